/*
 * Retrofit endpoints for the hot words and for suggestions; the typed text is sent as the word
 * query parameter.
 */
package com.quatatec.search.utils

import com.quatatec.search.model.HotWordModel
import com.quatatec.search.model.SearchTextModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {
    @GET("search/hot")
    fun getHotWords(): Observable<List<HotWordModel>>

    @GET("search/sug")
    fun getSugList(@Query("word") word: String): Observable<List<SearchTextModel>>
}
