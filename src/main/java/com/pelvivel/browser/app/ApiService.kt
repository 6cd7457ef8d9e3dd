/*
 * Retrofit endpoints for the app, each returned as an Observable: weather by area code, a
 * name-to-flag config map and the daily task list.
 */
package com.pelvivel.browser.app

import com.pelvivel.browser.bean.WeatherInfoBean
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("weather")
    fun getWeather(@Query("area_code") areaCode: String): Observable<WeatherInfoBean>

    @GET("config")
    fun getVideoNewsConfig(): Observable<Map<String, Boolean>>

    @GET("tasks")
    fun getDailyTasks(): Observable<List<DaliyTaskListEntity>>
}
