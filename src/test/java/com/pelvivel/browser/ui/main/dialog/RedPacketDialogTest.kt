/*
 * Shows RedPacketDialog over a NovelActivity, with an entity of two images and two jump URLs. The
 * tests check image loading, the close path, a position past the images, and what a tap on the
 * image does for each linkType. setUp replaces the EventBus so that subscribers left by other
 * tests miss the close event. show keeps the host in activity, and the tests check whether that
 * host is finishing.
 */
package com.pelvivel.browser.ui.main.dialog

import android.app.*
import android.content.*
import android.content.pm.*
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.pelvivel.browser.*
import com.pelvivel.browser.bean.RedPacketEntity
import com.pelvivel.browser.ui.h5.mvp.ui.AgentWebViewActivity
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.AlbumListActivity
import com.pelvivel.browser.ui.main.novelhome.mvp.ui.fragment.NovelActivity
import com.quatatec.cleanking.base.AppHolder
import org.greenrobot.eventbus.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {
    private val images = listOf(
        "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC",
        "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAACCAIAAAAW4yFwAAAADklEQVR4nGP4z8DAAMQACf4B/4PiLjgAAAAASUVORK5CYII=")
    private lateinit var activity: Activity

    @Before
    fun setUp() = resetEventBus()

    /**
     * Index 0 of jumpUrls is empty and index 1 holds the given URL, so a dialog at position 1
     * takes jumpUrl.
     */
    private fun show(position: Int, linkType: Int = 2, jumpUrl: String = "https://example.com/page"): RedPacketDialog {
        activity = Robolectric.buildActivity(NovelActivity::class.java).setup().get()
        val entity = RedPacketEntity().apply {
            imgUrls = images
            jumpUrls = listOf("", jumpUrl)
            this.linkType = linkType
        }
        return RedPacketDialog(activity, entity, position).apply { show() }
    }

    /**
     * Each call builds a new host and a dialog at position 1, then taps the image.
     */
    private fun click(linkType: Int, jumpUrl: String) = show(1, linkType, jumpUrl).findViewById<View>(R.id.image)!!.performClick()

    /**
     * Pairs the started activity's class name with its web_url extra, or with category_id when
     * web_url is absent.
     */
    private fun started() = nextStarted()!!.let { it.component?.className to (it.getStringExtra("web_url") ?: it.getStringExtra("category_id")) }

    @Test
    fun theImageAtThePositionLoadsThenTheCloseButtonShows() {
        val dialog = show(1)
        // The dialog's jumpUrl follows the entry of jumpUrls at its position.
        assertEquals("https://example.com/page", dialog.jumpUrl)
        val close = dialog.findViewById<View>(com.pelvivel.jk.weather.R.id.close)!!
        // The close button is expected to appear only after the image has loaded, so the test
        // polls.
        settle { close.visibility == View.VISIBLE }
        val image = dialog.findViewById<ImageView>(R.id.image)!!.drawable
        assertEquals(2 * image.intrinsicWidth, image.intrinsicHeight)
    }

    @Test
    fun aPositionPastTheImagesClosesTheDialogAndItsActivity() {
        // Position 2 has no entry in the two-image list, and the dialog must end its host at once.
        show(2)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closePostsTheCloseEventAndEndsTheActivity() {
        val events = mutableListOf<String>()
        // This anonymous subscriber collects every String event posted while the dialog runs.
        EventBus.getDefault().register(object {
            @Subscribe
            fun on(event: String) = events.add(event)
        })
        show(0).findViewById<View>(com.pelvivel.jk.weather.R.id.close)!!.performClick()
        // Exactly one event, the close event, must have been posted.
        assertEquals(listOf("media_popup_window_close"), events)
        settle { activity.isFinishing }
    }

    @Test
    fun aClickActsByLinkTypeThenMarksTheGuideShown() {
        // linkType 1 opens AlbumListActivity with the category_id taken from the URL's query, then
        // MainActivity, in that order.
        click(1, "app://jump?type=media&category_id=1000664&category_name=新闻热点")
        assertEquals(AlbumListActivity::class.java.name to "1000664", started())
        assertEquals(MainActivity::class.java.name to null, started())
        // The guide flag is read straight from the SharedPreferences file named mmkv.
        assertTrue(app().getSharedPreferences("mmkv", Context.MODE_PRIVATE).getBoolean("key_radio_guideview_showed", false))
        settle { activity.isFinishing }
        // linkType 2 opens the web page activity and records the source page id in the shared
        // AppHolder.
        click(2, "https://example.com/page")
        assertEquals(AgentWebViewActivity::class.java.name to "https://example.com/page", started())
        assertEquals("red_envelopes_page_video_end_page", AppHolder.getInstance().cleanFinishSourcePageId)
        // linkType 3 hands the URL to DownloadManager: one request means one enqueue.
        click(3, "https://example.com/app.apk")
        assertEquals(1, shadowOf(app().getSystemService(DownloadManager::class.java)).requestCount)
        // linkType 5 starts nothing while no activity resolves the URL. Once a resolver is
        // registered for ACTION_VIEW on it, the same tap starts a view intent carrying that data.
        click(5, "other://open")
        assertNull(nextStarted())
        shadowOf(app().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("other://open")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other"; name = "Open" } })
        click(5, "other://open")
        assertEquals("other://open", nextStarted()!!.dataString)
    }
}
