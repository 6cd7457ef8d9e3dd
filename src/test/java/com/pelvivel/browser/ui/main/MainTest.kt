/*
 * Drives MainActivity through Robolectric, with the local backend started before each test. The
 * tests check the tab set with and without the audit switch, the search tab after recreation, the
 * main_index extra, the statistics event on a page switch, back handling for the search header,
 * and how the daily task adapter draws its rows. tearDown clears the audit switch because
 * AppHolder outlives a single test.
 */
package com.pelvivel.browser.ui.main

import android.content.Intent
import android.view.View
import android.widget.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.browser.*
import com.pelvivel.browser.app.AppHolder
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity
import com.pelvivel.browser.ui.main.adapter.MineDayTaskAdapter
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity
import com.quatatec.statistic.xnplus.NPHelper
import com.quatatec.unitionadaction.news.fragment.LockCategoryFragmentNew
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() {
        // A switch left at true would cut the tabs down in every later test that builds
        // MainActivity.
        AppHolder.getInstance().auditSwitch = false
    }

    private fun start(intent: Intent = Intent(app(), MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    // The simple class names of the fragments that the pager adapter builds, in position order.
    private fun MainActivity.tabs() = (0 until mainAdapter.itemCount).map { mainAdapter.createFragment(it).javaClass.simpleName }

    @Test
    fun startShowsFiveTabsWithTheTasksOrOnlySearchAndMineUnderAudit() {
        val activity = start()
        assertEquals(listOf("SearchHomeFragment", "VideoHomeFragment", "MediaHomeFragment", "ToolHomeFragment", "MineHomeFragment"), activity.tabs())
        activity.main_view_pager.setCurrentItem(4, false)
        // Waits until the mine tab's list holds the four task rows from the backend.
        settle { (activity.mainAdapter.createFragment(4).view as? RecyclerView)?.adapter?.itemCount == 4 }
        // A new activity is built after the switch is set, and under audit it keeps only the
        // search and mine tabs.
        AppHolder.getInstance().auditSwitch = true
        assertEquals(listOf("SearchHomeFragment", "MineHomeFragment"), start().tabs())
    }

    @Test
    fun aRecreatedSearchTabHoldsOneNewsFragment() {
        // recreate destroys and rebuilds the activity, so fragments come back from saved state
        // while the activity also builds its own.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        settle { activity.findViewById<View>(R.id.news_fragment) != null }
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchHomeFragment>().single()
        val news = (activity.supportFragmentManager.fragments + search.childFragmentManager.fragments).filterIsInstance<LockCategoryFragmentNew>()
        // Across the activity and the search fragment's child manager there must be exactly one
        // news fragment, the one the search fragment holds. A restored copy next to a new one
        // would make the list two long.
        assertEquals(listOf(search.mLockCategoryFragment), news)
    }

    @Test
    fun mainIndexFiveOpensTheMediaTab() {
        // main_index is passed as the string 5 and must land on pager position 2, the
        // MediaHomeFragment among the five tabs.
        assertEquals(2, start(Intent(app(), MainActivity::class.java).putExtra("main_index", "5")).main_view_pager.currentItem)
    }

    @Test
    fun aPageSwitchLoadsTheTabData() {
        val activity = start()
        activity.main_view_pager.setCurrentItem(1, false)
        // Cleared after leaving tab 0, so only the event from returning to it remains.
        NPHelper.events.clear()
        activity.main_view_pager.setCurrentItem(0, false)
        // single fails if returning to the tab sent no event or more than one.
        assertEquals(mapOf("place_id" to "3215", "type" to "1"), NPHelper.events.single().second)
    }

    @Test
    fun backWithTheHeaderClosedReopensIt() {
        val activity = start()
        val header = activity.findViewById<View>(R.id.id_uc_news_header_pager)
        val behavior = (activity.mainAdapter.createFragment(0) as SearchHomeFragment).mHeaderBehavior!!
        // A pre-scroll of 10000 pixels, with the header passed as both child and target, drives
        // the behavior to its closed state.
        behavior.onNestedPreScroll(header.parent as CoordinatorLayout, header, header, 0, 10000, IntArray(2), ViewCompat.TYPE_TOUCH)
        assertTrue(behavior.isClosed())
        // The header takes the first back: it reopens at translation 0 and the activity stays
        // open.
        activity.onBackPressed()
        assertFalse(behavior.isClosed())
        assertEquals(0f, header.translationY)
        assertFalse(activity.isFinishing)
        // With the header open, the second back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dailyTaskRowsFollowTheirTypeAndState() {
        val adapter = MineDayTaskAdapter(start())
        // Each call replaces the adapter's data with one task, then creates a new holder and binds
        // position 0 into it.
        val row = { type: String, title: String, collected: Int, gold: Int ->
            adapter.setNewData(listOf(DaliyTaskListEntity().apply {
                taskType = type; mainTitle = title; isCollect = collected; goldNum = gold
            }))
            adapter.onCreateViewHolder(FrameLayout(app()), 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        }
        // Visibility of the award block and the get icon, in that order.
        val shown = { view: View -> listOf(R.id.linear_award_view, R.id.get_icon_icon).map { view.findViewById<View>(it).visibility } }
        // Text of the action button and of the gold label.
        val texts = { view: View -> listOf(R.id.tv_action_button, R.id.tv_luck_num).map { view.findViewById<TextView>(it).text.toString() } }
        // A sign-in task not yet done: award block hidden, icon shown, and the label reads +10
        // from goldNum.
        val signIn = row("sign_in_task", "每日签到", 0, 10)
        assertEquals(listOf(View.GONE, View.VISIBLE), shown(signIn))
        assertEquals(listOf("立即签到", "+10"), texts(signIn))
        // A collected guide task with zero gold hides both views and leaves the label empty.
        val egg = row("guide_task", "砸金蛋赢金币", 1, 0)
        assertEquals(listOf(View.GONE, View.GONE), shown(egg))
        assertEquals(listOf("已参与", ""), texts(egg))
        // Same type and state with another title and 20 gold: the button text differs from the row
        // above and the label shows +20, so the title and goldNum both shape the row.
        assertEquals(listOf("已领取", "+20"), texts(row("guide_task", "听歌", 1, 20)))
        // Another task type shows both views, and a gold count of zero leaves the label empty.
        val other = row("search_task", "搜索", 0, 0)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), shown(other))
        assertEquals(listOf("立即领取", ""), texts(other))
    }
}
