// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView that asks
// its LoadingListener for more once a scroll stops on the last row, until a load ends or no more
// is left.
package com.jcodecraeer.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    interface LoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private var loadingListener: LoadingListener? = null
    private var isLoadingData = false
    private var isNoMore = false
    /**
     * Blank and of zero height; the library's footer shows loading and no-more states.
     */
    val defaultFootView = View(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) }

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    /** Pull-to-refresh is not part of this stand-in: the list never asks for a refresh. */
    fun setPullRefreshEnabled(enabled: Boolean) {}

    fun loadMoreComplete() {
        isLoadingData = false
    }

    fun setNoMore(noMore: Boolean) {
        isLoadingData = false
        isNoMore = noMore
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val manager = layoutManager as? LinearLayoutManager ?: return
        val adapter = adapter ?: return
        // Fires even when all rows fit on screen; the library also needs more rows than are shown.
        if (state == SCROLL_STATE_IDLE && loadingListener != null && !isLoadingData && !isNoMore
            && adapter.itemCount > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
            isLoadingData = true
            loadingListener?.onLoadMore()
        }
    }
}
