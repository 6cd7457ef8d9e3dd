/*
 * Opens the track screen for a tapped album. Because it is a function object, it fits straight
 * into AlbumListAdapter.setClickCallBack. It copies the album's id, category, title, intro, both
 * counts and cover into the intent under fixed keys.
 */
package com.bx.adsdk

import android.app.Activity
import android.content.Intent
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity.TracksActivity
import com.pelvivel.browser.ximalaya.CategoryBean

class AlbumItemClickCallBack(private val activity: Activity) : (CategoryBean.Data) -> Unit {
    override fun invoke(album: CategoryBean.Data) {
        activity.startActivity(Intent(activity, TracksActivity::class.java)
            .putExtra("album_id", album.id)
            .putExtra("category_id", album.categoryId)
            .putExtra("album_name", album.albumTitle)
            .putExtra("album_intro", album.albumIntro)
            .putExtra("album_play_count", album.playCount)
            .putExtra("album_track_count", album.trackCount)
            .putExtra("album_cover", album.coverUrl))
    }
}
