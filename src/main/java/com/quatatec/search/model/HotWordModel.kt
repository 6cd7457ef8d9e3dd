/*
 * One hot search word, as the hot words request returns it.
 */
package com.quatatec.search.model

data class HotWordModel(val word: String)
