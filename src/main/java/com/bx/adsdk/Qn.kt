package com.bx.adsdk

import android.app.Activity
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object Qn {
    fun a(activity: Activity?, bean: Un, callback: vo) {
        activity ?: return
        val color = { res: Int -> ContextCompat.getColor(activity, res) }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 24, 48, 0)
            if (bean.t != 0) addView(ImageView(activity).apply { setImageResource(bean.t) }, LinearLayout.LayoutParams(-1, 24))
            addView(TextView(activity).apply {
                text = listOfNotNull(bean.h, bean.l.joinToString("、"), bean.m?.ifEmpty { null }).joinToString("\n")
                setTextColor(color(bean.p))
            })
        }
        val dialog = AlertDialog.Builder(activity)
            .setIcon(bean.e)
            .setTitle(bean.g)
            .setView(content)
            .setCancelable(bean.c)
            .setPositiveButton(bean.i) { _, _ -> callback.a(bean.a) }
            .setNegativeButton(bean.j) { _, _ -> callback.b() }
            .show()
        dialog.window?.setBackgroundDrawableResource(bean.s)
        listOf(DialogInterface.BUTTON_POSITIVE to bean.q, DialogInterface.BUTTON_NEGATIVE to bean.r).forEach { (button, textColor) ->
            dialog.getButton(button).setTextColor(color(textColor))
        }
        if (bean.w != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(color(bean.w))
        if (bean.v != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(color(bean.v))
    }

    fun e(activity: Activity?, bean: Un, callback: vo) = a(activity, bean, callback)
}
