package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class UB(private val a: SearchHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = a.checkLocalPermission()
}
