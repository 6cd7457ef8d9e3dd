/*
 * One list row: a type constant and its payload, whose class depends on the type.
 */
package com.quatatec.search.model

class AdapterTypeModel(val type: Int, val model: Any) {
    companion object {
        const val VIEW_TYPE_HOT_WORD = 1
        const val VIEW_TYPE_HISTROY_TITLE = 2
        const val VIEW_TYPE_HISTROY_TEXT = 3
        const val VIEW_TYPE_SUG_TEXT = 4
    }
}
