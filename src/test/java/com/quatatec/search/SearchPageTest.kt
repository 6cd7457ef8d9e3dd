/*
 * Drives SearchHomeActivity, which holds a word fragment and a web results fragment and shows one
 * of them at a time. The tests cover the page the activity opens on, recreation, suggestions, hot
 * and history words with the order of history, the audit switch, back navigation, and how both
 * adapters pick a holder for each row type. History is read and written through SearchUtils,
 * newest first.
 */
package com.quatatec.search

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.*
import com.pelvivel.browser.*
import com.quatatec.search.adapter.*
import com.quatatec.search.model.*
import com.quatatec.search.utils.SearchUtils
import kotlinx.android.synthetic.main.fragment_search_web.*
import kotlinx.android.synthetic.main.fragment_search_word.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    @Before
    fun setUp() = startBackend()

    /**
     * A null word still goes in as an extra with a null value; with a model the activity opens
     * straight on results.
     */
    private fun open(word: SearchTextModel? = null): SearchHomeActivity {
        val activity = Robolectric.buildActivity(SearchHomeActivity::class.java,
            Intent(app(), SearchHomeActivity::class.java).putExtra("word", word)).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Scrolls the home list so that the row is laid out before its holder is read; a row off
     * screen has no holder.
     */
    private fun SearchHomeActivity.homeRow(position: Int) = searchWord!!.rv_search_home.let {
        it.scrollToPosition(position)
        idle()
        it.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun opensOnTheWordPageOrWithAWordOnItsResults() {
        val plain = open()
        assertTrue(plain.searchWord!!.isVisible && plain.searchWeb!!.isHidden)
        val activity = open(SearchTextModel("天气", "天气"))
        assertTrue(activity.searchWeb!!.isVisible && activity.searchWord!!.isHidden)
        assertEquals("天气", activity.searchWeb!!.tv_web_word.text.toString())
        // The word is percent-encoded as UTF-8 into the search URL that the web view loads.
        assertEquals("https://www.baidu.com/s?wd=%E5%A4%A9%E6%B0%94", shadowOf(activity.searchWeb!!.web_view).lastLoadedUrl)
    }

    @Test
    fun aRecreatedPageHoldsOnePairOfFragments() {
        val controller = Robolectric.buildActivity(SearchHomeActivity::class.java).setup().recreate()
        idle()
        // Exactly two fragments after recreation: the restored pair is kept, with no second pair
        // added.
        assertEquals(2, controller.get().supportFragmentManager.fragments.size)
        assertTrue(controller.get().searchWord!!.isVisible && controller.get().searchWeb!!.isHidden)
    }

    @Test
    fun typingShowsSuggestionsAndATapSearches() {
        val activity = open()
        val page = activity.searchWord!!
        page.et_search_word.setText("天气")
        // Waits for a third suggestion row, so row 1 is bound before it is read.
        settle { page.rv_search_sug.findViewHolderForAdapterPosition(2) != null }
        val row = page.rv_search_sug.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("今日天气", row.text.toString())
        row.performClick()
        idle()
        assertTrue(activity.searchWeb!!.isVisible)
        // The tapped suggestion becomes the only history entry.
        assertEquals(listOf("今日天气"), SearchUtils.getHistory())
    }

    @Test
    fun hotAndHistoryWordsSearchAndHistoryIsClearedOrTrimmed() {
        // History is seeded newest first.
        SearchUtils.saveHistory(listOf("相声", "新闻"))
        val activity = open()
        settle { activity.searchWord!!.rv_search_home.findViewHolderForAdapterPosition(0)?.itemView is ViewGroup }
        (activity.homeRow(0) as ViewGroup).getChildAt(2).performClick()
        assertEquals("热门电视剧", activity.searchWeb!!.tv_web_word.text.toString())
        assertEquals(listOf("热门电视剧", "相声", "新闻"), SearchUtils.getHistory())
        activity.showWord()
        idle()
        // Rows are the hot words, the history title, then history, so row 4 is the third history
        // word; tapping it moves it to the front.
        activity.homeRow(4).performClick()
        assertEquals(listOf("新闻", "热门电视剧", "相声"), SearchUtils.getHistory())
        activity.showWord()
        idle()
        // Row 4 now holds the older word; a long press removes only that entry.
        assertTrue(activity.homeRow(4).performLongClick())
        assertEquals(listOf("新闻", "热门电视剧"), SearchUtils.getHistory())
        idle()
        // Tapping row 1, the history title, clears all history.
        activity.homeRow(1).performClick()
        assertEquals(emptyList<String>(), SearchUtils.getHistory())
    }

    @Test
    fun auditSwitchZeroHidesHotWords() {
        // AuditSwitch is stored as 0 before the page opens.
        SearchUtils.saveString("AuditSwitch", "0")
        val activity = open()
        // No condition can wait for rows that never come, so the looper is simply run for a while.
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(0, activity.searchWord!!.rv_search_home.adapter!!.itemCount)
    }

    @Test
    fun backGoesToTheResultsThenTheWordPageThenCloses() {
        val activity = open()
        activity.searchWord!!.et_search_word.setText("新闻")
        // The go button searches; tapping the word on the results page returns to the word page
        // with the text kept.
        activity.searchWord!!.tv_search_go.performClick()
        idle()
        activity.searchWeb!!.tv_web_word.performClick()
        idle()
        assertTrue(activity.searchWord!!.isVisible)
        assertEquals("新闻", activity.searchWord!!.et_search_word.text.toString())
        val back = {
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            idle()
        }
        // Each back steps one page: from the word page to results, then back to the word page,
        // then the activity finishes.
        back()
        assertTrue(activity.searchWeb!!.isVisible)
        back()
        assertTrue(activity.searchWord!!.isVisible)
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adaptersPickTheirRowsByType() {
        val parent = FrameLayout(app())
        val home = HomeAdapter()
        // One row of each type, so each view type is built once.
        home.setData(mutableListOf(
            AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HOT_WORD, mutableListOf(HotWordModel("世界杯"))),
            AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HISTROY_TITLE, ""),
            AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HISTROY_TEXT, SearchTextModel("相声", "相声")),
            AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_SUG_TEXT, SearchTextModel("新闻", "新闻"))))
        val holders = (0..3).map { home.onCreateViewHolder(parent, home.getItemViewType(it)).also { h -> home.onBindViewHolder(h, it) } }
        // In HomeAdapter a SUG_TEXT row gets the plain BaseViewHolder.
        assertEquals(listOf("HotWordViewHolder", "HistoryTitleViewHolder", "HistoryTextViewHolder", "BaseViewHolder"),
            holders.map { it.javaClass.simpleName })
        assertEquals("相声", (holders[2] as HomeAdapter.HistoryTextViewHolder).tvWord.text.toString())
        val sug = HomeSugListAdapter()
        // The bound suggestion text equals the plain word, without the bold tags of the second
        // field; in this adapter a history row gets the plain BaseViewHolder.
        sug.setData(mutableListOf(AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_SUG_TEXT, SearchTextModel("新闻联播", "<b>新闻</b>联播")),
            AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HISTROY_TEXT, SearchTextModel("相声", "相声"))))
        val sugHolders = (0..1).map { sug.onCreateViewHolder(parent, sug.getItemViewType(it)).also { h -> sug.onBindViewHolder(h, it) } }
        assertEquals("新闻联播", (sugHolders[0] as HomeSugListAdapter.SugTextViewHolder).tvWord.text.toString())
        assertEquals("BaseViewHolder", sugHolders[1].javaClass.simpleName)
    }
}
