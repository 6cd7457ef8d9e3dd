package com.bx.adsdk

import android.util.Log

object lu {
    fun a(message: String) {
        Log.d("lu", message)
    }
}
