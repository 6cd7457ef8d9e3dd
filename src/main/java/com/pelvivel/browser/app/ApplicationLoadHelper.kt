/*
 * Returns XiMaLaYaUtils.oaid as it stands, with no caching of its own.
 */
package com.pelvivel.browser.app

import com.pelvivel.browser.ximalaya.XiMaLaYaUtils

object ApplicationLoadHelper {
    fun getOaid() = XiMaLaYaUtils.oaid
}
