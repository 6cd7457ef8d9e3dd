// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served). setGone(id, visible)
// shows the view when visible is true and makes it GONE when false, as that library's 2.x does.
package com.chad.library.adapter.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> getView(viewId: Int): T = itemView.findViewById(viewId)

    fun setText(viewId: Int, value: CharSequence?) = apply { getView<TextView>(viewId).text = value }

    fun setGone(viewId: Int, visible: Boolean) = apply { getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE }

    fun setBackgroundRes(viewId: Int, backgroundRes: Int) = apply { getView<View>(viewId).setBackgroundResource(backgroundRes) }
}
