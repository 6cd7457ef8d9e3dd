package com.bx.adsdk

interface vo {
    fun a(setting: Boolean)

    fun b()
}
