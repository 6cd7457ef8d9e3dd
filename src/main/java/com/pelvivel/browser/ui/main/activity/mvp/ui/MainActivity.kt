/*
 * Hosts the main tabs in a ViewPager2 fed by MainViewPagerAdapter. On each page selection it asks
 * the adapter for the fragment at that position and, if it is a BaseFragment, tells it to load its
 * data. Back is intercepted only to reopen the search home header.
 */
package com.pelvivel.browser.ui.main.activity.mvp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.jess.arms.base.BaseFragment
import com.pelvivel.browser.R
import com.pelvivel.browser.ui.main.adapter.MainViewPagerAdapter
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.fragment.MediaHomeFragment
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import kotlinx.android.synthetic.main.activity_main.*

/**
 * The tabs. main_index "5" (from the song guide) opens the media tab.
 */
class MainActivity : AppCompatActivity() {
    lateinit var mainAdapter: MainViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainAdapter = MainViewPagerAdapter(this)
        main_view_pager.adapter = mainAdapter
        main_view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (mainAdapter.createFragment(position) as? BaseFragment<*>)?.switchFragmentLoadData()
            }
        })
        if (intent.getStringExtra("main_index") == "5") {
            // The media tab is found by its fragment type in tabFragmentsCreators, whose keys are
            // page positions. If nothing matches, the first tab stays; false skips the scroll
            // animation.
            val media = mainAdapter.tabFragmentsCreators.entries.firstOrNull { it.value is MediaHomeFragment }
            media?.let { main_view_pager.setCurrentItem(it.key, false) }
        }
    }

    /** On the search tab with its header closed, back reopens the header instead of leaving. */
    override fun onBackPressed() {
        // Position 0 must hold a SearchHomeFragment, or this hard cast throws.
        val searchHome = mainAdapter.createFragment(0) as SearchHomeFragment
        // A null mHeaderBehavior makes this comparison false, so back then behaves normally.
        if (main_view_pager.currentItem == 0 && searchHome.mHeaderBehavior?.isClosed() == true) {
            searchHome.backHome()
        } else {
            super.onBackPressed()
        }
    }
}
