package com.quatatec.search.contract

import com.quatatec.search.model.SearchTextModel

/**
 * Switches the search page between the word page and the web results page.
 */
interface IPageController {
    fun goHome()

    fun showSug(word: SearchTextModel)

    fun showWeb(word: SearchTextModel)

    fun showWord()

    fun showWeb()
}
