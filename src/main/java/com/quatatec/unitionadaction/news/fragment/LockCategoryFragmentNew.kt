/*
 * Builds a row of category tabs above a scrollable text page, all in code and without a layout
 * file. newInstance stores the categories and ids, and onCreateView then makes one tab per
 * category, selects the first and applies the background value kept so far. A tab tap first writes
 * the chosen category into the page, then tells the registered callback. setTabBackground may be
 * called before or after the view exists, because the value is kept in a field and applied again
 * once the bar is built.
 */
package com.quatatec.unitionadaction.news.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.quatatec.unitionadaction.news.callback.OnTabSelectedCallback
import com.quatatec.unitionadaction.news.model.CategoryModel

/**
 * The news category tabs. The feed of each tab comes from an outside news service that is not
 * part of this code: the page below the tabs is a plain stand-in that names the selected category.
 */
class LockCategoryFragmentNew : Fragment() {
    /**
     * Set only by newInstance, directly on the instance. An empty list gives a view with no tabs
     * and no selection.
     */
    private var categories: List<CategoryModel> = emptyList()
    private var tabSelectedCallback: OnTabSelectedCallback? = null
    /**
     * The last visibility passed to setTabBackground, kept so that onCreateView can apply it to a
     * bar built later. GONE is not VISIBLE, so by default the bar starts transparent.
     */
    private var tabBackground = View.GONE
    private var tabBar: View? = null
    private var feed: TextView? = null

    fun setTabSelectedCallback(callback: OnTabSelectedCallback) {
        tabSelectedCallback = callback
    }

    /** Shows the tab bar's own background while the header above the news is closed. */
    fun setTabBackground(visibility: Int) {
        // Only View.VISIBLE gives white; GONE, INVISIBLE or any other int gives transparent.
        // Before onCreateView, tabBar is null and only the field changes.
        tabBackground = visibility
        tabBar?.setBackgroundColor(if (visibility == View.VISIBLE) Color.WHITE else Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = LinearLayout(context)
        feed = TextView(context).apply { gravity = Gravity.CENTER }
        // Each tab's listener captures its own position and category, so a tap needs no lookup.
        categories.forEachIndexed { position, category ->
            tabs.addView(TextView(context).apply {
                text = category.name
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    // The page text changes before the callback runs, so the callback already sees
                    // the new page.
                    select(position)
                    tabSelectedCallback?.onTabSelected(position, category)
                }
            })
        }
        tabBar = HorizontalScrollView(context).apply { addView(tabs) }
        setTabBackground(tabBackground)
        // select(0) would index past the end of an empty list.
        if (categories.isNotEmpty()) select(0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabBar)
            // Zero height with weight 1 lets the page take all the height the tab bar leaves.
            addView(NestedScrollView(context).apply { addView(feed) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun select(position: Int) {
        // position comes from forEachIndexed over categories, or is 0 on a non-empty list, so it
        // is always in range.
        feed?.text = "${categories[position].name}：新闻由新闻服务提供"
    }

    companion object {
        /**
         * app_id and oaid go into the arguments Bundle, but categories are only assigned to the
         * new instance.
         */
        fun newInstance(appId: String, oaid: String, categories: List<CategoryModel>) = LockCategoryFragmentNew().apply {
            arguments = Bundle().apply {
                putString("app_id", appId)
                putString("oaid", oaid)
            }
            this.categories = categories
        }
    }
}
