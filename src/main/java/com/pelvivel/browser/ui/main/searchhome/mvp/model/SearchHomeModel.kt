package com.pelvivel.browser.ui.main.searchhome.mvp.model

import com.bx.adsdk.AB
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.ArmBaseModel
import com.pelvivel.browser.app.ApiService
import javax.inject.Inject

@FragmentScope
class SearchHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : ArmBaseModel(repositoryManager), AB.Model {
    private fun service() = mRepositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun a(areaCode: String) = service().getWeather(areaCode)

    override fun b() = service().getVideoNewsConfig()
}
