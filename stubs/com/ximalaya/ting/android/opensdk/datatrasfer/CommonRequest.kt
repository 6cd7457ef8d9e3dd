// Stand-in for the Ximalaya open SDK (not served): keeps the request settings the SDK is set up with.
package com.ximalaya.ting.android.opensdk.datatrasfer

import android.content.Context

class CommonRequest private constructor() {
    var appKey: String? = null
    var packId: String? = null
    var appSecret: String? = null
    var deviceInfoProvider: DeviceInfoProviderDefault? = null

    fun setAppkey(appKey: String) { this.appKey = appKey }
    fun setPackid(packId: String) { this.packId = packId }

    fun init(context: Context, appSecret: String, provider: DeviceInfoProviderDefault) {
        this.appSecret = appSecret
        deviceInfoProvider = provider
    }

    companion object {
        private val instance = CommonRequest()

        @JvmStatic
        fun getInstanse() = instance
    }
}
