/*
 * Shows the weather last stored in weather as a notification that opens the weather screen on tap.
 * Callers set weather first and then call refresh; while weather is null, refresh does nothing.
 */
package com.bx.adsdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.pelvivel.browser.app.AppApplication
import com.pelvivel.browser.bean.WeatherInfoBean
import com.pelvivel.jk.weather.main.activity.MainWeatherActivity

object WeatherNotification {
    @JvmField
    var weather: WeatherInfoBean? = null

    fun refresh() {
        val bean = weather ?: return
        val context = AppApplication.getInstance()
        val manager = context.getSystemService(NotificationManager::class.java)
        // Creating the channel on every refresh is allowed; an existing weather channel is kept.
        manager.createNotificationChannel(NotificationChannel("weather", "天气", NotificationManager.IMPORTANCE_LOW))
        // The fixed id 1 makes each refresh replace the earlier weather notification instead of
        // adding a new one.
        manager.notify(1, Notification.Builder(context, "weather")
            .setSmallIcon(android.R.drawable.star_on)
            .setContentTitle("${bean.city}  ${bean.temperature}")
            .setContentText("${bean.weatherName}  空气${bean.airQuality} ${bean.airValue}")
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, MainWeatherActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .build())
    }
}
