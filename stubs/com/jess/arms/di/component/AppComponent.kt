// Stand-in for MVPArms (com.jess.arms, not served): what presenters and models are injected with,
// made once per application.
package com.jess.arms.di.component

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.integration.RepositoryManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * A plain class that builds its own parts; MVPArms's AppComponent is a Dagger component.
 */
class AppComponent(private val application: Application) {
    private val gson = Gson()
    private val repositoryManager = RepositoryManager(application, gson)
    private val errorHandler = RxErrorHandler { Log.w("RxErrorHandler", it) }
    private val appManager = AppManager(application)

    fun application() = application
    fun repositoryManager(): IRepositoryManager = repositoryManager
    fun rxErrorHandler() = errorHandler
    fun appManager() = appManager
    fun gson() = gson
}
