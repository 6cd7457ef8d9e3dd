/*
 * Plays a tapped track by starting the whole list from that position, then saves the listening
 * record and marks the track's row as playing. Without a loaded list, nothing happens.
 */
package com.bx.adsdk

import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.TracksActivity
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager

class TrackItemClickCallBack(private val activity: TracksActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val list = activity.trackList ?: return
        XmPlayerManager.getInstance(activity).playList(list, position)
        activity.saveTrackRecord()
        activity.trackListAdapter?.updatePlayStatus(list[position].dataId, list)
    }
}
