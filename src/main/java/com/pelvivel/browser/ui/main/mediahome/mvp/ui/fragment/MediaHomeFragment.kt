/*
 * Media home tab: it lists the albums of one category and, below them, the tracks of the album
 * last listened to. It builds its model and presenter by hand, starts the player and then asks the
 * presenter for albums. Each onResume reloads page 1 of the saved album, and the results come back
 * through showCategoryList and showTrackList. Taps in the track list and on the record label
 * replay that same album through the presenter.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bx.adsdk.AlbumItemClickCallBack
import com.bx.adsdk.AlbumRecordManager
import com.bx.adsdk.MediaHomeContract
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.pelvivel.browser.R
import com.pelvivel.browser.ui.main.mediahome.mvp.model.MediaHomeModel
import com.pelvivel.browser.ui.main.mediahome.mvp.presenter.MediaHomePresenter
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter.AlbumListAdapter
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter.TracksListAdapter
import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.browser.ximalaya.IPlayInitListener
import com.pelvivel.browser.ximalaya.XiMaLaYaLog
import com.pelvivel.browser.ximalaya.XiMaLaYaUtils
import com.ximalaya.ting.android.opensdk.model.track.Track
import kotlinx.android.synthetic.main.fragment_media_home.*

class MediaHomeFragment : BaseFragment<MediaHomePresenter>(), MediaHomeContract.View {
    private val albumAdapter = AlbumListAdapter()
    private val trackAdapter = TracksListAdapter()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        val model = MediaHomeModel(appComponent.repositoryManager()).apply {
            mApplication = appComponent.application()
            mGson = appComponent.gson()
        }
        // This fragment is the presenter's view, and the presenter gets the error handler,
        // application and app manager before any request is made.
        mPresenter = MediaHomePresenter(model, this).apply {
            mErrorHandler = appComponent.rxErrorHandler()
            mApplication = appComponent.application()
            mAppManager = appComponent.appManager()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_media_home, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // The player is initialized on every initData call, and its completion is only logged.
        XiMaLaYaUtils.initPlayer(requireActivity(), object : IPlayInitListener {
            override fun initComplete() {
                XiMaLaYaLog.log("播放器初始化完成")
            }
        })
        // Album taps open the track screen with the tapped album's data.
        albumAdapter.setClickCallBack(AlbumItemClickCallBack(requireActivity()))
        rv_media_albums.layoutManager = LinearLayoutManager(context)
        rv_media_albums.adapter = albumAdapter
        // Track taps pass the row position, which lines up with what is played because both this
        // list and playRecord use page 1 of the same saved album.
        trackAdapter.setTrackClick { playRecord(it) }
        rv_media_tracks.layoutManager = LinearLayoutManager(context)
        rv_media_tracks.adapter = trackAdapter
        // The record label plays that album from its first track.
        tv_media_record.setOnClickListener { playRecord(0) }
        mPresenter?.getCategoryList("1000663", 1)
    }

    override fun onResume() {
        super.onResume()
        // With no saved record, the label and track list keep whatever they showed before.
        val record = AlbumRecordManager.getLastRecord() ?: return
        tv_media_record.text = "上次收听：${record.albumName}"
        // A record without an albumId updates the label but loads no tracks.
        record.albumId?.let { mPresenter?.getMediaList(it, 1) }
    }

    private fun playRecord(position: Int) {
        // Does nothing when no record or albumId has been saved.
        AlbumRecordManager.getLastRecord()?.albumId?.let { mPresenter?.playRecord(it, 1, position) }
    }

    override fun showCategoryList(list: List<CategoryBean.Data>) = albumAdapter.setData(list)

    override fun showTrackList(list: List<Track>) = trackAdapter.setData(list)

    override fun showMessage(message: String) = ArmsUtils.snackbarText(message)

    companion object {
        fun newInstance() = MediaHomeFragment()
    }
}
