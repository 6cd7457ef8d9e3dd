// Stand-in for the Ximalaya open SDK (not served): keeps the notification's PendingIntents and
// builds the player notification from them.
package com.ximalaya.ting.android.opensdk.player.appnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig

class XmNotificationCreater private constructor() {
    var next: PendingIntent? = null
    var pre: PendingIntent? = null
    var close: PendingIntent? = null
    var startOrPause: PendingIntent? = null

    fun setNextPendingIntent(intent: PendingIntent?) { next = intent }
    fun setPrePendingIntent(intent: PendingIntent?) { pre = intent }
    fun setClosePendingIntent(intent: PendingIntent?) { close = intent }
    fun setStartOrPausePendingIntent(intent: PendingIntent?) { startOrPause = intent }

    fun initNotification(context: Context, activityClass: Class<*>): Notification {
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("player", "player", NotificationManager.IMPORTANCE_LOW))
        val config = XmPlayerConfig.getInstance(context)
        // Builds a standard notification with text from XmPlayerConfig and action buttons; the
        // SDK's creater builds a custom RemoteViews layout instead.
        val builder = Notification.Builder(context, "player")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(config.nickName)
            .setContentText(config.info)
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, activityClass), PendingIntent.FLAG_IMMUTABLE))
        listOf("上一首" to pre, "播放/暂停" to startOrPause, "下一首" to next, "关闭" to close).forEach { (title, intent) ->
            intent?.let { builder.addAction(Notification.Action.Builder(null, title, it).build()) }
        }
        return builder.build()
    }

    companion object {
        private val instance = XmNotificationCreater()

        @JvmStatic
        fun getInstanse(context: Context?) = instance
    }
}
