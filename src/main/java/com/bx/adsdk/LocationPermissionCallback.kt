/*
 * Handles the location permission dialog's buttons for the search home fragment. onRefused is open
 * so that the retain dialog's subclass can end the chain.
 */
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
open class LocationPermissionCallback(private val fragment: SearchHomeFragment) : PermissionDialogCallback {
    override fun onConfirm(setting: Boolean) {
        if (setting) {
            // Settings mode opens this app's own details page for the user to grant the permission
            // by hand, and requests nothing here.
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + fragment.requireContext().packageName)))
            return
        }
        // When rxPermissions is null, nothing is requested and neither branch runs.
        fragment.rxPermissions?.request(Manifest.permission.ACCESS_COARSE_LOCATION)?.subscribe { granted ->
            if (granted) fragment.checkLocalPermission() else onRefused()
        }
    }

    override fun onCancel() {}

    /** Refused: asks again, or sends to the settings page once Android no longer asks. */
    open fun onRefused() {
        // This is false once the user has chosen not to be asked again. The retain dialog then
        // gets the 去设置 label and true as its second argument.
        val canAsk = fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        fragment.showPermissionRetainDialog(if (canAsk) "重新授权" else "去设置", !canAsk, "开启后可查看所在城市的天气")
    }
}
