/*
 * Handles broadcasts from the player notification buttons by driving the XmPlayerManager singleton
 * for the given context. The next and previous actions each map to one player call, and the
 * play/pause action toggles the player. The close action does nothing, and neither does any
 * unknown action. The action is logged before dispatch, even when the intent is null.
 */
package com.pelvivel.browser.ximalaya

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager

class XiMaLaYaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        XiMaLaYaLog.log("通知栏action:${intent?.action}")
        when(intent?.action){
            "com.pelvivel.browser.engine.Action_Next"->{
                //播放下一首
                if (XmPlayerManager.getInstance(context).hasNextSound()){
                    // The hasNextSound check means playNext is only called when the player reports
                    // a next sound.
                    XmPlayerManager.getInstance(context).playNext()
                }
            }
            "com.pelvivel.browser.engine.Action_Pre"->{
                //播放上一首
                if (XmPlayerManager.getInstance(context).hasPreSound()){
                    XmPlayerManager.getInstance(context).playPre()
                }
            }
            "com.pelvivel.browser.engine.Action_Close"->{
                //退出通知
            }
            "com.pelvivel.browser.engine.Action_PAUSE_START"->{
                //暂停/播放
                if(XmPlayerManager.getInstance(context).isPlaying){
                    // The toggle reads isPlaying when the broadcast arrives, so one action serves
                    // both the playing and the paused state.
                    XmPlayerManager.getInstance(context).pause()
                }else{
                    XmPlayerManager.getInstance(context).play()
                }
            }
        }
    }
}
