package com.calridex.microkernel.microkernel.ui.web

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.calridex.microkernel.databinding.ActivityAgentWebBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * The in-app browser `Context.toWeb(title, url)` opens: a web view filling the layout's `container`,
 * loading the "url" extra; the "title" extra (or the page's own title when none is passed) is the
 * screen title. Back steps through the page history before closing the screen.
 */
class AgentWebActivity : ViewBindingActivity<ActivityAgentWebBinding>() {

    private lateinit var webView: WebView
    private var webTitle: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        webTitle = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(webTitle)) {
            title = webTitle
        }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                if (TextUtils.isEmpty(webTitle)) {
                    title = view.title
                }
            }
        }
        binding.container.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (this::webView.isInitialized) {
            binding.container.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }
}
