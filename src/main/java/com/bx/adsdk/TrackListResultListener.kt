/*
 * Writes each track page result straight into TracksActivity's own state: trackList,
 * trackListAdapter, pageIndex, isLoading and two views. It touches views, so it must be called on
 * the main thread, which is where XmlyRequestHelper delivers.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.TracksActivity
import com.pelvivel.browser.ximalaya.TrackBean
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.activity_tracks_list.*

/**
 * Adds a loaded page to the track list; an empty page ends the paging, a failure shows the retry view.
 */
class TrackListResultListener(private val activity: TracksActivity) : DisposableObserver<TrackBean>() {
    override fun onNext(bean: TrackBean) {
        activity.vw_network_error.visibility = View.GONE
        activity.trackList = activity.trackList.orEmpty() + bean.data
        activity.trackListAdapter?.setData(activity.trackList!!)
        activity.rv_tracks_list.loadMoreComplete()
        // For example, page 2 returning 20 tracks sets pageIndex to 3, while an empty page leaves
        // pageIndex as it was.
        if (bean.data.isEmpty()) activity.rv_tracks_list.setNoMore(true) else activity.pageIndex++
        activity.isLoading = false
    }

    // trackList and pageIndex stay as they were, so a retry asks for the same page again.
    override fun onError(e: Throwable) {
        activity.rv_tracks_list.loadMoreComplete()
        activity.vw_network_error.visibility = View.VISIBLE
        activity.isLoading = false
    }

    override fun onComplete() {}
}
