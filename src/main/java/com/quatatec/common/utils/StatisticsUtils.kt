package com.quatatec.common.utils

import com.quatatec.statistic.xnplus.NPHelper

/**
 * Track events go to NPHelper, which records them.
 */
object StatisticsUtils {
    @JvmStatic
    fun customTrackEvent(eventCode: String, eventName: String, sourcePage: String, currentPage: String) {
        NPHelper.onCustom(eventCode, hashMapOf("event_name" to eventName, "source_page_id" to sourcePage, "page_id" to currentPage))
    }
}
