/*
 * Feeds a RecyclerView that mixes a hot-word row, a history title row and history word rows. Each
 * entry is an AdapterTypeModel: its type chooses the view holder and its model is the payload cast
 * at bind time. Click callbacks are registered through setters and fired from the holders. A click
 * on the title row asks for history to be cleaned, and clicks and long presses on history rows
 * report the bound model and position. setData does not notify the RecyclerView, so the caller
 * must trigger a refresh.
 */
package com.quatatec.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.search.R
import com.quatatec.search.model.AdapterTypeModel
import com.quatatec.search.model.HotWordModel
import com.quatatec.search.model.SearchTextModel
import com.quatatec.search.view.SearchHotListView

class HomeAdapter : RecyclerView.Adapter<HomeAdapter.BaseViewHolder>() {
    private var modelList: MutableList<AdapterTypeModel> = ArrayList()

    private lateinit var hotWordView: SearchHotListView

    private var mHOnClick: HistoryListOnClick? = null
    private var onCOnClick: CleanHistoryOnClick? = null
    private var mOnClick: SearchHotListView.HostListOnClick? = null

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * The payload is untyped. onBindViewHolder casts it to MutableList<HotWordModel> for hot-word
     * rows and to SearchTextModel for history rows, and a mismatched payload throws
     * ClassCastException.
     */
    fun getItemData(position: Int): Any {
        return modelList.get(position).model
    }

    override fun getItemViewType(position: Int): Int {
        return modelList.get(position).type
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up on
     * the next refresh.
     */
    fun setData(list: MutableList<AdapterTypeModel>) {
        modelList = list
    }

    fun setOnCleanItemClick(onClick: CleanHistoryOnClick) {
        onCOnClick = onClick
    }

    fun setOnHistoryItemClick(onClick: HistoryListOnClick) {
        mHOnClick = onClick
    }

    /**
     * The listener reaches the hot-word view only in onCreateViewHolder, so it must be set before
     * that row is created. The history callbacks, by contrast, are read at click time.
     */
    fun setOnHotItemClick(onClick: SearchHotListView.HostListOnClick) {
        mOnClick = onClick
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            AdapterTypeModel.VIEW_TYPE_HOT_WORD -> {
                (holder as HotWordViewHolder).initViewData(getItemData(position) as MutableList<HotWordModel>, position)
            }
            // The title row has no data to bind, and its click handler is set once in the holder's
            // init.
            AdapterTypeModel.VIEW_TYPE_HISTROY_TITLE -> {

            }
            AdapterTypeModel.VIEW_TYPE_HISTROY_TEXT -> {
                (holder as HistoryTextViewHolder).initViewData(getItemData(position) as SearchTextModel, position)
            }
        }
    }

    /**
     * Types not handled below get an empty view, so an unknown type shows a blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var ret: BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_empty_view_layout, parent, false))
        when (viewType) {
            AdapterTypeModel.VIEW_TYPE_HOT_WORD -> {
                // Each new hot-word holder overwrites this field, which therefore refers to the
                // most recently created view.
                hotWordView = SearchHotListView(parent.context)
                hotWordView.setOnclickListener(mOnClick)
                ret = HotWordViewHolder(hotWordView)
            }
            AdapterTypeModel.VIEW_TYPE_HISTROY_TITLE -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_history_title_layout, parent, false)
                ret = HistoryTitleViewHolder(view)
            }
            AdapterTypeModel.VIEW_TYPE_HISTROY_TEXT -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_history_text_layout, parent, false)
                ret = HistoryTextViewHolder(view)
            }
            else -> {
            }
        }
        return ret
    }

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A nested class rather than an inner one, so it has no access to the adapter's callbacks. Its
     * listener arrives through the view in onCreateViewHolder.
     */
    class HotWordViewHolder(view: View) : BaseViewHolder(view) {
        val hotListView = view as SearchHotListView
        fun initViewData(model: MutableList<HotWordModel>, position: Int) {
            hotListView.setDataList(model)
        }
    }

    /**
     * An inner class, so the click reads onCOnClick when it happens and picks up a listener
     * registered after the holder was created.
     */
    inner class HistoryTitleViewHolder(view: View) : BaseViewHolder(view) {
        init {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onCOnClick?.onClean()
                }
            })
        }
    }

    /**
     * The model and position stored at bind time are what clicks report. Before the first bind
     * mModel is null, which the nullable callback parameters allow for.
     */
    inner class HistoryTextViewHolder(view: View) : BaseViewHolder(view) {
        val tvWord: TextView
        var mModel: SearchTextModel? = null
        var mPosition: Int = 0

        init {
            tvWord = view.findViewById(R.id.tv_item_view_history)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    mHOnClick?.onClickWord(mModel, mPosition)
                }
            })
            view.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    mHOnClick?.onLongClickWord(mModel, mPosition)
                    // Returning true consumes the long press, so no click follows it when the
                    // finger lifts.
                    return true
                }
            })
        }

        fun initViewData(model: SearchTextModel, position: Int) {
            this.mModel = model
            this.mPosition = position
            tvWord.setText(model.word)
        }
    }


    interface CleanHistoryOnClick {
        fun onClean()
    }

    interface HistoryListOnClick {
        fun onClickWord(word: SearchTextModel?, position: Int)
        fun onLongClickWord(word: SearchTextModel?, position: Int)
    }

}
