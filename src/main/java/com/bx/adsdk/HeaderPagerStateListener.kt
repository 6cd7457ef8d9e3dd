/*
 * Switches the locked category tabs' background with the search home header: hidden while the
 * header pager is open, shown once it closes. Nothing happens while mLockCategoryFragment is null.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.HeaderBehavior
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class HeaderPagerStateListener(private val fragment: SearchHomeFragment) : HeaderBehavior.OnPagerStateListener {
    override fun onPagerClosed() {
        fragment.mLockCategoryFragment?.setTabBackground(View.VISIBLE)
    }

    override fun onPagerOpened() {
        fragment.mLockCategoryFragment?.setTabBackground(View.GONE)
    }
}
