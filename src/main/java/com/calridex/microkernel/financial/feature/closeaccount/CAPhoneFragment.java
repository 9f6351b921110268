/*
 * Final step of account closing: it shows the masked phone number, obtains an SMS code after a
 * graphic captcha, and submits the closing request. It shares CloseAccountViewModel with
 * CAReasonFragment through the activity scope, so the reason type and text chosen earlier are read
 * here at submit time. The send-code button follows a countdown LiveData: sending starts it, a
 * failed send stops it, and each tick updates the button. Submitting passes through a confirmation
 * dialog before postCloseAccountInfo calls applyLogoff.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentCloseAccountPhoneBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.microkernel.widget.commentwidget.SimpleTextWatcher;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.utils.Utils;
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog;
import com.calridex.microkernel.ui.dialog.SMSGraphicCodeDialog;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

public class CAPhoneFragment extends ViewBindingFragment<FragmentCloseAccountPhoneBinding> {

    private UserInfoViewModel mUserInfoViewModel;
    private CloseAccountViewModel mCloseAccountViewModel;
    /**
     * appId comes from EncryptUtil in initView. phoneStr is the raw number from user info, filled
     * only after that request succeeds, and it is the number the SMS request sends.
     */
    private String appId;
    private String phoneStr;


    /**
     * True only when both the phone and code fields hold text. It is recomputed only when the code
     * field changes, because that is the only field with a watcher.
     */
    private boolean checkLoginBtnEnableState() {
        if (TextUtils.isEmpty(getBinding().etPhoneLayout.getEditText().getText())) {
            return false;
        }
        if (TextUtils.isEmpty(getBinding().etVerifyCodeLayout.getEditText().getText())) {
            return false;
        }
        return true;
    }

    /**
     * Trims the code; if nothing is left, it flags the field and stops. Otherwise it sends the
     * reason type as a string (for example 2 becomes "2"), along with the reason text, appId and
     * code. reasonType must already have been set by CAReasonFragment, since its value is
     * dereferenced here.
     */
    final void postCloseAccountInfo() {
        String verifyCode = getBinding().etVerifyCodeLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            getBinding().etVerifyCodeLayout.setError(getString(R.string.seal_login_toast_code_is_null));
            return;
        }
        mCloseAccountViewModel.applyLogoff(mCloseAccountViewModel.reasonType.getValue().toString(), mCloseAccountViewModel.reason.getValue(), appId, verifyCode);
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ((BaseSettingToolbarActivity) getActivity()).setTitleText("注销帐号");
        getBinding().etVerifyCodeLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing clears any earlier empty-code error before the button state is
                // recomputed.
                getBinding().etVerifyCodeLayout.setError(null);
                getBinding().btnNext.setEnabled(checkLoginBtnEnableState());
            }
        });
        appId = EncryptUtil.getAppId();
        getBinding().btnNext.setOnClickListener(v -> {
            CommonVer3Dialog.Builder builder = new CommonVer3Dialog.Builder();
            builder.setImageResId(R.drawable.ic_close_account_emoji);
            builder.setButtonText(R.string.dialog_btn_logoff_cancel, R.string.dialog_btn_logoff_confirm);
            builder.setTitleText(R.string.dialog_close_account_confirm_title_2);
            builder.setContentMessage(getString(R.string.dialog_close_account_confirm_message));
            // In this dialog the negative callback is the one that submits; the positive one does
            // nothing.
            builder.setDialogButtonClickListener(new CommonVer3Dialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v, Bundle optionalArgs) {
                }

                @Override
                public void onNegativeClick(View v, Bundle optionalArgs) {
                    postCloseAccountInfo();
                }
            });
            CommonVer3Dialog dialog = builder.build();
            dialog.show(getParentFragmentManager(), "CloseAccountDialog");


        });
        getBinding().tvSendCode.setOnClickListener(v -> {
            SMSGraphicCodeDialog smsGraphicCodeDialog = new SMSGraphicCodeDialog();
            // After the captcha is confirmed, the SMS request, the countdown start and the
            // disabled button happen together, so the button cannot be tapped again while the
            // request is in flight.
            smsGraphicCodeDialog.setOnConfirmClickListener((code, codeKey) -> {
                mCloseAccountViewModel.sendSmsCode(appId, phoneStr, codeKey, code);
                mCloseAccountViewModel.startCodeCountDown();
                getBinding().tvSendCode.setEnabled(false);
                smsGraphicCodeDialog.dismissAllowingStateLoss();
                // A zero-delay post defers showing the keyboard to a later pass of the main loop,
                // after the dismissal call returns.
                getBinding().etVerifyCode.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(getBinding().etVerifyCode);
                    }
                }, 0);
                return null;
            });
            smsGraphicCodeDialog.show(requireActivity().getSupportFragmentManager(), "smsGraphicCodeDialog");
        });
        getBinding().etVerifyCode.requestFocus();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to the activity, so this instance holds the values CAReasonFragment stored.
        mCloseAccountViewModel = new ViewModelProvider(getActivity()).get(CloseAccountViewModel.class);
        mUserInfoViewModel = new ViewModelProvider(getActivity()).get(UserInfoViewModel.class);
        mUserInfoViewModel.getMicroUserInfo().observe(this, result -> {
            if (result.isSuccess()) {
                MicroUserCacheInfo microUserCacheInfo = result.data;
                phoneStr = microUserCacheInfo.getPhone();
                getBinding().etPhone.setText(Utils.getDisplayPhoneNumber(phoneStr));
            }
        });
        mCloseAccountViewModel.sendSMSCodeResult.observe(this, result -> {
            // LOADING is ignored. Any other non-success status stops the countdown and shows the
            // server message.
            if (result.status == Status.SUCCESS) {
                ToastUtils.showToast(R.string.seal_login_toast_send_code_success);
            } else if (result.status != Status.LOADING) {
                mCloseAccountViewModel.stopCodeCountDown();
                ToastUtils.showToast(result.message);
            }
        });
        mCloseAccountViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer codeCountDown) {
                // For example, 45 shows "45s" with the button disabled; 0 or below re-enables the
                // button with the default send-code text.
                if (codeCountDown > 0) {
                    getBinding().tvSendCode.setEnabled(false);
                    getBinding().tvSendCode.setText(codeCountDown + "s");
                } else {
                    getBinding().tvSendCode.setEnabled(true);
                    getBinding().tvSendCode.setText(R.string.seal_login_send_code);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Resets the toolbar title when this view is destroyed; the check guards against the
        // fragment already being detached.
        super.onDestroyView();
        if (getActivity() != null) {
            ((BaseSettingToolbarActivity) getActivity()).setTitleText("注销协议");
        }

    }
}
