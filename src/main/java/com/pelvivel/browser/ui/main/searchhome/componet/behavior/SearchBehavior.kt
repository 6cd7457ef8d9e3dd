/*
 * Follows any view whose behavior is a HeaderBehavior. It turns how far that header has moved up
 * into a progress from 0 to 1, which becomes the search bar's alpha and goes to the listener.
 */
package com.pelvivel.browser.ui.main.searchhome.componet.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The sticky search bar: it fades in as the header closes and reports how far it has closed, from
 * 0 (open) to 1 (closed).
 */
class SearchBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    interface OnScrollListener {
        fun onScroll(progress: Float)
    }

    private var scrollListener: OnScrollListener? = null

    fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) =
        (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is HeaderBehavior

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Example: a 400 px header at -100 gives 0.25; a zero height gives 0 instead of dividing
        // by zero.
        val progress = if (dependency.height == 0) 0f else (-dependency.translationY / dependency.height).coerceIn(0f, 1f)
        child.alpha = progress
        child.visibility = if (progress > 0) View.VISIBLE else View.INVISIBLE
        scrollListener?.onScroll(progress)
        // Returns false because only alpha and visibility change, not the bar's size or position.
        return false
    }
}
