/*
 * Hands the operation config delivered through XNConfigListener straight to the search home
 * fragment for rendering.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import com.pelvivel.browser.xiaoman.XNConfigListener
import com.quatatec.operation.model.MainOperationModel

class HomeConfigListener(private val fragment: SearchHomeFragment) : XNConfigListener {
    override fun onConfig(data: List<MainOperationModel>) = fragment.renderOperationView(data)
}
