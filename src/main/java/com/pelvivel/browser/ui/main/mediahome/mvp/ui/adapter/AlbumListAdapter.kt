/*
 * Lists albums for the media screens. setData replaces the whole list and redraws every row, and a
 * tap hands the row's album to the callback set by setClickCallBack, such as
 * AlbumItemClickCallBack.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.browser.R
import com.pelvivel.browser.ximalaya.CategoryBean
import com.quatatec.common.utils.GlideUtils
import kotlinx.android.synthetic.main.item_album.view.*

class AlbumListAdapter : RecyclerView.Adapter<AlbumListAdapter.ViewHolder>() {
    private var albumList: List<CategoryBean.Data> = emptyList()
    private var clickCallBack: ((CategoryBean.Data) -> Unit)? = null

    fun setData(list: List<CategoryBean.Data>) {
        albumList = list
        notifyDataSetChanged()
    }

    fun setClickCallBack(callBack: (CategoryBean.Data) -> Unit) {
        clickCallBack = callBack
    }

    override fun getItemCount() = albumList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val album = albumList[position]
        holder.itemView.apply {
            tv_album_title.text = album.albumTitle
            tv_album_intro.text = album.albumIntro
            // For example, trackCount 12 and playCount 3400 show as 12集 · 3400次播放.
            tv_album_count.text = "${album.trackCount}集 · ${album.playCount}次播放"
            GlideUtils.loadImage(context, album.coverUrl, iv_album_cover)
            // The listener is set on every bind, so a recycled row always reports the album it now
            // shows. With no callback set, taps do nothing.
            setOnClickListener { clickCallBack?.invoke(album) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
