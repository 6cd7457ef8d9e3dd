// Stand-in for the XiaoMan ad and operations platform, which is not part of this code: place logs
// are recorded as events, the config has no entries, and its page is not opened.
package com.pelvivel.browser.xiaoman

import android.app.Activity
import android.util.Log
import com.quatatec.statistic.xnplus.NPHelper

object XNUtils {
    /**
     * Records the place id and the type as one custom statistics event named xn_place_log.
     */
    fun placeLog(placeId: String, type: String) = NPHelper.onCustom("xn_place_log", mapOf("place_id" to placeId, "type" to type))

    /**
     * Calls the listener at once on the calling thread with an empty list, whatever the page id.
     */
    fun getXNConfig(pageId: String, listener: XNConfigListener) = listener.onConfig(emptyList())

    /**
     * Only writes an info log; no page is opened.
     */
    fun openXiaoManActivity(activity: Activity?, placeId: String) {
        Log.i("XNUtils", "the XiaoMan page of place $placeId belongs to the XiaoMan platform")
    }
}
