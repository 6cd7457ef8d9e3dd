/*
 * Receives a permission dialog's two buttons; onConfirm gets the dialog's isSetting flag.
 */
package com.bx.adsdk

interface PermissionDialogCallback {
    fun onConfirm(setting: Boolean)

    fun onCancel()
}
