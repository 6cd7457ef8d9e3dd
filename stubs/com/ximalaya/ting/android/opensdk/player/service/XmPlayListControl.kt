// Stand-in for the Ximalaya open SDK (not served): the play modes.
package com.ximalaya.ting.android.opensdk.player.service

class XmPlayListControl {
    /**
     * The SDK's enum also has single, single-loop and random modes.
     */
    enum class PlayMode { PLAY_MODEL_LIST, PLAY_MODEL_LIST_LOOP }
}
