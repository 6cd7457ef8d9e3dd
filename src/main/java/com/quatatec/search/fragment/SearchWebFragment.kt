/*
 * Shows the results for the current word in a WebView. The word may arrive before or after the
 * view exists: setWord loads at once when there is a view, and otherwise onViewCreated loads it. A
 * tap on the word, or going back past the web history, hands control to the page controller.
 */
package com.quatatec.search.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quatatec.search.R
import com.quatatec.search.contract.IPageController
import com.quatatec.search.model.SearchTextModel
import kotlinx.android.synthetic.main.fragment_search_web.*

/**
 * The results page: the search engine's page for the word, under a search bar that edits it.
 */
class SearchWebFragment : Fragment() {
    private var pageController: IPageController? = null
    private var word: SearchTextModel? = null

    fun setPageController(controller: IPageController) {
        pageController = controller
    }

    fun setWord(word: SearchTextModel): SearchWebFragment {
        this.word = word
        view?.let { load() }
        return this
    }

    /** Steps back in the pages of the results, then back to the word page. */
    fun OnBackPressed(): Boolean {
        // Returning false tells the caller that this page did not handle back, as when it is
        // hidden or has no view.
        if (isHidden || view == null) return false
        if (web_view.canGoBack()) web_view.goBack() else pageController?.showWord()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a WebViewClient set, links open inside the WebView instead of being passed to
        // another app.
        web_view.webViewClient = WebViewClient()
        web_view.settings.javaScriptEnabled = true
        tv_web_word.setOnClickListener { word?.let { pageController?.showSug(it) } }
        if (word != null) load()
    }

    private fun load() {
        tv_web_word.text = word?.word
        // The word is URL-encoded, so "a b" is appended as a%20b.
        web_view.loadUrl(getString(R.string.search_url) + Uri.encode(word?.word))
    }
}
