/*
 * Search home MVP contract: the view renders operation entries and weather, and the model fetches
 * weather by area code and a name-to-flag config map.
 */
package com.bx.adsdk

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.pelvivel.browser.bean.WeatherInfoBean
import com.quatatec.operation.model.MainOperationModel
import io.reactivex.Observable

interface SearchHomeContract {
    interface View : IView {
        fun renderOperationView(data: List<MainOperationModel>)

        fun refreshWeatherUI(bean: WeatherInfoBean)
    }

    interface Model : IModel {
        fun requestWeatherData(areaCode: String): Observable<WeatherInfoBean>

        fun requestVideoNewsConfig(): Observable<Map<String, Boolean>>
    }
}
