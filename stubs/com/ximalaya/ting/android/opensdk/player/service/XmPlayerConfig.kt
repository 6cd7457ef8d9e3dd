// Stand-in for the Ximalaya open SDK (not served): the player's notification texts.
package com.ximalaya.ting.android.opensdk.player.service

import android.content.Context

class XmPlayerConfig private constructor() {
    var nickName: String? = null
    var info: String? = null

    fun setDefualtNotificationNickNameAndInfo(nickName: String, info: String) {
        this.nickName = nickName
        this.info = info
    }

    companion object {
        private val instance = XmPlayerConfig()

        @JvmStatic
        fun getInstance(context: Context?) = instance
    }
}
