/*
 * Feeds a RecyclerView of suggestion rows built from AdapterTypeModel entries. Only
 * VIEW_TYPE_SUG_TEXT rows get content: each one displays the model's link parsed as HTML, while a
 * click reports the plain word through SugListOnClick. setData copies entries into the adapter's
 * own list and does not notify the RecyclerView.
 */
package com.quatatec.search.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.search.R
import com.quatatec.search.model.AdapterTypeModel
import com.quatatec.search.model.SearchTextModel

class HomeSugListAdapter : RecyclerView.Adapter<HomeSugListAdapter.BaseViewHolder>() {
    private var modelList = mutableListOf<AdapterTypeModel>()

    private var onCOnClick: SugListOnClick? = null

    override fun getItemCount(): Int {
        return modelList.size
    }

    fun getItemData(position: Int): Any {
        return modelList.get(position).model
    }

    override fun getItemViewType(position: Int): Int {
        return modelList.get(position).type
    }

    /**
     * Copies the entries, so later edits to the caller's list do not reach the adapter, and an
     * empty list empties it.
     */
    fun setData(list: MutableList<AdapterTypeModel>) {
        modelList.clear()
        modelList.addAll(list)
    }

    fun setOnSugListOnClick(onClick: SugListOnClick) {
        onCOnClick = onClick
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            AdapterTypeModel.VIEW_TYPE_SUG_TEXT -> {
                (holder as SugTextViewHolder).initViewData(getItemData(position) as SearchTextModel, position)
            }
        }
    }

    /**
     * Suggestion rows reuse the history text layout. Any other type gets an empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var ret: BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_empty_view_layout, parent, false))
        when (viewType) {
            AdapterTypeModel.VIEW_TYPE_SUG_TEXT -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_history_text_layout, parent, false)
                ret = SugTextViewHolder(view)
            }
            else -> {
            }
        }
        return ret
    }

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The displayed text and the reported text differ: the row shows the HTML-parsed link, but a
     * click sends mText, the model's plain word, which stays null until the holder is first bound.
     */
    inner class SugTextViewHolder(view: View) : BaseViewHolder(view) {
        val tvWord: TextView
        var mText: String? = null
        var mPosition: Int = 0

        init {
            tvWord = view.findViewById(R.id.tv_item_view_history)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onCOnClick?.onClickWord(mText)
                }
            })
        }

        fun initViewData(text: SearchTextModel, position: Int) {
            this.mText = text.word
            this.mPosition = position
            // Html.fromHtml turns the markup into styled spans, so tags in the link appear as
            // formatting rather than raw text.
            tvWord.setText(Html.fromHtml(text.link))
        }
    }

    interface SugListOnClick {
        fun onClickWord(word: String?)
    }

}
