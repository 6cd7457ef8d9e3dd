/*
 * Watches the red packet picture's load on behalf of its dialog. Both methods return false, so
 * Glide still hands the result to its target as usual. A null closeView is never shown.
 */
package com.bx.adsdk

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The close button shows once the red packet's image is in; an image that fails closes the dialog.
 */
class RedPacketImageListener(private val dialog: Dialog, private val closeView: View?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        dialog.dismiss()
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        closeView?.visibility = View.VISIBLE
        return false
    }
}
