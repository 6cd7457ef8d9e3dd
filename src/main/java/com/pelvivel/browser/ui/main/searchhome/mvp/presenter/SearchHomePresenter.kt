/*
 * Runs the search home's two requests through load. load subscribes on an IO thread, delivers on
 * the main thread, binds the subscription to the view's lifecycle and sends errors to the injected
 * RxErrorHandler. Results go to shared holders, and the weather also goes to the view.
 */
package com.pelvivel.browser.ui.main.searchhome.mvp.presenter

import android.content.Context
import com.bx.adsdk.SearchHomeContract
import com.bx.adsdk.WeatherNotification
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.pelvivel.browser.app.AppHolder
import com.pelvivel.browser.bean.WeatherInfoBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class SearchHomePresenter @Inject constructor(model: SearchHomeContract.Model, rootView: SearchHomeContract.View) :
    BasePresenter<SearchHomeContract.Model, SearchHomeContract.View>(model, rootView) {
    /**
     * This field is injected after construction, so load must not run before injection has
     * finished.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    private fun <T> Observable<T>.load(onResult: (T) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                override fun onNext(t: T) = onResult(t)
            })
    }

    fun requestWeatherData(context: Context, areaCode: String) {
        // The bean is stored before the UI refresh so that MainWeatherActivity can read the latest
        // weather.
        mModel.requestWeatherData(areaCode).load { bean: WeatherInfoBean ->
            WeatherNotification.weather = bean
            mRootView.refreshWeatherUI(bean)
        }
    }

    fun getVideoNewConfig() {
        mModel.requestVideoNewsConfig().load { AppHolder.getInstance().switchConfig = it }
    }
}
