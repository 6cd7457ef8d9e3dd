/*
 * Lists the tracks of one album, named by intent extras, and keeps each row's play state in step
 * with the shared player. onCreate builds the list, sends the first page request, then gets the
 * XmPlayerManager and registers a status listener that onDestroy removes. When the player switches
 * sounds, the listener maps the player's current index into trackList to find the playing track.
 * requestData works like the album list: one request at a time, guarded by isLoading, with results
 * delivered through a listener that is given this activity. saveTrackRecord copies the album
 * extras into an AlbumRecord for the record manager.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bx.adsdk.AlbumRecord
import com.bx.adsdk.AlbumRecordManager
import com.bx.adsdk.TrackItemClickCallBack
import com.bx.adsdk.TrackListResultListener
import com.bx.adsdk.XmlyRequestHelper
import com.pelvivel.browser.R
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter.TracksListAdapter
import com.pelvivel.jk.weather.base.recycleview.LinearItemDecoration
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.quatatec.common.utils.DisplayUtils
import com.quatatec.common.widget.statusbarcompat.StatusBarCompat
import com.ximalaya.ting.android.opensdk.model.PlayableModel
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException
import kotlinx.android.synthetic.main.activity_tracks_list.*

class TracksActivity : AppCompatActivity() {
    // Read by the player listener, where the player's current index is used as a position in this
    // list.
    var trackList: List<Track>? = null;
    var isLoading: Boolean = false;
    var pageIndex = 1;
    var trackListAdapter: TracksListAdapter? = null;
    private  var playerManager : XmPlayerManager? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracks_list)
        initView();
        requestData();
        // Runs after initView, so trackListAdapter already exists when the first status callback
        // arrives.
        playerManager = XmPlayerManager.getInstance(this);
        playerManager?.addPlayerStatusListener(playerStatusListener);
    }

    // Removed before super.onDestroy so the listener, which reads this activity's adapter and
    // list, is no longer called once the activity is gone.
    override fun onDestroy() {
        playerManager?.removePlayerStatusListener(playerStatusListener);
        super.onDestroy()

    }

    // Keeps the play state shown in the list in step with the player
    private var playerStatusListener = object : IXmPlayerStatusListener {
        override fun onPlayStart() {

        }

        // Passes -1 in place of a track's dataId, because nothing is playing after a pause.
        override fun onPlayPause() {
            //暂停播放
            trackListAdapter?.updatePlayStatus(-1)
        }

        override fun onPlayStop() {
        }

        override fun onSoundPlayComplete() {

        }

        override fun onSoundPrepared() {

        }

        override fun onSoundSwitch(
            lastModel: PlayableModel?,
            curModel: PlayableModel?
        ) {
            // Example: if the player moves to index 3, the track at trackList[3] is looked up and
            // its dataId is sent to the adapter along with the whole list. Nothing is updated if
            // currentIndex or trackList is null.
            var current = playerManager?.currentIndex
            current
                ?.let {
                    trackList
                        ?.let {
                            trackListAdapter?.updatePlayStatus(
                                trackList?.get(current)?.dataId!!,
                                it
                            )
                        }
                }
        }

        override fun onBufferingStart() {

        }

        override fun onBufferingStop() {

        }

        override fun onBufferProgress(percent: Int) {

        }

        override fun onPlayProgress(
            currPos: Int,
            duration: Int
        ) {

        }

        // Returning false leaves the error to the player's own handling.
        override fun onError(
            exception: XmPlayerException?
        ): Boolean {
            return false
        }

    }


    // A second call is ignored until isLoading is set back to false; the album_id extra is passed
    // on even when it is missing and null.
    fun requestData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        var albumId = intent.getStringExtra("album_id");
        XmlyRequestHelper.getTrackList(albumId, pageIndex, TrackListResultListener(this));
    }

    fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.tt_titlebar_background_ffffff),
                true
            );
        } else {
            StatusBarCompat.setStatusBarColor(
                this,
                resources.getColor(R.color.tt_titlebar_background_ffffff),
                false
            )
        }
        img_track_back.setOnClickListener {
            finish();
        }
        vw_network_error.setOnClickListener {
            requestData();
        }

        // Unlike the album list, there is no fallback title, so a missing album_name extra leaves
        // the header empty.
        tv_header_title.text = intent.getStringExtra("album_name");
        var decoration: LinearItemDecoration = LinearItemDecoration.Builder(this)
            .setHeight(R.dimen.dimen_0_5dp)
            .setColor(R.color.color_E6E6E6)
            .setInset(R.dimen.dimen_16dp)
            .setShowLastLine(false)
            .build();

        trackListAdapter = TracksListAdapter();
        trackListAdapter?.setTrackClick(TrackItemClickCallBack(this))
        rv_tracks_list.adapter = trackListAdapter
        // Only load-more is wired up; onRefresh stays empty because pull-to-refresh is turned off.
        rv_tracks_list.setPullRefreshEnabled(false)
        rv_tracks_list.defaultFootView.layoutParams.height = DisplayUtils.dip2px(40f)
        rv_tracks_list.layoutManager = LinearLayoutManager(this);
        rv_tracks_list.addItemDecoration(decoration);
        rv_tracks_list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                requestData();
            }

        })
    }

    // Missing string extras go into the record as null, and a missing play count or track count
    // becomes 0.
    fun saveTrackRecord() {
        AlbumRecordManager.saveRecord(
            AlbumRecord(
                intent.getStringExtra("album_id"),
                intent.getStringExtra("category_id"),
                intent.getStringExtra("album_name"),
                intent.getStringExtra("album_intro"),
                intent.getLongExtra("album_play_count",0),
                intent.getIntExtra("album_track_count",0),
                intent.getStringExtra("album_cover")
            )
        )
    }
}
