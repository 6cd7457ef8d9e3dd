/*
 * Clicking the weather view runs the fragment's location permission check.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class WeatherClickListener(private val fragment: SearchHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.checkLocalPermission()
}
