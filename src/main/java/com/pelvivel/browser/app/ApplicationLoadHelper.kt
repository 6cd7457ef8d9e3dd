package com.pelvivel.browser.app

import com.pelvivel.browser.ximalaya.XiMaLaYaUtils

object ApplicationLoadHelper {
    /** The OAID read at start by XiMaLaYaUtils.init. */
    fun getOaid() = XiMaLaYaUtils.oaid
}
