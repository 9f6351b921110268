/*
 * Hosts the login fragment and the controls around it: back, the terms checkbox, links to the user
 * agreement and privacy policy, one-key login and a third-party auth button. The checkbox starts
 * from LoginViewModel.isAgreeTerms and writes each change back to it. The auth button refuses to
 * start while the terms are unaccepted. The terms links use the built-in title and address until
 * AppViewModel delivers the server's terms list, which replaces them. Identity-auth results arrive
 * later through onNewIntent and are handed to the view model.
 */
package com.calridex.microkernel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.LoginActivityLoginBinding;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.fragment.LoginFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.LoginViewModel;

/**
 * 登录页：承载 LoginFragment（密码、验证码、微信、网络身份登录），使用协议的勾选，一键登录。
 * <p>
 * Extras: showLastLogin (fill in the last account's phone, default true) and prettyID (fill in
 * this id instead); LoginFragment reads both from this activity's intent.
 */
public class LoginActivity extends BaseActivity {
    private LoginActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    /**
     * Defaults used until the terms list loads, so tapping a link earlier opens these.
     */
    private String userAgreementUrl = "https://api.app.example/site/agrt/user_agrt.html";
    private String privacyUrl = "https://api.app.example/site/agrt/privacy_policy.html";
    private String userAgreementTitle = "用户协议";
    private String privacyTitle = "隐私政策";

    @Override
    public boolean isObserveLogout() {
        // Returns false, so the base class's logout observation does not apply to the login screen
        // itself.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Only a fresh start adds the fragment. After recreation the fragment manager restores it,
        // and replacing it again would throw away the restored one's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new LoginFragment())
                    .commitNow();
        }

        binding.ivBack.setOnClickListener(v -> finish());
        // The view model survives recreation, so the checkbox is set from it rather than from the
        // layout default. A null value counts as unchecked.
        binding.cbAgree.setChecked(Boolean.TRUE.equals(loginViewModel.isAgreeTerms.getValue()));
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> loginViewModel.isAgreeTerms.setValue(isChecked));
        binding.tvTerm.setOnClickListener(v -> WebViewActivity.showUserTerms(this, userAgreementTitle, userAgreementUrl));
        binding.tvPrivacy.setOnClickListener(v -> WebViewActivity.showUserPrivacy(this, privacyTitle, privacyUrl));
        // postValue delivers the trigger to the observer below on the main thread, after this
        // click returns.
        binding.tvOneKeyLogin.setOnClickListener(v -> loginViewModel.oneKeyLoginTrigger.postValue(true));
        binding.ivWechat.setOnClickListener(v -> {
            if (!Boolean.TRUE.equals(loginViewModel.isAgreeTerms.getValue())) {
                ToastUtils.showToast("请先阅读并勾选使用协议以及隐私政策");
                return;
            }
            loginViewModel.getWechatAuth();
        });

        // 一键登录：本机号码认证不可用时留在本页，用其他方式登录
        loginViewModel.oneKeyLoginTrigger.observe(this, trigger -> {
            if (trigger != null && trigger) {
                // Only the unavailable case is handled in this activity: it shows a toast and
                // stays on the page.
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    ToastUtils.showToast("当前网络环境不支持一键登录，请使用其他方式登录");
                }
            }
        });

        AppViewModel appViewModel = getAppViewModelProvider().get(AppViewModel.class);
        appViewModel.getTermsUrlResult().observe(this, resource -> {
            if (resource.isSuccess() && resource.data != null) {
                // Entries that are neither the agreement nor the privacy policy are ignored. A
                // later matching entry overwrites an earlier one.
                for (TermsUrl termsUrl : resource.data) {
                    if (termsUrl.isUserAgreement()) {
                        userAgreementUrl = termsUrl.url;
                        userAgreementTitle = termsUrl.name;
                    } else if (termsUrl.isPrivacy()) {
                        privacyUrl = termsUrl.url;
                        privacyTitle = termsUrl.name;
                    }
                }
            }
        });
    }

    /**
     * 网络身份认证的结果：成功时交给 LoginFragment 登录，否则提示原因
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String resultCode = intent.getStringExtra("resultCode");
        String resultDesc = intent.getStringExtra("resultDesc");
        String contentCode = intent.getStringExtra("idCardAuthData");
        // The intent is passed on only when the result code matches exactly and the auth data is
        // not empty. Otherwise a non-empty description is shown as a toast, and an empty one shows
        // nothing.
        if (TextUtils.equals("C0000000", resultCode) && !TextUtils.isEmpty(contentCode)) {
            loginViewModel.ctidRespResult.setValue(intent);
        } else if (!TextUtils.isEmpty(resultDesc)) {
            ToastUtils.showToast(resultDesc);
        }
    }
}
