/*
 * Sends a custom statistics event with eventCode as its code and the event name, source page and
 * current page as its parameters.
 */
package com.quatatec.common.utils

import com.quatatec.statistic.xnplus.NPHelper

object StatisticsUtils {
    @JvmStatic
    fun customTrackEvent(eventCode: String, eventName: String, sourcePage: String, currentPage: String) {
        NPHelper.onCustom(eventCode, hashMapOf("event_name" to eventName, "source_page_id" to sourcePage, "page_id" to currentPage))
    }
}
