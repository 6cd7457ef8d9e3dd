package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

/**
 * A click on the weather: the location permission, then the weather screen.
 */
class UB(private val a: SearchHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = a.checkLocalPermission()
}
