/*
 * Moves the header with nested vertical scrolls. onNestedPreScroll shifts it between offsetRange
 * and 0 and consumes that distance. moveTo applies the offset and reports closing and reopening to
 * the listener. The header view is remembered from layout and from each scroll, so openPager does
 * nothing before the first layout.
 */
package com.pelvivel.browser.ui.main.searchhome.componet.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * The header above the news: it slides up by up to the offset range as the content scrolls up,
 * and reports when it is closed or opened again. Scrolling down reopens it only when allowed.
 */
class HeaderBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    interface OnPagerStateListener {
        fun onPagerClosed()

        fun onPagerOpened()
    }

    private var pagerStateListener: OnPagerStateListener? = null
    /**
     * Must be 0 or negative, because it is coerceIn's lower bound and 0 is the upper bound.
     */
    private var offsetRange = 0
    private var couldScrollOpen = true
    private var header: View? = null

    fun setPagerStateListener(listener: OnPagerStateListener) {
        pagerStateListener = listener
    }

    fun setHeaderOffsetRange(range: Int) {
        offsetRange = range
    }

    fun setCouldScroollOpen(could: Boolean) {
        couldScrollOpen = could
    }

    /**
     * The header is never closed while the range is 0; otherwise closed means shifted by the whole
     * range, which clamping reaches exactly.
     */
    fun isClosed() = offsetRange != 0 && header?.translationY == offsetRange.toFloat()

    fun openPager() = moveTo(0f)

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        header = child
        return false
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
                                     target: View, axes: Int, type: Int) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View,
                                   dx: Int, dy: Int, consumed: IntArray, type: Int) {
        header = child
        // A downward scroll is left to the list while the list can still scroll toward its top, or
        // when reopening is off.
        if (dy < 0 && (!couldScrollOpen || target.canScrollVertically(-1))) return
        val y = (child.translationY - dy).coerceIn(offsetRange.toFloat(), 0f)
        // Example: range -300, header at -100 and dy 500 give y = -300, so 200 px are consumed and
        // 300 px are left to the list.
        consumed[1] = (child.translationY - y).toInt()
        moveTo(y)
    }

    private fun moveTo(y: Float) {
        val header = header ?: return
        val wasClosed = isClosed()
        header.translationY = y
        if (!wasClosed && isClosed()) pagerStateListener?.onPagerClosed()
        // Opened is reported only for a move from fully closed straight to 0, as openPager makes.
        if (wasClosed && y == 0f) pagerStateListener?.onPagerOpened()
    }
}
