package com.bx.adsdk

import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

/**
 * The retain dialog: as the first one, but a second refusal ends the flow.
 */
class ZB(a: SearchHomeFragment) : YB(a) {
    override fun c() {}
}
