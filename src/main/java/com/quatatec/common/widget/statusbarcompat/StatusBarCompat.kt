/*
 * Colors the activity's status bar and, when asked, sets dark status-bar icons; passing false
 * leaves the current flags unchanged.
 */
package com.quatatec.common.widget.statusbarcompat

import android.app.Activity
import android.view.View

object StatusBarCompat {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, statusColor: Int, lightStatusBar: Boolean) {
        activity.window.statusBarColor = statusColor
        if (lightStatusBar) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
