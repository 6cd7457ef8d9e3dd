package com.bx.adsdk

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelvivel.browser.bean.WeatherInfoBean
import com.quatatec.operation.model.MainOperationModel
import io.reactivex.Observable

/**
 * Contract of the search home tab.
 */
interface AB {
    interface View : IView {
        fun renderOperationView(data: List<MainOperationModel>)

        fun refreshWeatherUI(bean: WeatherInfoBean)
    }

    interface Model : IModel {
        /** The weather of an area. */
        fun a(areaCode: String): Observable<WeatherInfoBean>

        /** The switches of the video/news config. */
        fun b(): Observable<Map<String, Boolean>>
    }
}
