/*
 * Fades the search container as the search behavior scrolls: alpha is 1 - progress, so progress
 * 0.25 gives 0.75 and progress 1 hides it. Without a view, nothing happens.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.R
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.SearchBehavior
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class SearchScrollListener(private val fragment: SearchHomeFragment) : SearchBehavior.OnScrollListener {
    override fun onScroll(progress: Float) {
        fragment.view?.findViewById<View>(R.id.search_container)?.alpha = 1 - progress
    }
}
