/*
 * Drives the login screen. Phone-and-password login runs here, and buttons hand off to SMS-code,
 * WeChat, one-key and ctid login; each request goes to LoginViewModel, and the fragment reacts to
 * the LiveData results it publishes. onInitView wires the views and text watchers, and
 * onInitViewModel obtains the view models and registers every observer; those observers use the
 * views, so onInitView's fields must be set before any result arrives. A successful login opens
 * MainActivity, then possibly a set-password or inviter screen, and starts the live login. When an
 * account is not yet bound, the user is sent to LoginWithSMSActivity, whose result returns through
 * onActivityResult. Fields such as isBindingWechat, bizSeq, idCardAuthData and lastLoginChatId
 * carry data between these asynchronous callbacks.
 */
package com.calridex.microkernel.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.WParams;

import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.FirstSetLoginPwdActivity;
import com.calridex.microkernel.financial.feature.me.NewUserInfoActivity;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.widget.commentwidget.SimpleTextWatcher;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.model.UserInfo;
import com.calridex.microkernel.ui.activity.InviterActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.sms.InputPhoneNumActivity;
import com.calridex.microkernel.ui.activity.sms.LoginWithSMSActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.LoginViewModel;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;
import com.calridex.microkernel.wx.WXManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Relies on BaseFragment for findView, the loading dialog, toasts and click dispatch to
 * onClick(View, int); setOnClickListener(this) shows the fragment itself acts as the click
 * listener.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Looked up with findView in onInitView rather than bound by annotation, so they are null
     * before that; every watcher, click path and setLoginParams dereferences their EditText.
     */
    private TextInputLayout phoneNumberEdit, passwordEdit;

    /**
     * Its enabled state is recomputed after every edit of any of the three input fields.
     */
    private TextView btnLogin;

    @BindView(R.id.etVerifyCodeLayout)
    TextInputLayout etVerifyCodeLayout;

    @BindView(R.id.btn_login_one_key)
    LinearLayout btnLoginOneKey;

    @BindView(R.id.btn_wechat_login)
    LinearLayout btnLoginWechat;

    @BindView(R.id.btn_ctid_login)
    LinearLayout btnLoginCTID;

    @BindView(R.id.tvSendCode)
    TextView tvSendCode;

    @BindView(R.id.tvLoginByVerifyCode)
    TextView tvLoginByVerifyCode;

    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    private LoginViewModel loginViewModel;

    private AppViewModel mAppViewModel;

    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Selects which second field is required in checkLoginBtnEnableState and the login click, and
     * gates the countdown observer.
     */
    private boolean isVerifyCodeLogin = false;

    /**
     * Request code given to LoginWithSMSActivity; onActivityResult treats it the same as request
     * codes 4 and 5.
     */
    private static final int LOGIN_WITH_SMS_REQUEST = 1;
    /**
     * Set when a login result has code 30001 and the user is sent to bind by SMS; while true,
     * wechatAuthEvent is ignored so a WeChat response does not start another wechatLogin. onResume
     * clears it.
     */
    private boolean isBindingWechat = false;
    /**
     * Read once from EncryptUtil in onInitView and passed to code login, code sending and the SMS
     * login screen.
     */
    private String appId;
    /**
     * Stays null until the first successful micro user info result, then becomes the cached chat
     * id or "" when none exists; the empty string keeps later results from overwriting it.
     */
    private String lastLoginChatId;
    private boolean isSameUser = false;
    /**
     * Both are captured from the ctid flow, then reused by ctidLogin and passed to loginCTID when
     * a login fails with code 30002.
     */
    private String bizSeq;
    private String idCardAuthData;

    /**
     * Checks only emptiness, not format. Example: in password mode, phone "13812345678" with an
     * empty password returns false; typing one password character makes it true. Format rules are
     * enforced on click.
     */
    private boolean checkLoginBtnEnableState() {
        if (TextUtils.isEmpty(phoneNumberEdit.getEditText().getText())) {
            return false;
        }
        if (isVerifyCodeLogin) {
            if (TextUtils.isEmpty(etVerifyCodeLayout.getEditText().getText())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(passwordEdit.getEditText().getText())) {
                return false;
            }
        }
        return true;
    }

    private void checkUserInfoIsFull(boolean goSetInviter, boolean goSetPwd) {
        // Clears earlier observers first, so repeated calls do not stack observers that would each
        // navigate and finish the activity on one result.
        mUserInfoViewModel.checkUserInfo.removeObservers(this);
        mUserInfoViewModel.checkUserInfo.observe(this, resource -> {
            if (resource.isLoading()) {
                showLoadingDialog("");
            } else if (resource.isSuccess()) {
                dismissLoadingDialog();
                // Complete info opens the main screen plus any follow-up. Incomplete info hands
                // both flags and userInfo to NewUserInfoActivity instead. In both cases the host
                // activity finishes afterwards.
                if (resource.data.isFull) {
                    toMain(resource.data.userInfo.userId);
                    if (goSetPwd) {
                        // Setting a password takes priority; goSetInviter is forwarded to that
                        // screen rather than opening InviterActivity here.
                        FirstSetLoginPwdActivity.start(getActivity(), goSetInviter);
                    } else if (goSetInviter) {
                        InviterActivity.start(getActivity());
                    }
                } else {
                    //跳转完善用户信息界面
                    NewUserInfoActivity.start(getActivity(), goSetInviter, goSetPwd, resource.data.userInfo);
                }
                getActivity().finish();
            } else if (resource.isError()) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
        // Triggered after the observer is attached so the loading and success states reach it.
        mUserInfoViewModel.checkUserInfo();
    }

    /**
     * 登录。
     *
     * @param phone    手机号。
     * @param password 密码。
     */
    private void login(final String phone, final String password) {
        // The outcome is not returned; it arrives through the getLoginResult observer registered
        // in onInitViewModel.
        loginViewModel.login(phone, password);
    }

    /**
     * 登录直播
     */
    private void loginLive() {
        // Obtained from the activity's ViewModelProvider, so the instance is shared with other
        // users of the same activity.
        LiveMainViewModel mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        // observeForever receives results without a lifecycle owner; a successful result saves the
        // live user through the same view model.
        mLiveMainViewModel.loginResult.observeForever(localLiveUserResource -> {
            if (!localLiveUserResource.isLoading()) {
                mLiveMainViewModel.loginResult.removeObservers(this);
            }
            if (localLiveUserResource.isSuccess()) {
                mLiveMainViewModel.saveLiveUser(localLiveUserResource.data);
            }
        });
        mLiveMainViewModel.login();
    }

    /**
     * 发送验证码。
     *
     * @param phoneAreaCode 区号。
     * @param phone         手机号。
     * @param extra         附加信息。
     */
    private void sendCode(final String phoneAreaCode, final String phone, final String extra) {
        loginViewModel.sendCode(101, phoneAreaCode, phone, extra);
    }

    /**
     * 忘记密码
     */
    private void showForgetPassword() {
        InputPhoneNumActivity.Companion.openPhoneNum(requireActivity(), 0);
    }

    /**
     * 短信验证码登录
     */
    private void showLoginByVerifyCode(boolean isVerifyCodeLogin) {
        etVerifyCodeLayout.setVisibility(isVerifyCodeLogin ? View.VISIBLE : View.GONE);
        tvSendCode.setVisibility(isVerifyCodeLogin ? View.VISIBLE : View.GONE);
        tvForgetPassword.setVisibility(isVerifyCodeLogin ? View.GONE : View.VISIBLE);
        passwordEdit.setVisibility(isVerifyCodeLogin ? View.INVISIBLE : View.VISIBLE);
        tvLoginByVerifyCode.setText(isVerifyCodeLogin ? getString(R.string.login_by_password) : getString(R.string.login_by_verify_code));
        phoneNumberEdit.setHint(isVerifyCodeLogin ? "手机号" : getString(R.string.seal_login_phone_number));
        btnLogin.setEnabled(checkLoginBtnEnableState());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_fragment_login;
    }

    /**
     * 进入主页。
     *
     * @param userId 用户 ID。
     */
    private void toMain(final String userId) {
        // 跳转到主页面
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Only starts MainActivity. Callers start any follow-up screen afterwards so it stacks
        // above main, and then finish this activity so Back does not return to login.
        intent.putExtra("userId", userId);

        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a non-OK result leaves the login screen as it is.
        if (requestCode == LOGIN_WITH_SMS_REQUEST || requestCode == 4 || requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result must carry a data intent with a userInfo parcelable; without one,
                // reading userId throws.
                boolean isFull = data.getBooleanExtra("isFull", true);
                boolean goSetPwd = data.getBooleanExtra("goSetPwd", false);
                boolean goSetInviter = data.getBooleanExtra("goSetInviter", false);
                UserInfo userInfo = data.getParcelableExtra("userInfo");
                String userId = userInfo.userId;
                toMain(userId);

                if (goSetPwd) {
                    FirstSetLoginPwdActivity.start(getActivity(), goSetInviter);
                } else if (goSetInviter) {
                    InviterActivity.start(getActivity());
                }
                getActivity().finish();
            }
        }
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.btn_wechat_login: {
                // WeChat, ctid and password login all require the terms to be accepted first;
                // one-key login below does not check them.
                if (!loginViewModel.isAgreeTerms.getValue()) {
                    ToastUtils.showToast("请先阅读并勾选使用协议以及隐私政策");
                    return;
                }

                // The server reply arrives on wechatAuthResult, whose observer sends the WeChat
                // authorization request.
                loginViewModel.getWechatAuth();
                return;
            }
            case R.id.btn_ctid_login: {
                if (!loginViewModel.isAgreeTerms.getValue()) {
                    ToastUtils.showToast("请先阅读并勾选使用协议以及隐私政策");
                    return;
                }

                // The reply arrives on ctidAuthResult, whose observer starts WAuthService.
                loginViewModel.getCTIDAuth();
                return;
            }
            case R.id.btn_login_one_key: {
                // Only posts true to oneKeyLoginTrigger; the fragment itself takes no further step
                // here.
                loginViewModel.oneKeyLoginTrigger.postValue(true);
                return;
            }
            case R.id.btn_login: {
                if (!loginViewModel.isAgreeTerms.getValue()) {
                    ToastUtils.showToast("请先阅读并勾选使用协议以及隐私政策");
                    return;
                }

                // Values are trimmed, so a password of only spaces counts as empty below.
                String phone = phoneNumberEdit.getEditText().getText().toString().trim();
                String password = passwordEdit.getEditText().getText().toString().trim();
                String verifyCode = etVerifyCodeLayout.getEditText().getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    phoneNumberEdit.setError(getString(R.string.seal_login_toast_phone_number_is_null));
                    return;
                }

                // Requires 11 digits starting with 1 and then 3 to 9. Example: "13812345678"
                // passes; "12812345678" fails at the second digit. Password mode accepts any
                // non-empty phone.
                if (isVerifyCodeLogin) {
                    if (!phone.matches("^1(3|4|5|6|7|8|9)\\d{9}$")) {
                        phoneNumberEdit.setError(getString(R.string.login_phone_number_invalid));
                        return;
                    }
                }

                if (isVerifyCodeLogin) {
                    if (TextUtils.isEmpty(verifyCode)) {
                        etVerifyCodeLayout.setError(getString(R.string.seal_login_toast_code_is_null));
                        return;
                    }
                    loginViewModel.loginByVerifyCode(phone, appId, verifyCode);
                } else {
                    //密码登录
                    if (TextUtils.isEmpty(password)) {
                        passwordEdit.setError(getString(R.string.seal_login_toast_password_is_null));
                        return;
                    } else if (passwordEdit.getEditText().length() < 6 || passwordEdit.getEditText().length() > 18) {
                        passwordEdit.setError(getString(R.string.seal_login_toast_passwords_invalid));
                        return;
                    } else if (password.contains(" ")) {
                        passwordEdit.setError(getString(R.string.seal_login_toast_password_cannot_contain_spaces));
                        return;
                    }
                    // Reached only after every check passes; each failed check sets an error on
                    // its field and returns, and the field's watcher clears that error on the next
                    // edit.
                    login(phone, password);
                }
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // The layout buttons get this fragment as their click listener, so their clicks reach
        // onClick(View, int).
        phoneNumberEdit = (TextInputLayout) findView(R.id.etPhoneLayout);
        passwordEdit = (TextInputLayout) findView(R.id.etPasswordLayout);
        btnLogin = (TextView) findView(R.id.btn_login, true);
        btnLoginOneKey.setOnClickListener(this);
        btnLoginWechat.setOnClickListener(this);
        btnLoginCTID.setOnClickListener(this);

        phoneNumberEdit.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNumberEdit.setError(null);

                // At 11 characters, the length of a full number, focus is dropped and the keyboard
                // hidden. This repeats on every change that leaves the length at 11, for example
                // after pasting a whole number.
                if (s.length() == 11) {
                    phoneNumberEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(phoneNumberEdit.getWindowToken(), 0); //强制隐藏键盘
                }

                // Each watcher clears its own field's error before recomputing the button state.
                btnLogin.setEnabled(checkLoginBtnEnableState());
            }
        });

        etVerifyCodeLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etVerifyCodeLayout.setError(null);
                btnLogin.setEnabled(checkLoginBtnEnableState());
            }
        });

        passwordEdit.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordEdit.setError(null);
                btnLogin.setEnabled(checkLoginBtnEnableState());
            }
        });

        appId = EncryptUtil.getAppId();

    }

    @Override
    protected void onInitViewModel() {
        // LoginViewModel and UserInfoViewModel are activity-scoped; AppViewModel comes from the
        // provider BaseFragment supplies, and only its wechatAuthEvent is used here.
        loginViewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
        mUserInfoViewModel = new ViewModelProvider(getActivity()).get(UserInfoViewModel.class);
        mAppViewModel = getAppViewModelProvider().get(AppViewModel.class);
        loginViewModel.getLoginResult().observe(this, resource -> {
            Status status = resource.status;
            if (status == Status.SUCCESS) {
                // The success steps run in the callback, after the loading dialog has been
                // dismissed.
                dismissLoadingDialog(() -> {
                    showToast(R.string.seal_login_toast_success);
                    SPManager instance = SPManager.getInstance(getContext());
                    // Stores -1 under "show_logoff_dialog_time" in SPManager on every successful
                    // login.
                    instance.encode("show_logoff_dialog_time", -1);
                    // Compares the chat id cached before login with the new one; if the cached
                    // value is "" and the new chatid is non-empty, the user counts as different.
                    isSameUser = TextUtils.equals(lastLoginChatId, resource.data.getChatid());
                    mUserInfoViewModel.updateMyMicroUserInfo();
                    toMain(resource.data.getId());
                    boolean goSetLoginPwd = !resource.data.isSetLoginPwd();
                    // True only for a different user whose inviter is unset and whose isHint flag
                    // is true. Example: the same user logging in again always gets false.
                    boolean goSetInviter = !isSameUser && !resource.data.isSetInviter() && resource.data.isHint();
                    if (goSetLoginPwd) {
                        FirstSetLoginPwdActivity.start(getActivity(), goSetInviter);
                    } else if (goSetInviter) {
                        InviterActivity.start(getActivity());
                    }
                    loginLive();
                });

            } else if (status == Status.LOADING) {
                showLoadingDialog(R.string.seal_loading_dialog_logining);
            } else {
                int code = resource.code;
                //微信非绑定登录，需绑定手机号才能登录
                if (code == 30001) {
                    dismissLoadingDialog(() -> {
                        ToastUtils.showToast("该微信号未绑定微核账号，请先绑定");
                        isBindingWechat = true;
                        LoginWithSMSActivity.Companion.login(LoginFragment.this, appId, 4);
                    });
                } else if (code == 30002) {//网络身份未绑定微核账号，走注册；
                    dismissLoadingDialog(() -> {
                        ToastUtils.showToast("该网络身份未绑定微核账号，请先绑定");
                        LoginWithSMSActivity.Companion.loginCTID(LoginFragment.this, appId, bizSeq, idCardAuthData);
                    });
                } else {
                    dismissLoadingDialog(() -> {
                        // Any other failure shows a confirm-only dialog with the server message;
                        // both button handlers do nothing.
                        CommonDialog commonDialog = new CommonDialog.Builder()
                                .setContentMessage(resource.message)
                                .setIsOnlyConfirm(true)
                                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onNegativeClick(View v, Bundle bundle) {
                                    }

                                    @Override
                                    public void onPositiveClick(View v, Bundle bundle) {
                                    }
                                }).build();
                        commonDialog.show(getParentFragmentManager(), null);
                    });
                }
            }
        });

        // Defaults to true, so the phone is prefilled from the last-login cache unless the
        // starting intent passes false.
        boolean isShowLastLogin = getActivity().getIntent().getBooleanExtra("showLastLogin", true);
        if (isShowLastLogin) {
            loginViewModel.getLastLoginUserCache().observe(this, new Observer<UserCacheInfo>() {
                @Override
                public void onChanged(UserCacheInfo userCacheInfo) {
                    phoneNumberEdit.getEditText().setText(userCacheInfo.getPhoneNumber());
                }
            });
        }
        // A non-empty prettyID from the starting intent is written into the phone field.
        String prettyID = getActivity().getIntent().getStringExtra("prettyID");
        if (!TextUtils.isEmpty(prettyID)) {
            phoneNumberEdit.getEditText().setText(prettyID);
        }
        loginViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Ignored in password mode. A positive count such as 42 disables the button and
                // shows "42s"; zero or below re-enables it with the send-code label.
                if (!isVerifyCodeLogin) return;
                if (integer > 0) {
                    tvSendCode.setEnabled(false);
                    tvSendCode.setText(integer + "s");
                } else {
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText(R.string.seal_login_send_code);
                }
            }
        });
        loginViewModel.phoneAreaCode.observe(LoginFragment.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
        // A failed send stops the countdown started in onViewClicked, so the user can request a
        // code again.
        loginViewModel.sendLoginVerifyCodeResult.observe(this, resource -> {
            Status status = resource.status;
            if (status == Status.SUCCESS) {
                showToast(R.string.seal_login_toast_send_code_success);
            } else if (status == Status.LOADING) {

            } else {
                //停止倒计时
                loginViewModel.stopCodeCountDown();
                showToast(resource.message);
            }
        });
        mUserInfoViewModel.getMicroUserInfo().observe(this, microUserCacheInfoResource -> {
            // Only the first successful result is kept; null data or a null chat id becomes "" so
            // the null check stops later updates.
            if (microUserCacheInfoResource.isSuccess() && lastLoginChatId == null) {
                if (microUserCacheInfoResource.data == null || microUserCacheInfoResource.data.getChatId() == null) {
                    lastLoginChatId = "";
                } else {
                    lastLoginChatId = microUserCacheInfoResource.data.getChatId();
                }
            }
        });
        loginViewModel.wechatAuthResult.observe(this, authResult -> {
            if (authResult.isSuccess()) {
                // The server-issued state goes into the SendAuth request with scope
                // snsapi_userinfo; the response comes back later through
                // mAppViewModel.wechatAuthEvent.
                String state = authResult.data.get("state").getAsString();
                IWXAPI api = WXManager.getInstance().getWXAPI();

                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = state;
                    api.sendReq(req);
                } else {
                    ToastUtils.showToast("您手机尚未安装微信，请安装后再登录");
                    return;
                }
            }

            if (authResult.isError()) {
                ToastUtils.showToast(authResult.message);
            }
        });
        loginViewModel.ctidAuthResult.observe(this, authResult -> {
            // The loading dialog shows while loading and is dismissed on every other state.
            if (authResult.isLoading()) {
                showLoadingDialog("");
            } else {
                dismissLoadingDialog();
            }

            if (authResult.isSuccess()) {
                String bizSeq = authResult.data.get("bizSeq").getAsString();
                String orgID = authResult.data.get("orgID").getAsString();
                String appID = authResult.data.get("appID").getAsString();
                int type = authResult.data.get("type").getAsInt();
                // The local bizSeq shadows the field, so it is copied out explicitly for ctidLogin
                // and the 30002 branch.
                this.bizSeq = bizSeq;
                // The last WParams argument is an empty string; getAuthFromIntent starts the
                // WAuthService authentication from the current activity.
                WParams params = new WParams(orgID, appID, bizSeq, type, "");
                WAuthService authService = new WAuthService(requireActivity(), params);
                authService.getAuthFromIntent();
            }

            if (authResult.isError()) {
                ToastUtils.showToast(authResult.message);
            }
        });
        loginViewModel.ctidRespResult.observe(this, data -> {
            // Null data is ignored. Otherwise the idCardAuthData extra is stored and sent to
            // ctidLogin with the bizSeq saved from ctidAuthResult.
            if (data != null) {
                idCardAuthData = data.getStringExtra("idCardAuthData");
                loginViewModel.ctidLogin(bizSeq, idCardAuthData);
            }
        });

        mAppViewModel.wechatAuthEvent.observe(this, resp -> {
            // Skipped while isBindingWechat is set, so a response during SMS binding does not
            // start a WeChat login.
            if (!isBindingWechat) {
                loginViewModel.wechatLogin(resp.code, resp.state);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, including after the binding screen closes, so
        // later WeChat responses are handled again.
        isBindingWechat = false;
    }


    @OnClick({R.id.tvLoginByVerifyCode, R.id.tvForgetPassword, R.id.tvSendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLoginByVerifyCode:
                // Despite the label's name, this opens LoginWithSMSActivity with request code 1
                // instead of switching the field layout.
                LoginWithSMSActivity.Companion.login(LoginFragment.this, appId, LOGIN_WITH_SMS_REQUEST);
                break;
            case R.id.tvForgetPassword:
                showForgetPassword();
                break;
            case R.id.tvSendCode:
                String phone = phoneNumberEdit.getEditText().getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.seal_login_toast_phone_number_is_null);
                    return;
                }
                // The same 11-digit pattern as code-mode login; an invalid number sets an error on
                // the phone field.
                if (!phone.matches("^1(3|4|5|6|7|8|9)\\d{9}$")) {
                    phoneNumberEdit.setError(getString(R.string.login_phone_number_invalid));
                    return;
                }
                loginViewModel.sendLoginVerifyCode(appId, phone);
                // The countdown starts right away, without waiting for the send result; an error
                // result stops it through the sendLoginVerifyCodeResult observer.
                loginViewModel.startCodeCountDown();
                tvSendCode.setEnabled(false);
                break;
            default:
                break;
        }
    }

    public void setLoginParams(String phone, String password, String phoneAreaCode) {
        // Writes only the phone field, which exists only after onInitView has run.
        phoneNumberEdit.getEditText().setText(phone);
    }
}
