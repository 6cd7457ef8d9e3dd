/*
 * On click, opens SearchHomeActivity with the fragment's context; requireContext throws if the
 * fragment is detached.
 */
package com.bx.adsdk

import android.view.View
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import com.quatatec.search.SearchHomeActivity

class OpenSearchClickListener(private val fragment: SearchHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) = SearchHomeActivity.open(fragment.requireContext())
}
