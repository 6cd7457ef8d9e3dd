/*
 * Callback with one no-argument method, named for initialisation completing.
 */
package com.pelvivel.browser.ximalaya

interface IPlayInitListener {
    fun initComplete()
}
