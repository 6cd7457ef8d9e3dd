/*
 * Ties the media home view to its model: the model fetches album pages by category id and track
 * pages by album id, and the view shows each resulting list.
 */
package com.bx.adsdk

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.browser.ximalaya.TrackBean
import com.ximalaya.ting.android.opensdk.model.track.Track
import io.reactivex.Observable

interface MediaHomeContract {
    interface View : IView {
        fun showCategoryList(list: List<CategoryBean.Data>)

        fun showTrackList(list: List<Track>)
    }

    interface Model : IModel {
        fun requestCategoryList(categoryId: String, page: Int): Observable<CategoryBean>

        fun requestAlbumList(albumId: String, page: Int): Observable<TrackBean>
    }
}
