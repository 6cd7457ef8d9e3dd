// Stand-in for the Ximalaya open SDK (not served): a track as the backend lists it.
package com.ximalaya.ting.android.opensdk.model.track

import com.ximalaya.ting.android.opensdk.model.PlayableModel

class Track : PlayableModel() {
    var trackTitle: String? = null
    var duration: Int = 0
}
