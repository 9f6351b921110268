/*
 * Displays a GIF from a message in a full-screen WebView with no title bar. The URL comes from the
 * gifUrl extra, and a value not starting with http gets a fixed base address prefixed.
 */
package com.quavenia.ui.view;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.quavenia.ui.R;

/**
 * description ：用来处理消息中gif 图片展示
 */
public class JXGifWebViewActivity extends JXBaseActivity {

    public WebView webView;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_web_view);
        webView = (WebView) findViewById(R.id.wv_gif);
        url = getIntent().getStringExtra("gifUrl");
        if (!url.startsWith("http")) {
            url = "http://robot.example" + url;
        }
        webView.loadUrl(url);
    }



}
