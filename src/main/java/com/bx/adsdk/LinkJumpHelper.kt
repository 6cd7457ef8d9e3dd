/*
 * Turns a link string into a screen start, testing the cases in order. A link holding
 * media&category_id opens the album list even when it also starts with http, and https links pass
 * the http test.
 */
package com.bx.adsdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelvivel.browser.ui.h5.mvp.ui.AgentWebViewActivity
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.AlbumListActivity

/**
 * Opens a link: a media link with a category_id opens that category's albums, an http(s) link a
 * web page; other links are left alone.
 */
object LinkJumpHelper {
    @JvmStatic
    fun jump(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        val intent = when {
            // A missing category_id or category_name goes in as a null extra.
            url.contains("media&category_id") -> Intent(activity, AlbumListActivity::class.java)
                .putExtra("category_id", uri.getQueryParameter("category_id"))
                .putExtra("category_name", uri.getQueryParameter("category_name"))
            url.startsWith("http") -> Intent(activity, AgentWebViewActivity::class.java).putExtra("web_url", url)
            else -> return
        }
        activity.startActivity(intent)
    }
}
