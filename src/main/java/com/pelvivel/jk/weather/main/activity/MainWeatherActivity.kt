/*
 * Shows, as centered text, the weather that the search home presenter last stored in
 * WeatherNotification, or a fixed text when none is stored yet. The value is read once in onCreate
 * and is not refreshed.
 */
package com.pelvivel.jk.weather.main.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bx.adsdk.WeatherNotification

class MainWeatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = WeatherNotification.weather
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            text = if (bean == null) "暂无天气" else "${bean.city}\n${bean.temperature}  ${bean.weatherName}\n空气${bean.airQuality} ${bean.airValue}"
        })
    }
}
