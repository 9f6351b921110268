/*
 * Shows a dialog that cannot be cancelled, loads a URL into a WebView and reports whether the user
 * cancelled or confirmed to an optional listener. show stores the URL in the arguments under
 * "url", sets the listener and adds the fragment to the activity's fragment manager. initView
 * later binds the views and loads that URL. Links followed inside the page open in
 * WebViewActivity, so the dialog keeps showing the first page.
 */
package com.calridex.microkernel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.dialog.BaseDialogFragment;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;

/**
 * @Use 隐私协议显示的dialog
 */
public class PrivacyFragment extends BaseDialogFragment {

    /**
     * Stays null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.webView)
    WebView webview;
    /**
     * May be null. Both buttons still dismiss the dialog in that case.
     */
    private CommonDialog.OnDialogButtonClickListener mOnDialogButtonClickListener;

    /**
     * This is the expected way to create the dialog, because initView reads the "url" argument set
     * here and getArguments would be null on a fragment built without it.
     */
    public static void show(FragmentActivity activity, String url, CommonDialog.OnDialogButtonClickListener onDialogButtonClickListener) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        fragment.setOnDialogButtonClickListener(onDialogButtonClickListener);
        fragment.show(activity.getSupportFragmentManager(), "PrivacyFragment");
    }

    @Override
    public void initView() {
        // With cancelling off, back presses and outside taps do not close the dialog, so only the
        // two buttons can.
        setCancelable(false);
        // This must run before any webview call below, since the field is null until binding.
        ButterKnife.bind(this, mRootView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        // The page is always fetched from the network rather than the cache, so the latest text is
        // shown.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setBuiltInZoomControls(true);//支持缩放
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setDomStorageEnabled(true);

        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.loadUrl(getArguments().getString("url"));
        WebViewClient client = new MyWebViewClient();
        webview.setWebViewClient(client);
    }

    @Override
    public void onClick(View v, int viewId) {
    }

    @OnClick({
            R.id.common_tv_dialog_cancel,
            R.id.common_tv_dialog_confirm
    })
    public void onViewClicked(View view) {
        // Both branches notify the listener with a null second argument and then dismiss. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.common_tv_dialog_cancel:
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeClick(view, null);
                }
                dismiss();
                break;
            case R.id.common_tv_dialog_confirm:
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveClick(view, null);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnDialogButtonClickListener(CommonDialog.OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_privacy;
    }

    /**
     * This is an inner class because it uses the enclosing fragment's getContext.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
            // Returning true tells the WebView the app handled the link, so the WebView does not
            // navigate away itself.
            return true;
        }
    }
}
