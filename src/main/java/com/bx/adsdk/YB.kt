package com.bx.adsdk

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

/**
 * The first location permission dialog: requests the permission; granted opens the weather screen,
 * refused shows the retain dialog. In settings mode it opens the app's settings page.
 */
open class YB(private val a: SearchHomeFragment) : vo {
    override fun a(setting: Boolean) {
        if (setting) {
            a.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + a.requireContext().packageName)))
            return
        }
        a.rxPermissions?.b(Manifest.permission.ACCESS_COARSE_LOCATION) { granted ->
            if (granted) a.checkLocalPermission() else c()
        }
    }

    override fun b() {}

    /** Refused: asks again, or sends to the settings page once Android no longer asks. */
    open fun c() {
        val canAsk = a.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        a.showPermissionRetainDialog(if (canAsk) "重新授权" else "去设置", !canAsk, "开启后可查看所在城市的天气")
    }
}
