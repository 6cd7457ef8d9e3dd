/*
 * Draws a horizontal divider under list items. getItemOffsets reserves height pixels below each
 * item that has a divider, and onDraw paints a rectangle into exactly that space. Instances come
 * only from Builder, which turns resource ids into pixels and a color.
 */
package com.pelvivel.jk.weather.base.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration private constructor(
    private val height: Int,
    private val paint: Paint,
    private val inset: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Every item has a divider, except the last adapter position when showLast is off.
     */
    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State) =
        showLast || parent.getChildAdapterPosition(view) < state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent, state)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(child, parent, state)) {
                // Example: a 1080 px list with no padding and inset 30 gets a divider from x 30 to
                // x 1050.
                canvas.drawRect((parent.paddingLeft + inset).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight - inset).toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    }

    class Builder(private val context: Context) {
        /**
         * With the default of 0, no space is reserved and nothing visible is drawn.
         */
        private var height = 0
        private var color = 0
        private var inset = 0
        private var showLast = true

        /**
         * Dimension resources are converted to pixels when they are set, using the context's
         * current resources.
         */
        fun setHeight(heightRes: Int) = apply { height = context.resources.getDimensionPixelSize(heightRes) }

        fun setColor(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

        fun setInset(insetRes: Int) = apply { inset = context.resources.getDimensionPixelSize(insetRes) }

        fun setShowLastLine(showLastDivider: Boolean) = apply { showLast = showLastDivider }

        fun build() = LinearItemDecoration(height, Paint().apply { color = this@Builder.color }, inset, showLast)
    }
}
