/*
 * Starts playback of a fetched track page from the given position through XmPlayerManager, using
 * the presenter's application as context. Errors go to the RxErrorHandler.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.mediahome.mvp.presenter.MediaHomePresenter
import com.pelvivel.browser.ximalaya.TrackBean
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class PlayRecordSubscriber(private val presenter: MediaHomePresenter, private val position: Int, errorHandler: RxErrorHandler) :
    ErrorHandleSubscriber<TrackBean>(errorHandler) {
    override fun onNext(bean: TrackBean) {
        XmPlayerManager.getInstance(presenter.mApplication).playList(bean.data, position)
    }
}
