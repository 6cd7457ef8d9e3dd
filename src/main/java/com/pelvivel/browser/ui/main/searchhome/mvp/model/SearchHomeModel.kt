/*
 * Answers the presenter's weather and video-news config requests by calling the matching
 * ApiService method. The observables are returned unsubscribed, so nothing is sent until the
 * caller subscribes.
 */
package com.pelvivel.browser.ui.main.searchhome.mvp.model

import com.bx.adsdk.SearchHomeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.ArmBaseModel
import com.pelvivel.browser.app.ApiService
import javax.inject.Inject

@FragmentScope
class SearchHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : ArmBaseModel(repositoryManager), SearchHomeContract.Model {
    private fun service() = mRepositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun requestWeatherData(areaCode: String) = service().getWeather(areaCode)

    override fun requestVideoNewsConfig() = service().getVideoNewsConfig()
}
