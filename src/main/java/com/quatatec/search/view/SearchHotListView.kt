/*
 * Builds its rows as plain TextViews in code. setDataList replaces all rows with a gray title
 * followed by one numbered row per word. Each word row sends its word to the current listener.
 */
package com.quatatec.search.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.search.model.HotWordModel

/**
 * The hot words under a title; a tap on a word goes to the listener.
 */
class SearchHotListView(context: Context) : LinearLayout(context) {
    private var onClick: HostListOnClick? = null

    init {
        orientation = VERTICAL
        // Uses RecyclerView layout params so the view can serve directly as a full-width list row.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnclickListener(listener: HostListOnClick?) {
        onClick = listener
    }

    fun setDataList(list: MutableList<HotWordModel>) {
        removeAllViews()
        addView(row("热门搜索").apply { setTextColor(Color.GRAY) })
        list.forEachIndexed { index, model ->
            addView(row("${index + 1}  ${model.word}").apply { setOnClickListener { onClick?.onClick(model) } })
        }
    }

    private fun row(text: String) = TextView(context).apply {
        this.text = text
        // The padding values are pixels, not dp.
        setPadding(32, 16, 32, 16)
    }

    interface HostListOnClick {
        fun onClick(model: HotWordModel)
    }
}
