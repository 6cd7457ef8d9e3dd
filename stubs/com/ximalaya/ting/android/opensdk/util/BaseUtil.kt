// Stand-in for the Ximalaya open SDK (not served): tells the app's processes apart by name.
package com.ximalaya.ting.android.opensdk.util

import android.app.Application
import android.content.Context

object BaseUtil {
    @JvmStatic
    fun isMainProcess(context: Context) = Application.getProcessName() == context.packageName

    @JvmStatic
    fun isPlayerProcess(context: Context) = Application.getProcessName() == context.packageName + ":player"
}
