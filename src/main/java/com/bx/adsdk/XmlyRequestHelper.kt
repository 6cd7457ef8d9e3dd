/*
 * Runs media list requests off the main thread and delivers the results on it, so listeners such
 * as AlbumListResultListener may touch views. The service is looked up from the app component on
 * every call. subscribe(Observer) returns nothing, so a caller cancels by disposing the observer
 * itself, as with a DisposableObserver.
 */
package com.bx.adsdk

import com.jess.arms.utils.ArmsUtils
import com.pelvivel.browser.app.AppApplication
import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.browser.ximalaya.TrackBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XmlyRequestHelper {
    private fun service() = ArmsUtils.obtainAppComponentFromContext(AppApplication.getInstance())
        .repositoryManager().obtainRetrofitService(MediaService::class.java)

    private fun <T> Observable<T>.deliver(listener: Observer<T>) =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener)

    fun getCategoryList(categoryId: String, page: Int, listener: Observer<CategoryBean>) =
        service().getCategoryList(categoryId, page).deliver(listener)

    fun getTrackList(albumId: String?, page: Int, listener: Observer<TrackBean>) =
        service().getAlbumTracks(albumId, page).deliver(listener)
}
