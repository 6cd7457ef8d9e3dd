/*
 * Writes each album page result straight into AlbumListActivity's own state: albumList,
 * albumAdapter, pageIndex, isLoading and two views. It touches views, so it must be called on the
 * main thread, which is where XmlyRequestHelper delivers.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.AlbumListActivity
import com.pelvivel.browser.ximalaya.CategoryBean
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.activity_album_list.*

/**
 * Adds a loaded page to the album list; an empty page ends the paging, a failure shows the retry view.
 */
class AlbumListResultListener(private val activity: AlbumListActivity) : DisposableObserver<CategoryBean>() {
    override fun onNext(bean: CategoryBean) {
        activity.vw_network_error.visibility = View.GONE
        activity.albumList = activity.albumList.orEmpty() + bean.data
        activity.albumAdapter?.setData(activity.albumList!!)
        activity.rv_album_list.loadMoreComplete()
        // For example, page 3 returning 10 albums sets pageIndex to 4, while an empty page leaves
        // pageIndex as it was.
        if (bean.data.isEmpty()) activity.rv_album_list.setNoMore(true) else activity.pageIndex++
        activity.isLoading = false
    }

    // albumList and pageIndex stay as they were, so a retry asks for the same page again.
    override fun onError(e: Throwable) {
        activity.rv_album_list.loadMoreComplete()
        activity.vw_network_error.visibility = View.VISIBLE
        activity.isLoading = false
    }

    override fun onComplete() {}
}
