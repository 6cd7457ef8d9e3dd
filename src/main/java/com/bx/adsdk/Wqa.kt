package com.bx.adsdk

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class Wqa(private val c: Fragment) {
    fun a(permission: String) =
        ContextCompat.checkSelfPermission(c.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun b(permission: String, callback: (Boolean) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = c.requireActivity().activityResultRegistry.register("Wqa", ActivityResultContracts.RequestPermission()) {
            launcher?.unregister()
            callback(it)
        }
        launcher.launch(permission)
    }
}
