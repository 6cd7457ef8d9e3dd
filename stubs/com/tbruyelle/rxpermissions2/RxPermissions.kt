// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): checks a permission, and
// asks for it through the activity's result registry.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

class RxPermissions(private val fragment: Fragment) {
    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun request(permission: String): Observable<Boolean> = Observable.create { emitter ->
        var launcher: ActivityResultLauncher<String>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register("RxPermissions", ActivityResultContracts.RequestPermission()) {
            launcher?.unregister()
            emitter.onNext(it)
            emitter.onComplete()
        }
        // Asks even when the permission is already granted; the library answers true at once for a
        // granted permission.
        launcher.launch(permission)
    }
}
