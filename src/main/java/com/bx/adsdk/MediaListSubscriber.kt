/*
 * Hands each fetched track page to the media home view's track list. Failures go to the
 * RxErrorHandler through ErrorHandleSubscriber, not to the view.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.mediahome.mvp.presenter.MediaHomePresenter
import com.pelvivel.browser.ximalaya.TrackBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MediaListSubscriber(private val presenter: MediaHomePresenter, errorHandler: RxErrorHandler) :
    ErrorHandleSubscriber<TrackBean>(errorHandler) {
    override fun onNext(bean: TrackBean) {
        presenter.mRootView.showTrackList(bean.data)
    }
}
