package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.HeaderBehavior
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class OB(private val a: SearchHomeFragment) : HeaderBehavior.OnPagerStateListener {
    override fun onPagerClosed() {
        a.mLockCategoryFragment?.setTabBackground(View.VISIBLE)
    }

    override fun onPagerOpened() {
        a.mLockCategoryFragment?.setTabBackground(View.GONE)
    }
}
