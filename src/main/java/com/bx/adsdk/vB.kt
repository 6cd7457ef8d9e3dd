package com.bx.adsdk

import com.jess.arms.di.component.AppComponent
import com.pelvivel.browser.ui.main.searchhome.mvp.presenter.SearchHomePresenter
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class vB private constructor(private val b: AppComponent, private val c: xB) {
    fun a(fragment: SearchHomeFragment) {
        fragment.mPresenter = SearchHomePresenter(c.a(b.repositoryManager()), c.a()).apply {
            mErrorHandler = b.rxErrorHandler()
        }
    }

    class a {
        private var b: AppComponent? = null
        private var c: xB? = null

        fun a(appComponent: AppComponent) = apply { b = appComponent }

        fun a(module: xB) = apply { c = module }

        fun a() = vB(b!!, c!!)
    }
}
