/*
 * Lets the user replace the account phone number by requesting an SMS code behind a graphic-code
 * dialog, then submitting the new number and code through AccountInfoViewModel. The submit button
 * is enabled only when the card list from FunctionCardViewModel is non-empty and both input fields
 * hold text. The hasCard flag is set by the card-list observer and read by
 * checkLoginBtnEnableState, which the text watchers and that observer call after every change. The
 * click handlers use the view models that initViewModel assigns. On success the cached user record
 * gets the new phone number, and a dialog closes the screen.
 */
package com.calridex.microkernel.financial.feature.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityChangePhoneBinding;
import com.calridex.microkernel.financial.feature.financial.CoinsShopActivity;
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel;
import com.calridex.microkernel.financial.feature.me.viewmodel.AccountInfoViewModel;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.microkernel.widget.commentwidget.SimpleTextWatcher;
import com.calridex.microkernel.shortvideo.utils.Utils;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog;
import com.calridex.microkernel.utils.SpanUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

/**
 * 更换手机号码
 */
public class ChangePhoneActivity extends BaseSettingToolbarActivity<ActivityChangePhoneBinding> {

    /**
     * Cached user record from UserInfoViewModel, null until the first successful load; if the
     * change succeeds before that, the cache update is skipped.
     */
    private MicroUserCacheInfo mMicroUserCacheInfo;

    private UserInfoViewModel mUserInfoViewModel;

    private AccountInfoViewModel mAccountInfoViewModel;

    /**
     * Read once in initView and sent with both the verify-code request and the change request.
     */
    private String appId;
    // 换绑卡
    private FunctionCardViewModel useVM;
    /**
     * Starts false so the submit button stays disabled until the card list reports at least one
     * entry.
     */
    private boolean hasCard = false;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().etPhoneLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBinding().etPhoneLayout.setError(null);
                // Eleven characters is the full length the phone regex accepts (1, one digit 3–9,
                // nine digits), so typing the last digit drops focus and hides the keyboard.
                if (s.length() == 11) {
                    getBinding().etPhoneLayout.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getBinding().etPhoneLayout.getWindowToken(), 0);
                }
                // Re-checked on every edit because the button depends on both fields plus hasCard.
                getBinding().btnNext.setEnabled(checkLoginBtnEnableState());
            }
        });
        getBinding().etVerifyCodeLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the code clears any error postChangePhoneInfo put on this field.
                getBinding().etVerifyCodeLayout.setError(null);
                getBinding().btnNext.setEnabled(checkLoginBtnEnableState());
            }
        });

        appId = EncryptUtil.getAppId();

        getBinding().btnNext.setOnClickListener(v -> {
            postChangePhoneInfo();
        });

        getBinding().tvSendCode.setOnClickListener(v -> {
            String no = binding.etPhoneLayout.getEditText().getText().toString().trim();
            // An empty number gets a toast, while a malformed one gets an inline error on the
            // field below.
            if (TextUtils.isEmpty(no)) {
                showToast(R.string.seal_login_toast_phone_number_is_null);
                return;
            }
            // For example "13812345678" passes, "12812345678" fails because its second digit is
            // not 3–9, and any 10-digit entry fails.
            if (!no.matches("^1(3|4|5|6|7|8|9)\\d{9}$")) {
                binding.etPhoneLayout.setError(getString(R.string.login_phone_number_invalid));
                return;
            }
            // The SMS request is sent only from this dialog's confirm callback, which supplies the
            // access token and the typed graphic code.
            SMSGraphicCodeDialog smsGraphicCodeDialog = new SMSGraphicCodeDialog();
            smsGraphicCodeDialog.setOnConfirmClickListener((access_token, vCode) -> {
                mAccountInfoViewModel.sendChangePhoneVerifyCode(no, appId, vCode, access_token);
                // The countdown starts before the send result arrives; if sending fails, the
                // send-result observer stops it again.
                mAccountInfoViewModel.startCodeCountDown();
                binding.tvSendCode.setEnabled(false);
                smsGraphicCodeDialog.dismissAllowingStateLoss();
                //弹起软键盘
                getBinding().etVerifyCode.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().etVerifyCode.requestFocus();
                        KeyboardUtils.showSoftInput(getBinding().etVerifyCode);
                    }
                }, 0);
                return null;
            });
            smsGraphicCodeDialog.show(getSupportFragmentManager(), "smsGraphicCodeDialog");
        });

        setTitleText("更换手机号码");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Each provider is scoped to this activity, so the view models survive configuration
        // changes with their results.
        mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        mAccountInfoViewModel = new ViewModelProvider(this).get(AccountInfoViewModel.class);
        useVM = new ViewModelProvider(this).get(FunctionCardViewModel.class);

        mUserInfoViewModel.getMicroUserInfo().observe(this, microUserInfoResource -> {
            if (microUserInfoResource.isSuccess()) {
                mMicroUserCacheInfo = (MicroUserCacheInfo) microUserInfoResource.data;
                // The current number shown comes from the "oldNumber" extra set by start, not from
                // the cached record.
                binding.tvHint.setText(String.format("更换手机号码后，下次登录可使用新手机号码登录。当前手机号：%s", Utils.getDisplayPhoneNumber(getIntent().getStringExtra("oldNumber"))));
            }
        });

        // Loading shows the progress dialog, and both the success and error branches dismiss it
        // before showing their result dialog.
        mAccountInfoViewModel.getChangePhoneResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                dismissLoadingDialog();
                if (mMicroUserCacheInfo != null) {
                    // Stores the same etPhone text that postChangePhoneInfo submitted, trimmed.
                    mMicroUserCacheInfo.setPhone(binding.etPhone.getText().toString().trim());
                    mUserInfoViewModel.updateMicroUserInfo(mMicroUserCacheInfo);
                }
                // Both buttons finish the activity, so a successful change always leaves this
                // screen.
                new CommonDialog.Builder().setTitleText("换绑成功").setContentMessage("您可使用新手机号码登录").setIsOnlyConfirm(true)
                        .setButtonText(R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw)
                        .setShowFloatingCancelButton(true)
                        .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onNegativeClick(View view, Bundle data) {
                                finish();
                            }

                            @Override
                            public void onPositiveClick(View view, Bundle data) {
                                finish();
                            }
                        }).build().show(getSupportFragmentManager(), "CommonDialog");
            } else if (resource.isError()) {
                dismissLoadingDialog();
                // No click listener is set here, so the activity stays open and the user can try
                // again.
                new CommonDialog.Builder().setTitleText("换绑失败").setContentMessage(resource.message).setIsOnlyConfirm(true)
                        .setButtonText(R.string.dialog_confirm_btn_text_i_konw, R.string.dialog_confirm_btn_text_i_konw)
                        .setShowFloatingCancelButton(true).build().show(getSupportFragmentManager(), "CommonDialog");
            } else if (resource.isLoading()) {
                showLoadingDialog("");
            }
        });

        mAccountInfoViewModel.getSendChangePhoneVerifyCodeResult().observe(this, resource -> {

            switch (resource.status) {
                case SUCCESS:
                    ToastUtils.showToast(R.string.seal_login_toast_send_code_success);
                    break;
                case LOADING:

                    break;
                // Any status other than SUCCESS or LOADING stops the countdown started in the
                // dialog callback and shows the server message.
                default:
                    mAccountInfoViewModel.stopCodeCountDown();
                    ToastUtils.showToast(resource.message);
                    break;
            }
        });

        mAccountInfoViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer codeCountDown) {
                // A value of 42 shows "42s" with the button disabled; 0 or less restores the send
                // label and enables it.
                if (codeCountDown > 0) {
                    binding.tvSendCode.setEnabled(false);
                    binding.tvSendCode.setText(codeCountDown + "s");
                } else {
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setText(R.string.seal_login_send_code);
                }
            }
        });

        // 换绑卡
        useVM.getUserCardListResult().observe(this, resource -> {
            // Only a successful, non-null result changes hasCard; an error leaves the previous
            // state.
            if (resource.isSuccessDataNonNull()) {
                // With no cards the hint ends in a clickable link to CoinsShopActivity, and
                // sending a code or submitting is blocked.
                if (resource.data.isEmpty()) {
                    SpanUtils.with(getBinding().tvCardHint)
                            .append("说明：本次操作需要消耗一张换绑卡，当前账户共有0张换绑卡，请先购买换绑卡  ")
                            .append("去购买>")
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    startActivity(new Intent(ChangePhoneActivity.this, CoinsShopActivity.class));
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Link text uses a fixed color and no underline in place of
                                    // the default link style.
                                    ds.setColor(Color.parseColor("#30A2F1"));
                                    ds.linkColor = Color.parseColor("#30A2F1");
                                    ds.setUnderlineText(false);
                                }
                            })
                            .create();

                    hasCard = false;
                    getBinding().tvSendCode.setEnabled(false);
                    getBinding().btnNext.setEnabled(checkLoginBtnEnableState());
                } else {
                    // A list of 3 cards shows the count 3 and allows sending a code.
                    getBinding().tvCardHint.setText(String.format("说明：本次操作需要消耗一张换绑卡，当前账户共有%d张换绑卡", resource.data.size()));
                    hasCard = true;
                    getBinding().tvSendCode.setEnabled(true);
                    getBinding().btnNext.setEnabled(checkLoginBtnEnableState());
                }
            }
        });

        // Starts the card-list load whose result sets hasCard and the button states.
        useVM.getCardList(10, 0, 9999);
    }

    /**
     * Checks only that a card exists and that both fields are non-empty; the phone format is
     * checked later in postChangePhoneInfo.
     */
    private boolean checkLoginBtnEnableState() {
        if (!hasCard) {
            return false;
        }
        if (TextUtils.isEmpty(getBinding().etPhoneLayout.getEditText().getText())) {
            return false;
        }
        if (TextUtils.isEmpty(getBinding().etVerifyCodeLayout.getEditText().getText())) {
            return false;
        }
        return true;
    }

    private void postChangePhoneInfo() {
        String no = binding.etPhoneLayout.getEditText().getText().toString().trim();
        String vCode = binding.etVerifyCodeLayout.getEditText().getText().toString().trim();
        // Same empty and format checks as the send-code handler, but every failure is shown as an
        // inline error on its field.
        if (TextUtils.isEmpty(no)) {
            binding.etPhoneLayout.setError(getString(R.string.seal_login_toast_phone_number_is_null));
            return;
        }
        if (!no.matches("^1(3|4|5|6|7|8|9)\\d{9}$")) {
            binding.etPhoneLayout.setError(getString(R.string.login_phone_number_invalid));
            return;
        }
        if (TextUtils.isEmpty(vCode)) {
            binding.etVerifyCodeLayout.setError(getString(R.string.seal_login_toast_code_is_null));
            return;
        }

        // The result comes back through getChangePhoneResult, observed in initViewModel.
        mAccountInfoViewModel.changePhone(binding.etPhone.getText().toString(), appId, binding.etVerifyCode.getText().toString(), "");

    }

    /**
     * The "oldNumber" extra is read back in initViewModel to build the hint text.
     */
    public static void start(Activity activity, String tradePwd, String oldNumber) {
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        intent.putExtra("tradePwd", tradePwd);
        intent.putExtra("oldNumber", oldNumber);
        activity.startActivity(intent);
    }
}
