/*
 * Shows the account-closing agreement in a WebView and lets the user continue only once a checkbox
 * is ticked. The page URLs start as built-in defaults. They are replaced by entries from the terms
 * list that arrives through the shared AppViewModel, and the agreement URL is then loaded. With
 * the box ticked, Next pushes CAPhoneFragment onto the hosting BaseSettingToolbarActivity;
 * otherwise it only shows a toast. A nested WebViewClient keeps navigation inside the WebView and
 * hands tel: links to the system.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.FragmentCaConfirmBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;

import java.util.List;

public class CAConfirmFragment extends ViewBindingFragment<FragmentCaConfirmBinding> {

    private AppViewModel appViewModel;

    /**
     * Starts at 2, so the first tap on Next goes straight to the checkbox test; the step 1 branch
     * swaps in the agreement page and then moves to 2.
     */
    private int step = 2;     // 1:页面一  2：页面二


    private WebView webview;
    /**
     * Default reminder and agreement URLs, overwritten in initViewModel when the terms list names
     * them.
     */
    private String url1 = "https://wap.app.example/home/logoffreminder";
    private String url2 = "https://wap.app.example/home/logoffagreement";

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        webview = getBinding().webView;
        // JavaScript and DOM storage let the terms pages run scripts, and wide viewport with
        // overview mode fits the page to the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webview.getSettings().setDisplayZoomControls(false);
        MyWebViewClient myWebViewClient = new MyWebViewClient();
        webview.setWebViewClient(myWebViewClient);
        ((BaseSettingToolbarActivity) getActivity()).setTitleText("注销协议");
        getBinding().btnNext.setOnClickListener(view1 -> {
            if (step == 1) {
                ((BaseSettingToolbarActivity) getActivity()).setTitleText("注销协议");
                webview.loadUrl(url2);
                getBinding().checkbox.setVisibility(View.VISIBLE);
                getBinding().btnNext.setText("同意");
                step = 2;
            } else if (step == 2) {
                // Only a ticked checkbox advances; the activity adds the phone-verification screen
                // on top of this one.
                if (getBinding().checkbox.isChecked()) {
                    ((BaseSettingToolbarActivity) getActivity()).addFragment(new CAPhoneFragment());
                } else {
                    ToastUtils.showToast("请先阅读并勾选注销协议");
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        appViewModel = getAppViewModelProvider().get(AppViewModel.class);
        // Observed with this fragment as owner. On success every entry is tested against both URL
        // kinds, so a later matching entry overrides an earlier one, and the agreement page is
        // then loaded.
        appViewModel.getTermsUrlResult().observe(this, termsUrlResource -> {
            if (termsUrlResource.isSuccess()) {
                List<TermsUrl> termsUrls = termsUrlResource.data;
                for (TermsUrl termsUrl : termsUrls) {
                    if (termsUrl.isLogoffReminderUrl()) {
                        url1 = termsUrl.url;
                    }
                    if (termsUrl.isLogoffAgreementUrl()) {
                        url2 = termsUrl.url;
                    }
                }
                webview.loadUrl(url2);
            } else if (termsUrlResource.isError()) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            ((BaseSettingToolbarActivity) getActivity()).setTitleText("注销帐号");
        }

    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }
}
