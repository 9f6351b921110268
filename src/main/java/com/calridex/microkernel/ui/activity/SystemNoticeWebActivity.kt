/*
 * Shows a web page inside an in-app WebView, with a toolbar title. start packs the title and url
 * into extras, and initView reads them back. initView then turns on JavaScript, DOM storage, zoom
 * and wide-viewport layout. It installs a client that sends tel: links to the system dialer and
 * loads every other link in the same view. When no title was passed, the toolbar takes the page's
 * own title after a page finishes. The toolbar back icon and the system back key both step back
 * through WebView history before closing the activity.
 */
package com.calridex.microkernel.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calridex.microkernel.R
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.databinding.ActivitySystemNoticeWebBinding

class SystemNoticeWebActivity : ViewBindingActivity<ActivitySystemNoticeWebBinding>() {
    companion object {
        /**
         * The extra keys "title" and "url" must match the keys initView reads, and either value
         * may be null.
         */
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, SystemNoticeWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Kept as a field so onPageFinished can check, after each page, whether the caller supplied a
     * title.
     */
    private var title: String? = null
    private lateinit var webview: WebView
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = intent.getStringExtra("title")
        // orEmpty gives a non-null String, because the client callbacks below take a non-null url.
        val url = intent.getStringExtra("url").orEmpty()
        binding.tvToolbarTitle.setText(title)
        binding.tvToolbarTitle.setTextColor(resources.getColor(R.color.main_theme_color))
        binding.toolbarDivider.setVisibility(View.VISIBLE)
        webview = binding.vbWebview
        webview.settings.run {
            javaScriptEnabled = true
            //自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true //显示放大缩小 controler
            setSupportZoom(true);
            //启用localStorage 和 sessionStorage
            domStorageEnabled = true

            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            displayZoomControls = false
        }
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The caller's title wins, and the page title is used only when the extra was null
                // or empty.
                if (TextUtils.isEmpty(title)) {
                    binding.tvToolbarTitle.text = webview.title
                }
            }

            // Both branches return true, so the WebView never navigates on its own. A tel: url
            // opens the dialer, and every other url is loaded here by hand.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)) //调用系统拨号
                    startActivity(intent)
                    return true
                } else {
                    view.loadUrl(url);
                    return true
                }
            }
        }
        webViewClient.onPageFinished(webview, url);
        // The first page load goes through this call: a url that does not start with tel: reaches
        // view.loadUrl, while a tel: url opens the dialer instead.
        webViewClient.shouldOverrideUrlLoading(webview, url);
        webViewClient.onPageFinished(webview, url);
        // Once this client is installed, link clicks on loaded pages go through
        // shouldOverrideUrlLoading above.
        webview.webViewClient = webViewClient
        binding.imToolbarBack.setOnClickListener {
            // Same rule as onBackPressed: go back in page history while any exists, and finish
            // only when none is left.
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }


}
