/*
 * Application entry point. It stores itself for getInstance before initializing the media SDK, so
 * getInstance already works during that init.
 */
package com.pelvivel.browser.app

import android.app.Application
import com.pelvivel.browser.ximalaya.XiMaLaYaUtils

class AppApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        XiMaLaYaUtils.init(this)
    }

    companion object {
        /**
         * Calling getInstance before onCreate throws, since this lateinit is still unset.
         */
        private lateinit var instance: AppApplication

        @JvmStatic
        fun getInstance(): AppApplication = instance
    }
}
