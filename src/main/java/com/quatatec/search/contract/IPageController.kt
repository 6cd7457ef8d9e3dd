/*
 * Navigation calls that the search pages make on their host to switch between pages.
 */
package com.quatatec.search.contract

import com.quatatec.search.model.SearchTextModel

interface IPageController {
    fun goHome()

    fun showSug(word: SearchTextModel)

    fun showWeb(word: SearchTextModel)

    fun showWord()

    fun showWeb()
}
