/*
 * Places the content under a header view that is chosen by id. CoordinatorLayout calls
 * onMeasureChild to size the content and onDependentViewChanged whenever the header moves. Both
 * setters take effect from the next measure or dependency change, and until then the id and finalY
 * are 0.
 */
package com.pelvivel.browser.ui.main.searchhome.componet.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The content below the header: it follows the header up, down to finalY from the top, and is
 * tall enough to fill the screen from there.
 */
class ContentBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private var dependsLayoutId = 0
    private var finalY = 0

    fun setDependsLayoutId(id: Int) {
        dependsLayoutId = id
    }

    fun setFinalY(y: Int) {
        finalY = y
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency.id == dependsLayoutId

    override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int,
                                parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        // Example: a 2000 px parent with finalY 200 gives the content exactly 1800 px.
        val height = View.MeasureSpec.getSize(parentHeightMeasureSpec) - finalY
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), 0)
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The content follows the header's offset but never rises above finalY. With top 600 and
        // finalY 200 the floor is -400, so a header at -100 puts the content at -100, and a header
        // at -500 still leaves it at -400.
        child.translationY = maxOf(dependency.translationY, (finalY - child.top).toFloat())
        return true
    }
}
