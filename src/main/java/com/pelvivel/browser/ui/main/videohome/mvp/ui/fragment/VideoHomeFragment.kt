/*
 * Provides the video tab as one centered TextView built in code, with no layout file and no state.
 */
package com.pelvivel.browser.ui.main.videohome.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The 视频 tab. Its content comes from parts that are not in this code: a plain page with its title.
 */
class VideoHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = "视频"
        }

    companion object {
        /**
         * Takes no arguments, so the fragment has nothing to restore after recreation.
         */
        fun newInstance() = VideoHomeFragment()
    }
}
