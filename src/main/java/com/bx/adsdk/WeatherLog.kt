/*
 * Debug logging for the weather code under the WeatherLog tag.
 */
package com.bx.adsdk

import android.util.Log

object WeatherLog {
    fun log(message: String) {
        Log.d("WeatherLog", message)
    }
}
