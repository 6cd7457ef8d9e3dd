/*
 * Shared helpers for the Robolectric tests: the application, starting the local backend, polling
 * the main looper, replacing the EventBus and reading the activities that were started.
 */
package com.pelvivel.browser

import android.app.Application
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun app(): Application = RuntimeEnvironment.getApplication()

fun startBackend() = BackendServer.start(app())

/** Runs the main looper until the condition holds, while the backend answers on other threads. */
fun settle(condition: () -> Boolean) {
    // 150 rounds with a 20 ms sleep give about three seconds before the last check fails.
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("condition not reached", condition())
}

/** A new default EventBus, free of the subscribers that earlier tests left registered. */
fun resetEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run {
    isAccessible = true
    set(null, null)
}

/**
 * Removes the intent from Robolectric's queue, so each call returns the next one and null once
 * none are left.
 */
fun nextStarted(): Intent? = shadowOf(app()).nextStartedActivity
