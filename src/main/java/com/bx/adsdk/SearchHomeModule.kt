/*
 * Supplies SearchHomeComponent with the view given at construction and a new SearchHomeModel on
 * each call.
 */
package com.bx.adsdk

import com.jess.arms.integration.IRepositoryManager
import com.pelvivel.browser.ui.main.searchhome.mvp.model.SearchHomeModel

class SearchHomeModule(private val view: SearchHomeContract.View) {
    fun provideView() = view

    fun provideModel(repositoryManager: IRepositoryManager): SearchHomeContract.Model = SearchHomeModel(repositoryManager)
}
