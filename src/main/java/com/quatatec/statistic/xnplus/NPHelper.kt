/*
 * Keeps every analytics event in the public in-memory events list, in the order sent, and logs it;
 * click folds a page id and an event name into one custom event.
 */
package com.quatatec.statistic.xnplus

import android.util.Log

/**
 * Facade of the analytics service, which is not part of this code: it records each event here and
 * in the log.
 */
object NPHelper {
    val events = mutableListOf<Pair<String, Map<String, String>>>()

    fun onCustom(eventKey: String, params: Map<String, String>) {
        events.add(eventKey to params)
        Log.i("NPHelper", "$eventKey $params")
    }

    fun click(pageId: String, eventKey: String, name: String) {
        onCustom(eventKey, mapOf("page_id" to pageId, "event_name" to name))
    }
}
