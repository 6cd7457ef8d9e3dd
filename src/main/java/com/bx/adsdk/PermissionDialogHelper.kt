/*
 * Builds an AlertDialog from a PermissionDialogBean and routes its buttons to a
 * PermissionDialogCallback: positive calls onConfirm with isSetting, negative calls onCancel.
 * showRetainDialog shows exactly the same dialog, so the two cases differ only in the bean and
 * callback passed in.
 */
package com.bx.adsdk

import android.app.Activity
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object PermissionDialogHelper {
    fun showNotifyDialog(activity: Activity?, bean: PermissionDialogBean, callback: PermissionDialogCallback) {
        // A null activity shows nothing and calls nothing back.
        activity ?: return
        val color = { res: Int -> ContextCompat.getColor(activity, res) }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // The padding and the top image's height of 24 are in pixels, not dp.
            setPadding(48, 24, 48, 0)
            if (bean.topImage != 0) addView(ImageView(activity).apply { setImageResource(bean.topImage) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 24))
            addView(TextView(activity).apply {
                // A null content or notify drops its line, and an empty notify counts as null. For
                // example, content Allow, names [A, B] and an empty notify give two lines: Allow,
                // then A、B.
                text = listOfNotNull(bean.content, bean.permissionNames.joinToString("、"), bean.notify?.ifEmpty { null }).joinToString("\n")
                setTextColor(color(bean.contentColor))
            })
        }
        val dialog = AlertDialog.Builder(activity)
            .setIcon(bean.icon)
            .setTitle(bean.title)
            .setView(content)
            .setCancelable(bean.cancelable)
            .setPositiveButton(bean.okText) { _, _ -> callback.onConfirm(bean.isSetting) }
            .setNegativeButton(bean.cancelText) { _, _ -> callback.onCancel() }
            .show()
        // Window and button styling run after show(), because getButton returns the buttons only
        // once the dialog has been shown.
        dialog.window?.setBackgroundDrawableResource(bean.background)
        listOf(DialogInterface.BUTTON_POSITIVE to bean.okTextColor, DialogInterface.BUTTON_NEGATIVE to bean.cancelTextColor).forEach { (button, textColor) ->
            dialog.getButton(button).setTextColor(color(textColor))
        }
        // A zero button color leaves that button's themed background in place.
        if (bean.okButtonColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(color(bean.okButtonColor))
        if (bean.cancelButtonColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(color(bean.cancelButtonColor))
    }

    fun showRetainDialog(activity: Activity?, bean: PermissionDialogBean, callback: PermissionDialogCallback) =
        showNotifyDialog(activity, bean, callback)
}
