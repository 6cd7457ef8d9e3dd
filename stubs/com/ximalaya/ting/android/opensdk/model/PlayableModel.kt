// Stand-in for the Ximalaya open SDK (not served): what the player keeps of a sound.
package com.ximalaya.ting.android.opensdk.model

open class PlayableModel {
    var dataId: Long = 0
}
