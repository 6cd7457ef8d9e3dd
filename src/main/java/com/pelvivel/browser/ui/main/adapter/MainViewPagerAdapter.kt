/*
 * Builds the list of fragments behind the main tab ViewPager2. The init block creates every tab
 * fragment up front and stores them in a map keyed by tab position. The audit switch read from
 * AppHolder decides which tabs get a position. ViewPager2 then calls getItemCount and
 * createFragment, which only read that map.
 */
package com.pelvivel.browser.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvivel.browser.app.AppHolder
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.fragment.MediaHomeFragment
import com.pelvivel.browser.ui.main.minehome.mvp.ui.fragment.MineHomeFragment
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import com.pelvivel.browser.ui.main.toolhome.mvp.ui.fragment.ToolHomeFragment
import com.pelvivel.browser.ui.main.videohome.mvp.ui.fragment.VideoHomeFragment

class MainViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Keys are the contiguous positions 0 to size-1. This lets createFragment compare a position
     * against size and then safely use !! on the lookup.
     */
    var tabFragmentsCreators = mutableMapOf<Int, Fragment>()
    /**
     * Holds the last position assigned. After init this is 1 when the audit switch is on and 4
     * when it is off.
     */
    var index = 0

    init {
        tabFragmentsCreators.clear()
        // All five fragments are created even when the audit switch leaves only two of them with a
        // position.
        val searchHomeFragment = SearchHomeFragment.newInstance()
        val videoHomeFragment = VideoHomeFragment.newInstance()
        val mediaHomeFragment = MediaHomeFragment.newInstance()
        val toolHomeFragment = ToolHomeFragment.newInstance()
        val mineHomeFragment = MineHomeFragment.newInstance()
        tabFragmentsCreators[index] = searchHomeFragment
        // Only the search and mine tabs are shown while the audit switch is on
        if (!AppHolder.getInstance().auditSwitch) {
            // The pre-increment places video, media and tool at positions 1, 2 and 3, so mine
            // lands at 4. With the audit switch on, mine goes straight to position 1.
            tabFragmentsCreators[++index] = videoHomeFragment
            tabFragmentsCreators[++index] = mediaHomeFragment
            AppHolder.getInstance().getAdSwitchData("bottom_clean_tool_switch_1.3.0")
            tabFragmentsCreators[++index] = toolHomeFragment
        }
        tabFragmentsCreators[++index] = mineHomeFragment
    }

    override fun createFragment(position: Int): Fragment {
        // A position at or beyond the map size gets a blank Fragment instead of failing on a null
        // lookup.
        return if (position < tabFragmentsCreators.size) {
            tabFragmentsCreators[position]!!
        } else Fragment()
    }

    /**
     * Returns 2 tabs when the audit switch is on and 5 when it is off.
     */
    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
