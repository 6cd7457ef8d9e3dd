/*
 * Shows one centered TextView with a fixed line of text as the activity's whole content. Nothing
 * is loaded and no state is kept.
 */
package com.pelvivel.browser.ui.main.novelhome.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The novel page. Its content comes from a novel service that is not part of this code: a plain
 * page stands in for it.
 */
class NovelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "小说：内容由小说服务提供"
        })
    }
}
