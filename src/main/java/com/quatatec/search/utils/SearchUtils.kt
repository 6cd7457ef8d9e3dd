/*
 * Keeps the search page's values in MmkvUtil's store, with the whole history held as one string.
 */
package com.quatatec.search.utils

import com.quatatec.common.utils.MmkvUtil

/**
 * The search page's stored values, among them the search history, newest first.
 */
object SearchUtils {
    private const val HISTORY = "search_history"

    fun saveString(key: String, value: String) = MmkvUtil.saveString(key, value)

    fun getString(key: String, defaultValue: String) = MmkvUtil.getString(key, defaultValue) ?: defaultValue

    /**
     * Entries are separated by line breaks. An empty stored string splits into one empty entry,
     * which the filter removes.
     */
    fun getHistory() = getString(HISTORY, "").split("\n").filter { it.isNotEmpty() }

    fun saveHistory(history: List<String>) = saveString(HISTORY, history.joinToString("\n"))
}
