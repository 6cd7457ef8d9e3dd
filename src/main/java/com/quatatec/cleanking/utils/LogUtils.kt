/*
 * Writes the message to logcat at error level under the tag LogUtils.
 */
package com.quatatec.cleanking.utils

import android.util.Log

object LogUtils {
    @JvmStatic
    fun e(message: String) {
        Log.e("LogUtils", message)
    }
}
