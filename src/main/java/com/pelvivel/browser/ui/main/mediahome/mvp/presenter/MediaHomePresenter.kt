/*
 * Loads category lists and album pages for the media home screen and hands each result to a
 * subscriber that reports back to this presenter. Every request runs the same Rx chain: the model
 * call runs on the IO scheduler, results arrive on the main thread, and the stream is bound to the
 * view's lifecycle so it ends when the view does. The injected error handler is given to every
 * subscriber, so it must be injected before any request method is called.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.presenter

import android.app.Application
import com.bx.adsdk.CategoryListSubscriber
import com.bx.adsdk.MediaHomeContract
import com.bx.adsdk.MediaListSubscriber
import com.bx.adsdk.PlayRecordSubscriber
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class MediaHomePresenter @Inject constructor(model: MediaHomeContract.Model, rootView: MediaHomeContract.View) :
    BasePresenter<MediaHomeContract.Model, MediaHomeContract.View>(model, rootView) {
    /**
     * Lateinit and field-injected after construction, so calling a request method before injection
     * throws UninitializedPropertyAccessException here.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests one page of a category; CategoryListSubscriber receives this presenter and handles
     * the result.
     */
    fun getCategoryList(categoryId: String, page: Int) {
        mModel.requestCategoryList(categoryId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(CategoryListSubscriber(this, mErrorHandler))
    }

    /**
     * Uses the same model call as playRecord, so the two differ only in which subscriber handles
     * the page.
     */
    fun getMediaList(albumId: String, page: Int) {
        mModel.requestAlbumList(albumId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(MediaListSubscriber(this, mErrorHandler))
    }

    // Loads the album page and plays the item at the given position
    fun playRecord(albumId: String, page: Int, position: Int) {
        // The position travels to PlayRecordSubscriber with the result, not to the model request.
        mModel.requestAlbumList(albumId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(PlayRecordSubscriber(this, position, mErrorHandler))
    }
}
