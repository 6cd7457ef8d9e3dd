// Stand-in for the Ximalaya open SDK (not served).
package com.ximalaya.ting.android.opensdk.player.service

class XmPlayerException(message: String) : Exception(message)
