// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served): an adapter that
// inflates one row layout and hands each row to convert.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {
    var data: List<T> = emptyList()
    protected lateinit var mContext: Context

    fun setNewData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Counts rows only; the library also counts header, footer, load-more and empty views.
     */
    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mContext = parent.context
        return BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false)) as K
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])

    protected abstract fun convert(helper: K, item: T)
}
