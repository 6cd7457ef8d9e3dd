/*
 * Data layer for the media home screen. It obtains MediaService through the repository manager's
 * Retrofit service lookup and exposes category and album-track pages as Observables. These
 * Observables are for the MediaHomeContract presenter to subscribe to. The instance is scoped to
 * the fragment component.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.model

import android.app.Application
import com.bx.adsdk.MediaHomeContract
import com.bx.adsdk.MediaService
import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.browser.ximalaya.TrackBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.ArmBaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MediaHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : ArmBaseModel(repositoryManager
), MediaHomeContract.Model {

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The service method runs as soon as this is called, and its Observable is wrapped by just and
     * then flattened. The result therefore emits exactly what the service Observable emits, once
     * subscribed.
     */
    override fun requestCategoryList(categoryId: String, page: Int): Observable<CategoryBean> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .getCategoryList(categoryId, page))
                .flatMap<CategoryBean> { listObservable: Observable<CategoryBean> -> listObservable }
    }

    /**
     * Uses the same wrap-and-flatten pattern as requestCategoryList, this time for one page of an
     * album's tracks.
     */
    override fun requestAlbumList(albumId: String, page: Int): Observable<TrackBean> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(MediaService::class.java)
                .getAlbumTracks(albumId, page))
                .flatMap<TrackBean> { listObservable: Observable<TrackBean> -> listObservable }
    }
}
