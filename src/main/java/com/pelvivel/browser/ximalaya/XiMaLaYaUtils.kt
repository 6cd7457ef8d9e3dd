/*
 * Sets up the Ximalaya SDK in each process of the app and starts its player from an activity. init
 * first asks for the device OAID asynchronously, storing it in the shared oaid field. It then
 * configures the request client in the main process. In the player process, it wires the
 * notification's next, previous and play/pause buttons to XiMaLaYaReceiver broadcasts. initPlayer
 * runs separately with an Activity: it builds the notification, initialises the player manager
 * and, on connection, sets list-loop mode before reporting completion.
 */
package com.pelvivel.browser.ximalaya

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.pelvivel.browser.R
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
import com.ximalaya.ting.android.opensdk.datatrasfer.DeviceInfoProviderDefault
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig
import com.ximalaya.ting.android.opensdk.util.BaseUtil

class XiMaLaYaUtils {
    companion object{
        const val APP_KEY = "YOUR_APP_KEY"
        const val APP_SECRET = "YOUR_APP_SECRET"
        const val PACKAGE_ID = "com.pelvivel.browser.engine"

        @JvmField
        var oaid = ""

        /**
         * The result arrives asynchronously, so oaid stays empty until the callback runs. A null
         * supplier or value leaves it empty.
         */
        private fun getOaid(context: Application){
            MdidSdkHelper.InitSdk(context, true, object : IIdentifierListener {
                override fun OnSupport(isSupported: Boolean, supplier: IdSupplier?) {
                    oaid = supplier?.oaid ?: ""
                    XiMaLaYaLog.log("当前设备的OAID:$oaid")
                }
            })
        }

        fun init(application:Application){
            getOaid(application)
            // Runs in every process, before the main-process and player-process checks below.
            XmPlayerConfig.getInstance(application).setDefualtNotificationNickNameAndInfo(application.getString(R.string.app_name),"陪伴电台")
            //只能在主进程初始化
            if (BaseUtil.isMainProcess(application)){
                CommonRequest.getInstanse().apply {
                    setAppkey(APP_KEY)
                    setPackid(PACKAGE_ID)
                    init(application, APP_SECRET,object :DeviceInfoProviderDefault(application){
                        override fun oaid(): String {
                            // Returns the field as it is when called rather than a copy taken at
                            // init, so a value stored later by the OAID callback is still seen.
                            return XiMaLaYaUtils.oaid
                        }
                    })
                }
            }
            //播放器进程
            if (BaseUtil.isPlayerProcess(application)){
                val instanse = XmNotificationCreater.getInstanse(application)
                //下一首Intent
                val nextIntent = Intent("com.pelvivel.browser.engine.Action_Next")
                // setClass makes each broadcast explicit, so it is delivered to XiMaLaYaReceiver.
                nextIntent.setClass(application, XiMaLaYaReceiver::class.java)
                // All three PendingIntents use request code 0. They stay distinct because
                // PendingIntent matching compares Intent actions, and each action differs.
                val nextPendingIntent = PendingIntent.getBroadcast(application, 0, nextIntent, 0)
                instanse.setNextPendingIntent(nextPendingIntent);

                //上一首Intent
                val preIntent = Intent("com.pelvivel.browser.engine.Action_Pre")
                preIntent.setClass(application, XiMaLaYaReceiver::class.java)
                val prePendingIntent = PendingIntent.getBroadcast(application, 0, preIntent, 0)
                instanse.setPrePendingIntent(prePendingIntent);

                //关闭Intent
                instanse.setClosePendingIntent(null);

                //播放／暂停Intent
                val playIntent = Intent("com.pelvivel.browser.engine.Action_PAUSE_START")
                playIntent.setClass(application, XiMaLaYaReceiver::class.java)
                val playPendingIntent = PendingIntent.getBroadcast(application, 0, playIntent, 0)
                instanse.setStartOrPausePendingIntent(playPendingIntent)
            }
        }

        /**
         * initComplete is only called from the connect callback, after the play mode has been set.
         */
        fun initPlayer(activity: Activity,listener:IPlayInitListener) {
            val xmPlayerManager = XmPlayerManager.getInstance(activity)
            //设置通知栏的Notification
            val notification = XmNotificationCreater.getInstanse(activity).initNotification(
                activity.applicationContext,
                activity.javaClass
            )
            // The first argument is the millisecond clock narrowed to Int, which keeps only the
            // low 32 bits, so it can be negative.
            xmPlayerManager.init(System.currentTimeMillis().toInt(),notification)
            //连接成功后设置列表循环播放模式
            xmPlayerManager.addOnConnectedListerner(object :XmPlayerManager.IConnectListener{
                override fun onConnected() {
                    // Removing the listener inside its own callback makes it one-shot, so a later
                    // connection neither resets the play mode nor calls initComplete again.
                    xmPlayerManager.removeOnConnectedListerner(this)
                    xmPlayerManager.playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP
                    listener.initComplete()
                }
            })
        }
    }
}
