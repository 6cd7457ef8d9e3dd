/*
 * Location callback for the retain dialog: a refusal here ends quietly instead of opening yet
 * another retain dialog.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class RetainPermissionCallback(fragment: SearchHomeFragment) : LocationPermissionCallback(fragment) {
    override fun onRefused() {}
}
