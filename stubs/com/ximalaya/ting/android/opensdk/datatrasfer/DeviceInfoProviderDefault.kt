// Stand-in for the Ximalaya open SDK (not served): supplies the device's identifiers.
package com.ximalaya.ting.android.opensdk.datatrasfer

import android.content.Context

open class DeviceInfoProviderDefault(val context: Context) {
    open fun oaid(): String = ""
}
