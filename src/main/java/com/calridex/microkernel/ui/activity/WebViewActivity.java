/*
 * Shows a web page inside a toolbar screen; the page is opened through one of three static
 * launchers that put a title and a URL into the intent. initView reads both values, configures the
 * WebView and starts the first load through MyWebViewClient. The client also hands tel: links to
 * an external app. When no title was given, the toolbar shows the page's own title. Both the
 * toolbar's left image and the back key step back through the WebView history before they close
 * the screen.
 */
package com.calridex.microkernel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.ActivityWebviewBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

public class WebViewActivity extends BaseSettingToolbarActivity<ActivityWebviewBinding> {

    private WebView webview;

    public static final String PARAMS_TITLE = "title";
    public static final String PARAMS_URL = "url";
    /**
     * Kept as a field so MyWebViewClient can tell whether a caller-supplied title must be kept or
     * replaced by the page title.
     */
    private String title;

    /**
     * A null title or URL is replaced by a built-in default. Non-null values, including empty
     * strings, are used as given.
     */
    public static void showUserPrivacy(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAMS_TITLE, title == null ? "微核隐私政策" : title);
        intent.putExtra(PARAMS_URL, url == null ? "https://api.app.example/site/agrt/privacy_policy.html" : url);
        context.startActivity(intent);
    }

    /**
     * Same null handling as showUserPrivacy, but with the user-agreement defaults.
     */
    public static void showUserTerms(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAMS_TITLE, title == null ? "微核用户协议" : title);
        intent.putExtra(PARAMS_URL, url == null ? "https://api.app.example/site/agrt/user_agrt.html" : url);
        context.startActivity(intent);
    }

    /**
     * Note the argument order: url comes before title. Unlike the two helpers, this passes null
     * values through, so a null title lets the page title take over.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAMS_TITLE, title);
        intent.putExtra(PARAMS_URL, url);

        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        title = getIntent().getStringExtra(PARAMS_TITLE);
        String url = getIntent().getStringExtra(PARAMS_URL);

        // The title may be null or empty here; onPageFinished fills it in from the page in that
        // case.
        setTitleText(title);

        webview = binding.vbWebview;
        // 设置WebView属性，能够执行Javascript脚本
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDomStorageEnabled(true);// 设置支持H5
        webview.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持NORMAL/SINGLE_COLUMN/NARROW_COLUMNS
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮

        // The client's methods are called directly before it is attached. shouldOverrideUrlLoading
        // performs the initial load: it calls loadUrl for an ordinary URL, or starts an
        // ACTION_VIEW intent for a tel: URL. Each onPageFinished call sets the toolbar to the
        // WebView's current title when no title was passed in.
        MyWebViewClient webViewClient = new MyWebViewClient();
        webViewClient.onPageFinished(webview, url);
        webViewClient.shouldOverrideUrlLoading(webview, url);
        webViewClient.onPageFinished(webview, url);
        // Once attached, the client also handles later link clicks and page completions with the
        // same tel: and title rules.
        webview.setWebViewClient(webViewClient);
        // Mirrors onBackPressed, so the toolbar button and the back key behave the same way.
        setLeftImageOnClickListener(v -> {
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An inner (non-static) class, so it can read the activity's title field and call
     * setTitleText.
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * 重写页面完成方法
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            //webview加载后更新标题
            if (TextUtils.isEmpty(title))
                setTitleText(webview.getTitle());
        }

        /**
         * 重写加载url方法
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A tel: link opens outside the WebView through ACTION_VIEW, and any other URL is
            // loaded into the given view. True is returned in both cases, so every navigation goes
            // through this method.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
