/*
 * Sends messages to LogUtils at error level, prefixed directly with "ximalaya".
 */
package com.pelvivel.browser.ximalaya

import com.quatatec.common.utils.LogUtils

class XiMaLaYaLog {
    companion object{
        fun log(message:String){
            LogUtils.e("ximalaya"+message)
        }
    }
}
