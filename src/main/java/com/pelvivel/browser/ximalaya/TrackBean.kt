/*
 * Wraps a list of SDK Track objects in a BaseEntity subclass.
 */
package com.pelvivel.browser.ximalaya

import com.pelvivel.browser.bean.BaseEntity
import com.ximalaya.ting.android.opensdk.model.track.Track

data class TrackBean(
        val data:List<Track>
):BaseEntity()
