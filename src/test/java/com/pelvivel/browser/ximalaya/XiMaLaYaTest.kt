/*
 * Tests the app's code around the Ximalaya SDK: the receiver that the notification buttons fire,
 * request setup in the main process, notification intents in the player process, and player init.
 * The receiver is called directly with actions made of the package name plus a suffix. It is
 * expected to move only within the playlist and to toggle play.
 */
package com.pelvivel.browser.ximalaya

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pelvivel.browser.app.AppApplication
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class XiMaLaYaTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val player = XmPlayerManager.getInstance(app)

    /**
     * Calls onReceive directly instead of broadcasting, so the effect is visible at once.
     */
    private fun send(action: String?) = XiMaLaYaReceiver().onReceive(app, Intent(action))

    /**
     * n tracks with dataIds 1 through n.
     */
    private fun tracks(n: Int) = List(n) { Track().apply { dataId = it + 1L } }

    @Test
    fun receiverMovesOnlyWhereThereIsASound() {
        player.playList(tracks(2), 0)
        // On the first of two tracks Pre stays at 0. Next moves to 1, a second Next stays at the
        // last index, and Pre returns to 0.
        send("com.pelvivel.browser.engine.Action_Pre")
        assertEquals(0, player.currentIndex)
        send("com.pelvivel.browser.engine.Action_Next")
        assertEquals(1, player.currentIndex)
        send("com.pelvivel.browser.engine.Action_Next")
        assertEquals(1, player.currentIndex)
        send("com.pelvivel.browser.engine.Action_Pre")
        assertEquals(0, player.currentIndex)
    }

    @Test
    fun receiverTogglesPlayAndIgnoresCloseAndUnknown() {
        player.playList(tracks(1), 0)
        // PAUSE_START pauses a playing player and resumes a paused one.
        send("com.pelvivel.browser.engine.Action_PAUSE_START")
        assertFalse(player.isPlaying)
        send("com.pelvivel.browser.engine.Action_PAUSE_START")
        assertTrue(player.isPlaying)
        // Close, an unknown action and a null intent all leave playback and the index as they
        // were.
        send("com.pelvivel.browser.engine.Action_Close")
        send("other")
        XiMaLaYaReceiver().onReceive(app, null)
        assertTrue(player.isPlaying)
        assertEquals(0, player.currentIndex)
    }

    @Test
    fun mainProcessSetsUpRequestsWithALiveOaid() {
        // The request is set up at app start, with the package id already in place.
        val request = CommonRequest.getInstanse()
        assertEquals("com.pelvivel.browser.engine", request.packId)
        // The provider reads oaid on each call, so a value set after setup still reaches it.
        XiMaLaYaUtils.oaid = "later"
        assertEquals("later", request.deviceInfoProvider!!.oaid())
    }

    @Test
    fun playerProcessGivesTheNotificationTheReceiverActions() {
        // The process name is set before init, so the player-process branch runs.
        ShadowApplication.setProcessName("com.pelvivel.browser.engine:player")
        XiMaLaYaUtils.init(app)
        val creater = XmNotificationCreater.getInstanse(app)
        // The pending intents that each button fires, read through Robolectric's shadow.
        val actions = listOf(creater.next, creater.pre, creater.startOrPause).map { shadowOf(it).savedIntent }
        assertEquals(listOf("Action_Next", "Action_Pre", "Action_PAUSE_START").map { "com.pelvivel.browser.engine.$it" },
            actions.map { it.action })
        assertEquals(XiMaLaYaReceiver::class.java.name, actions[0].component!!.className)
        // No close intent is set.
        assertEquals(null, creater.close)
    }

    @Test
    fun initPlayerLoopsTheListAndCallsTheListenerOnce() {
        var calls = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The listener must fire exactly once, after the player's own init completes.
        XiMaLaYaUtils.initPlayer(activity, object : IPlayInitListener {
            override fun initComplete() { calls++ }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Finishes player init by hand; the next idle runs the queued callbacks.
        player.init(0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP, player.playMode)
        assertEquals(1, calls)
    }
}
