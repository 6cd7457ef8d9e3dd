/*
 * Writes search-word messages to logcat at debug level under the tag SearchWordWay.
 */
package com.quatatec.search.base

import android.util.Log

object Logger {
    fun logSearchWordWay(message: String) {
        Log.d("SearchWordWay", message)
    }
}
