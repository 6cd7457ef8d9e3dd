/*
 * Exercises the album and track pages and the media tab against the local backend, sharing the
 * SDK's player manager across tests. The tests expect category 1000663 to return albums in pages,
 * 1000665 to fail, and album 3001 to list tracks. They check paging, the retry view, statistics
 * events, which row marks the playing track, and playing the last saved album.
 */
package com.pelvivel.browser.ui.main.mediahome

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bx.adsdk.*
import com.pelvivel.browser.*
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.*
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.fragment.MediaHomeFragment
import com.quatatec.statistic.xnplus.NPHelper
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import kotlinx.android.synthetic.main.activity_album_list.*
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_tracks_list.rv_tracks_list
import kotlinx.android.synthetic.main.fragment_media_home.*
import kotlinx.android.synthetic.main.item_track.view.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * The same player manager that the pages drive, so the test can read and steer playback.
     */
    private val player = XmPlayerManager.getInstance(app())

    @Before
    fun setUp() {
        startBackend()
        // Cleared for each test, so checks see only the events that this test caused.
        NPHelper.events.clear()
    }

    private fun albums(categoryId: String? = null) = Robolectric.buildActivity(AlbumListActivity::class.java,
        Intent(app(), AlbumListActivity::class.java).putExtra("category_id", categoryId)).setup().get()

    /**
     * Scrolls to the last row, lets layout run, then reports that scrolling is idle, which is when
     * the list asks for the next page.
     */
    private fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun albumListPagesOnLoadMoreUntilAnEmptyPage() {
        val activity = albums("1000663")
        // The first page gives 5 albums and exactly one page statistics event.
        settle { activity.albumList?.size == 5 }
        assertEquals(listOf("classic_song_list_page_custom"), NPHelper.events.map { it.first })
        scrollToEnd(activity.rv_album_list)
        // The second page adds 2 albums, for 7 in all.
        settle { activity.albumList?.size == 7 }
        scrollToEnd(activity.rv_album_list)
        // The third request adds nothing; loading ends with pageIndex at 3.
        settle { !activity.isLoading }
        assertEquals(3, activity.pageIndex)
        // After the empty page, a further scroll to the end starts no load.
        scrollToEnd(activity.rv_album_list)
        assertFalse(activity.isLoading)
    }

    @Test
    fun failureShowsTheRetryViewAndATapRetries() {
        val activity = albums("1000665")
        settle { activity.vw_network_error.visibility == View.VISIBLE }
        // A failed load sends no page event.
        assertTrue(NPHelper.events.isEmpty())
        activity.vw_network_error.performClick()
        // Tapping the error view starts a new load at once.
        assertTrue(activity.isLoading)
    }

    @Test
    fun withoutExtrasTheClassicSongsShowAndAClickOpensTracks() {
        val activity = albums()
        // With no category extra, the header shows the default title and its albums still load.
        assertEquals("经典歌曲", activity.tv_header_title.text)
        settle { activity.rv_album_list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(NPHelper.events.isEmpty())
        activity.rv_album_list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = nextStarted()!!
        assertEquals(TracksActivity::class.java.name, intent.component!!.className)
        // The first album's id and name travel to TracksActivity as extras.
        assertEquals("3001", intent.getStringExtra("album_id"))
        assertEquals("经典老歌精选", intent.getStringExtra("album_name"))
    }

    @Test
    fun aTrackClickPlaysSavesTheAlbumAndTheListFollowsThePlayer() {
        val activity = Robolectric.buildActivity(TracksActivity::class.java, Intent(app(), TracksActivity::class.java)
            .putExtra("album_id", "3001").putExtra("album_name", "经典老歌精选")).setup().get()
        // The playing marker of the row at the given position.
        val row = { position: Int -> activity.rv_tracks_list.findViewHolderForAdapterPosition(position)!!.itemView.tv_track_playing }
        settle { activity.rv_tracks_list.findViewHolderForAdapterPosition(2) != null }
        activity.rv_tracks_list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Row 2 holds track 30013, and the click starts the player on it.
        assertEquals(30013L, player.playList[player.currentIndex].dataId)
        assertTrue(player.isPlaying)
        // The clicked track's album is saved as the last record.
        assertEquals("经典老歌精选", AlbumRecordManager.getLastRecord()!!.albumName)
        // Only the playing row shows its marker: it moves from row 2 to row 3 with playNext and
        // hides on pause.
        settle { row(2).visibility == View.VISIBLE }
        player.playNext()
        settle { row(3).visibility == View.VISIBLE && row(2).visibility == View.GONE }
        player.pause()
        settle { row(3).visibility == View.GONE }
        scrollToEnd(activity.rv_tracks_list)
        // The track list pages too: scrolling to the end brings it to 7 tracks.
        settle { activity.trackList?.size == 7 }
    }

    @Test
    fun mediaTabShowsAlbumsAndTheLastAlbumAndPlaysIt() {
        // Seeds the last-listened record that the media tab reads when it opens.
        AlbumRecordManager.saveRecord(AlbumRecord("3002", "1000663", "华语金曲榜", null, 0, 2, null))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.main_view_pager.setCurrentItem(2, false)
        val fragment = activity.mainAdapter.createFragment(2) as MediaHomeFragment
        settle { fragment.rv_media_albums.adapter!!.itemCount == 5 && fragment.rv_media_tracks.adapter!!.itemCount == 2 }
        assertEquals("上次收听：华语金曲榜", fragment.tv_media_record.text)
        fragment.tv_media_record.performClick()
        // Tapping the record loads that album's tracks, expected to start at 30021 with the
        // current index 0.
        settle { player.playList.firstOrNull()?.dataId == 30021L }
        assertEquals(0, player.currentIndex)
    }
}
