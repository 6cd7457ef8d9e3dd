// Stand-in for the Ximalaya open SDK's player (not served; the player is a device): it keeps the
// queue, the current index, the play state, the play mode and the listeners, and answers from
// them. It plays no sound.
package com.ximalaya.ting.android.opensdk.player

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl

class XmPlayerManager private constructor() {
    interface IConnectListener {
        fun onConnected()
    }

    private val connectListeners = mutableListOf<IConnectListener>()
    private val statusListeners = mutableListOf<IXmPlayerStatusListener>()
    var playList: List<Track> = emptyList()
        private set
    var currentIndex = -1
        private set
    var isPlaying = false
        private set
    var playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST
    var notification: Notification? = null
        private set

    /** Binds the player service; the connect listeners hear of it on the main thread. */
    fun init(id: Int, notification: Notification?) {
        this.notification = notification
        Handler(Looper.getMainLooper()).post { connectListeners.toList().forEach { it.onConnected() } }
    }

    fun addOnConnectedListerner(listener: IConnectListener) { connectListeners.add(listener) }
    fun removeOnConnectedListerner(listener: IConnectListener) { connectListeners.remove(listener) }
    fun addPlayerStatusListener(listener: IXmPlayerStatusListener) { statusListeners.add(listener) }
    fun removePlayerStatusListener(listener: IXmPlayerStatusListener) { statusListeners.remove(listener) }

    fun playList(list: List<Track>, startIndex: Int) {
        playList = list
        play(startIndex)
    }

    fun play(index: Int) {
        val track = playList.getOrNull(index) ?: return
        val last = playList.getOrNull(currentIndex)
        currentIndex = index
        statusListeners.toList().forEach { it.onSoundSwitch(last, track) }
        play()
    }

    fun play() {
        if (currentIndex < 0) return
        // Starts at once, with no onSoundPrepared, buffering or progress callbacks, which the
        // SDK's player sends as the sound loads and plays.
        isPlaying = true
        statusListeners.toList().forEach { it.onPlayStart() }
    }

    fun pause() {
        isPlaying = false
        statusListeners.toList().forEach { it.onPlayPause() }
    }

    fun hasNextSound() = currentIndex >= 0 && currentIndex < playList.size - 1
    fun hasPreSound() = currentIndex > 0
    /**
     * Ignores playMode: it steps one place and stops at either end, where the SDK's loop and
     * random modes wrap around or pick a track.
     */
    fun playNext() = play(currentIndex + 1)
    fun playPre() = play(currentIndex - 1)

    companion object {
        private val instance = XmPlayerManager()

        @JvmStatic
        fun getInstance(context: Context?) = instance
    }
}
