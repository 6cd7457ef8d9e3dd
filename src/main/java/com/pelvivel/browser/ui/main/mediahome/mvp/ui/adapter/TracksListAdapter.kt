/*
 * Lists tracks and marks the playing one. setData swaps in a new list but keeps the current
 * playingId, so loading another page keeps the marker. Calling updatePlayStatus with only an id
 * moves the marker over the same list.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.browser.R
import com.ximalaya.ting.android.opensdk.model.track.Track
import kotlinx.android.synthetic.main.item_track.view.*

/**
 * The row whose track has the playing dataId is marked; -1 marks none.
 */
class TracksListAdapter : RecyclerView.Adapter<TracksListAdapter.ViewHolder>() {
    private var trackList: List<Track> = emptyList()
    private var playingId = -1L
    private var trackClick: ((Int) -> Unit)? = null

    fun setData(list: List<Track>) = updatePlayStatus(playingId, list)

    fun setTrackClick(click: (Int) -> Unit) {
        trackClick = click
    }

    fun updatePlayStatus(dataId: Long, list: List<Track> = trackList) {
        playingId = dataId
        trackList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = trackList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_track, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = trackList[position]
        holder.itemView.apply {
            tv_track_title.text = track.trackTitle
            // A duration of 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as 2:05.
            tv_track_duration.text = "%d:%02d".format(track.duration / 60, track.duration % 60)
            tv_track_playing.visibility = if (track.dataId == playingId) View.VISIBLE else View.GONE
            // A tap passes the row's position, not the track, so the receiver indexes its own list
            // with it.
            setOnClickListener { trackClick?.invoke(position) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
