/*
 * Connects the input box to two lists. Every text change runs showSug: non-empty text shows the
 * suggestion list and fetches suggestions, and empty text shows the home list of hot words and
 * history. refreshHome rebuilds the home rows from hotWords and the stored history, and runs again
 * after each history change. search is the one way on to the results page: it ignores blank words,
 * moves the word to the front of the history and calls the page controller. All requests are held
 * in one CompositeDisposable, which is cleared with the view.
 */
package com.quatatec.search.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.utils.ArmsUtils
import com.quatatec.search.R
import com.quatatec.search.adapter.HomeAdapter
import com.quatatec.search.adapter.HomeSugListAdapter
import com.quatatec.search.contract.IPageController
import com.quatatec.search.model.AdapterTypeModel
import com.quatatec.search.model.HotWordModel
import com.quatatec.search.model.SearchTextModel
import com.quatatec.search.utils.SearchService
import com.quatatec.search.utils.SearchUtils
import com.quatatec.search.view.SearchHotListView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search_word.*

/**
 * The word page: an input box, below it the hot words and the search history, and while typing
 * the suggestions of the backend. Searching a word keeps it in the history and shows the results.
 */
class SearchWordFragment : Fragment() {
    private var pageController: IPageController? = null
    // Set when the page is opened from the results page; it fills the input box and makes back
    // return to the results.
    private var webSearchWord: SearchTextModel? = null
    // Kept between refreshHome calls, so a history change does not drop the hot words already
    // loaded.
    private var hotWords: List<HotWordModel> = emptyList()
    private val homeAdapter = HomeAdapter()
    private val sugAdapter = HomeSugListAdapter()
    private val requests = CompositeDisposable()
    // The suggestion request in flight, kept so that the next text change can cancel it.
    private var sugRequest: Disposable? = null

    fun setPageController(controller: IPageController) {
        pageController = controller
    }

    /** Opened from the results page with its word; back then returns to the results. */
    fun setWebSearchWord(word: SearchTextModel): SearchWordFragment {
        webSearchWord = word
        // Without a view, the word waits for onViewCreated, whose showInput applies it.
        view?.let { showInput() }
        return this
    }

    fun cleanWebSearchWord(): SearchWordFragment {
        // Clearing empties the input box, which brings back the hot words and the history.
        webSearchWord = null
        view?.let { showInput() }
        return this
    }

    fun onBackPressed(): Boolean {
        // Returning false lets the caller handle back when the page is hidden or was not opened
        // from the results.
        if (isHidden || webSearchWord == null) return false
        pageController?.showWeb()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_word, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        iv_search_back.setOnClickListener { pageController?.goHome() }
        tv_search_go.setOnClickListener { search(et_search_word.text.toString()) }
        homeAdapter.setOnHotItemClick(object : SearchHotListView.HostListOnClick {
            override fun onClick(model: HotWordModel) = search(model.word)
        })
        homeAdapter.setOnCleanItemClick(object : HomeAdapter.CleanHistoryOnClick {
            // Saving an empty list stores an empty string, which getHistory reads back as no
            // entries.
            override fun onClean() = saveHistory(emptyList())
        })
        homeAdapter.setOnHistoryItemClick(object : HomeAdapter.HistoryListOnClick {
            override fun onClickWord(word: SearchTextModel?, position: Int) = search(word?.word.orEmpty())

            // The list keeps a nullable element type because word may be null. saveHistory drops
            // the nulls, and a null word removes nothing.
            override fun onLongClickWord(word: SearchTextModel?, position: Int) = saveHistory(SearchUtils.getHistory() - word?.word)
        })
        sugAdapter.setOnSugListOnClick(object : HomeSugListAdapter.SugListOnClick {
            override fun onClickWord(word: String?) = search(word.orEmpty())
        })
        rv_search_home.layoutManager = LinearLayoutManager(context)
        rv_search_home.adapter = homeAdapter
        rv_search_sug.layoutManager = LinearLayoutManager(context)
        rv_search_sug.adapter = sugAdapter
        et_search_word.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) = showSug(s.toString())
        })
        // setText fires the text watcher, so this also decides which of the two lists is visible.
        showInput()
        refreshHome()
        // Hot words are fetched unless the stored AuditSwitch value is 0; a missing value falls
        // back to 1, which allows them.
        if (SearchUtils.getString("AuditSwitch", "1") != "0") {
            request(service().getHotWords()) {
                hotWords = it
                refreshHome()
            }
        }
    }

    override fun onDestroyView() {
        // clear is used instead of dispose because it keeps the container usable: this fragment
        // can create a new view and add requests again.
        requests.clear()
        super.onDestroyView()
    }

    private fun service() = ArmsUtils.obtainAppComponentFromContext(requireContext())
        .repositoryManager().obtainRetrofitService(SearchService::class.java)

    // Errors are ignored, so a failed request leaves the lists as they were. The subscription is
    // added to requests and also returned so it can be cancelled.
    private fun <T> request(observable: Observable<T>, onResult: (T) -> Unit) =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, {}).also { requests.add(it) }

    private fun showInput() {
        et_search_word.setText(webSearchWord?.word)
        et_search_word.setSelection(et_search_word.length())
    }

    private fun showSug(text: String) {
        rv_search_sug.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        rv_search_home.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
        // On a CompositeDisposable, remove also disposes the request it takes out.
        sugRequest?.let { requests.remove(it) }
        if (text.isEmpty()) return
        // Only the answer for the latest text is shown; an earlier one still on its way is dropped.
        sugRequest = request(service().getSugList(text)) { list ->
            sugAdapter.setData(list.map { AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_SUG_TEXT, it) }.toMutableList())
            sugAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshHome() {
        val rows = mutableListOf<AdapterTypeModel>()
        // All hot words go into one row. Each history word gets its own row, after a title row
        // that appears only when there is history.
        if (hotWords.isNotEmpty()) rows.add(AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HOT_WORD, hotWords.toMutableList()))
        val history = SearchUtils.getHistory()
        if (history.isNotEmpty()) rows.add(AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HISTROY_TITLE, ""))
        history.forEach { rows.add(AdapterTypeModel(AdapterTypeModel.VIEW_TYPE_HISTROY_TEXT, SearchTextModel(it, it))) }
        homeAdapter.setData(rows)
        homeAdapter.notifyDataSetChanged()
    }

    private fun saveHistory(history: List<String?>) {
        SearchUtils.saveHistory(history.filterNotNull())
        refreshHome()
    }

    private fun search(word: String) {
        if (word.isBlank()) return
        // Example: history [a, b, c] and a search for b store [b, a, c], newest first and without
        // a second b.
        saveHistory(listOf(word) + (SearchUtils.getHistory() - word))
        pageController?.showWeb(SearchTextModel(word, word))
    }
}
