package com.bx.adsdk

import android.app.Activity
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun with(activity: Activity) = Glide.with(activity)
}
