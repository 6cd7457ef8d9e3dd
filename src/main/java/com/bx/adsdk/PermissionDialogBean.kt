/*
 * Mutable settings for one permission dialog, filled field by field before
 * PermissionDialogHelper.showNotifyDialog reads them. For topImage and the two button colors, zero
 * means unset.
 */
package com.bx.adsdk

/**
 * What a permission dialog shows. The dialog does not read b or permissions.
 */
class PermissionDialogBean {
    /**
     * Handed to onConfirm, so the callback can tell a settings dialog from a request dialog.
     */
    var isSetting = false
    var b = false
    var cancelable = true
    var icon = 0
    var title: String? = null
    var content: String? = null
    var okText: String? = null
    var cancelText: String? = null
    /**
     * Joined with 、 into one line under content.
     */
    var permissionNames: Array<String> = emptyArray()
    var notify: String? = null
    var permissions: Array<String> = emptyArray()
    var contentColor = 0
    var okTextColor = 0
    var cancelTextColor = 0
    var background = 0
    var topImage = 0
    var cancelButtonColor = 0
    var okButtonColor = 0
}
