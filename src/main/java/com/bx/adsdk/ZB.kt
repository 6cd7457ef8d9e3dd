package com.bx.adsdk

import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class ZB(a: SearchHomeFragment) : YB(a) {
    override fun c() {}
}
