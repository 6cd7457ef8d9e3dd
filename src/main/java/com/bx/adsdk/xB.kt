package com.bx.adsdk

import com.jess.arms.integration.IRepositoryManager
import com.pelvivel.browser.ui.main.searchhome.mvp.model.SearchHomeModel

class xB(private val a: AB.View) {
    fun a() = a

    fun a(repositoryManager: IRepositoryManager): AB.Model = SearchHomeModel(repositoryManager)
}
