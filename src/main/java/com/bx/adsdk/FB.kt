package com.bx.adsdk

/**
 * The weather types that WeatherInfoBean.weatherType takes.
 */
object FB {
    const val a = "CLEAR_DAY"
    const val b = "CLEAR_NIGHT"
    const val c = "PARTLY_CLOUDY_DAY"
    const val d = "PARTLY_CLOUDY_NIGHT"
    const val e = "LIGHT_HAZE"
    const val f = "MODERATE_HAZE"
    const val g = "CLOUDY"
    const val h = "HEAVY_HAZE"
    const val i = "DUST"
    const val j = "SAND"
    const val k = "LIGHT_RAIN"
    const val l = "MODERATE_RAIN"
    const val m = "HEAVY_RAIN"
    const val o = "STORM_RAIN"
    const val p = "THUNDER_SHOWER"
    const val q = "FOG"
    const val r = "LIGHT_SNOW"
    const val s = "MODERATE_SNOW"
    const val t = "HEAVY_SNOW"
    const val u = "STORM_SNOW"
    const val v = "SLEET"
    const val w = "WIND"
    const val x = "HAIL"
    const val y = "ICE"
    const val z = "SNOW"
}
