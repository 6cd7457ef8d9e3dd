// Stand-in for MVPArms (com.jess.arms, not served).
package com.jess.arms.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    @JvmStatic
    fun setTransparentForWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
