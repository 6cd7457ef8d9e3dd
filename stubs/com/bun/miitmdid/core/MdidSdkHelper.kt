// Stand-in for the MSA OAID SDK (not served; it reads a device identifier): answers with the
// device's ANDROID_ID.
package com.bun.miitmdid.core

import android.content.Context
import android.provider.Settings
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

object MdidSdkHelper {
    @JvmStatic
    fun InitSdk(context: Context, isLogOn: Boolean, listener: IIdentifierListener): Int {
        // ANDROID_ID poses as the OAID; the real SDK asks the vendor's service.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        listener.OnSupport(true, object : IdSupplier {
            override val oaid: String? = id
        })
        return 0
    }
}
