/*
 * Retrofit endpoints for paged media lists, returned as Observables: albums of a category and
 * tracks of an album.
 */
package com.bx.adsdk

import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.browser.ximalaya.TrackBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MediaService {
    @GET("media/albums")
    fun getCategoryList(@Query("category_id") categoryId: String, @Query("page") page: Int): Observable<CategoryBean>

    /**
     * A null albumId leaves album_id out of the query, since Retrofit omits null query values.
     */
    @GET("media/tracks")
    fun getAlbumTracks(@Query("album_id") albumId: String?, @Query("page") page: Int): Observable<TrackBean>
}
