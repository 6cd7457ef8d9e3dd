/*
 * Each constant's value is its own name in upper case with underscores. Comparing a weatherType
 * string with equals is therefore case-sensitive, so clear_day matches none of them. Haze comes in
 * three grades, while snow has a plain SNOW beside its four graded values.
 */
package com.bx.adsdk

/**
 * The weather types that WeatherInfoBean.weatherType takes.
 */
object WeatherType {
    const val CLEAR_DAY = "CLEAR_DAY"
    const val CLEAR_NIGHT = "CLEAR_NIGHT"
    const val PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY"
    const val PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT"
    const val LIGHT_HAZE = "LIGHT_HAZE"
    const val MODERATE_HAZE = "MODERATE_HAZE"
    const val CLOUDY = "CLOUDY"
    const val HEAVY_HAZE = "HEAVY_HAZE"
    const val DUST = "DUST"
    const val SAND = "SAND"
    const val LIGHT_RAIN = "LIGHT_RAIN"
    const val MODERATE_RAIN = "MODERATE_RAIN"
    const val HEAVY_RAIN = "HEAVY_RAIN"
    const val STORM_RAIN = "STORM_RAIN"
    const val THUNDER_SHOWER = "THUNDER_SHOWER"
    const val FOG = "FOG"
    const val LIGHT_SNOW = "LIGHT_SNOW"
    const val MODERATE_SNOW = "MODERATE_SNOW"
    const val HEAVY_SNOW = "HEAVY_SNOW"
    const val STORM_SNOW = "STORM_SNOW"
    const val SLEET = "SLEET"
    const val WIND = "WIND"
    const val HAIL = "HAIL"
    const val ICE = "ICE"
    const val SNOW = "SNOW"
}
