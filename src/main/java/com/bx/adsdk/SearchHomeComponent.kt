/*
 * Wires the search home fragment by hand. The Builder collects an AppComponent and a
 * SearchHomeModule. inject then builds a presenter from the module's model and view and gives it
 * the app's RxErrorHandler.
 */
package com.bx.adsdk

import com.jess.arms.di.component.AppComponent
import com.pelvivel.browser.ui.main.searchhome.mvp.presenter.SearchHomePresenter
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class SearchHomeComponent private constructor(private val appComponent: AppComponent, private val module: SearchHomeModule) {
    fun inject(fragment: SearchHomeFragment) {
        // Each call makes a new presenter and replaces the one the fragment held.
        fragment.mPresenter = SearchHomePresenter(module.provideModel(appComponent.repositoryManager()), module.provideView()).apply {
            mErrorHandler = appComponent.rxErrorHandler()
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: SearchHomeModule? = null

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun searchHomeModule(module: SearchHomeModule) = apply { this.module = module }

        /**
         * Both setters must be called first; if either is missing, the !! throws
         * NullPointerException.
         */
        fun build() = SearchHomeComponent(appComponent!!, module!!)
    }

    companion object {
        fun builder() = Builder()
    }
}
