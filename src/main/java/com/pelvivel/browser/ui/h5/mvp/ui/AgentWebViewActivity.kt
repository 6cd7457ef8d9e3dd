/*
 * Shows web_url in a full-screen WebView with JavaScript on. The plain WebViewClient keeps page
 * navigation inside this view instead of handing links to another app.
 */
package com.pelvivel.browser.ui.h5.mvp.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class AgentWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("web_url").orEmpty())
    }
}
