/*
 * start passes the title and URL as extras. initView builds the WebView in code, with JavaScript
 * and DOM storage on, fills the content frame with it and loads the URL. The toolbar's back button
 * goes through onBackPressed, so it follows the same history rule as the system back key.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.calridex.microkernel.databinding.ActivityDiscoveryWebBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity

/**
 * The page a discovery third-party shopping entry opens, under a toolbar with its title. Back goes
 * back in the page's history first; close leaves at once.
 */
class DiscoveryWebActivity : ViewBindingActivity<ActivityDiscoveryWebBinding>() {
    companion object {
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, DiscoveryWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvToolbarTitle.text = intent.getStringExtra("title")
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        binding.flContent.addView(
            webView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        binding.imToolbarBack.setOnClickListener { onBackPressed() }
        binding.ivClose.setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        // Back closes the activity only once the page has no history left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
