/*
 * Shows the albums of a category on the media home. Each result's data goes to the presenter's
 * view, and failures go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.mediahome.mvp.presenter.MediaHomePresenter
import com.pelvivel.browser.ximalaya.CategoryBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CategoryListSubscriber(private val presenter: MediaHomePresenter, errorHandler: RxErrorHandler) :
    ErrorHandleSubscriber<CategoryBean>(errorHandler) {
    override fun onNext(bean: CategoryBean) {
        presenter.mRootView.showCategoryList(bean.data)
    }
}
