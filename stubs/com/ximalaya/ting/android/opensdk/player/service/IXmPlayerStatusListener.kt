// Stand-in for the Ximalaya open SDK (not served): the player's status callbacks.
package com.ximalaya.ting.android.opensdk.player.service

import com.ximalaya.ting.android.opensdk.model.PlayableModel

interface IXmPlayerStatusListener {
    fun onPlayStart()
    fun onPlayPause()
    fun onPlayStop()
    fun onSoundPlayComplete()
    fun onSoundPrepared()
    fun onSoundSwitch(lastModel: PlayableModel?, curModel: PlayableModel?)
    fun onBufferingStart()
    fun onBufferingStop()
    fun onBufferProgress(percent: Int)
    fun onPlayProgress(currPos: Int, duration: Int)
    fun onError(exception: XmPlayerException?): Boolean
}
