/*
 * Shows a cancel-payment dialog. The user either picks a reason from a radio group or checks a
 * separate "other" button and types a reason. The two listeners keep these choices exclusive and
 * keep isOtherReason in step. onPositiveClick checks and builds the final cancelReason, and
 * getPositiveDatas returns it under the key "reason".
 */
package com.calridex.microkernel.financial.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

/**
 * <p>
 * des：取消支付弹窗
 */
public class CancelPaymentDialog extends CommonDialog {

    EditText mEditText;
    private RadioGroup mRadioGroup;
    private String cancelReason;
    private RadioButton rbOther;
    private boolean isOtherReason;

    /**
     * A clearCheck from the other button's listener arrives here as -1 and is ignored, so
     * cancelReason keeps its last group value. Any real pick unchecks the other button and takes
     * the chosen button's text.
     */
    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener = (group, checkedId) -> {
        if (checkedId != -1) {
            if (isOtherReason) {
                rbOther.setChecked(false);
            }
            isOtherReason = false;
            RadioButton radioButton = group.findViewById(checkedId);
            cancelReason = radioButton.getText().toString();
        }
    };


    @Override
    protected Bundle getPositiveDatas() {
        Bundle bundle = new Bundle();
        bundle.putString("reason", cancelReason);
        return bundle;
    }

    @Override
    protected View onCreateContentView(ViewGroup containerView) {
        View view = View.inflate(getContext(), R.layout.dialog_cancel_payment, null);
        mEditText = view.findViewById(R.id.etReasonOther);
        mRadioGroup = view.findViewById(R.id.radioGroup);
        mRadioGroup.setOnCheckedChangeListener(mCheckedChangeListener);
        rbOther = view.findViewById(R.id.cbReasonOther);
        // Checking the other button clears the group's choice, so only one reason source is active
        // at a time.
        rbOther.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRadioGroup.clearCheck();
                isOtherReason = true;
            } else {
                isOtherReason = false;
            }
        });
        return view;
    }

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new CancelPaymentDialog();
        }
    }

    @Override
    protected boolean onPositiveClick() {
        if (isOtherReason) {
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                ToastUtils.showToast("请输入取消理由");
                // Returning true here never reaches super.onPositiveClick(); the same happens
                // below when no reason has been picked at all.
                return true;
            } else {
                // The trimmed typed text replaces any earlier group reason; typing "late" yields
                // "其他:late".
                cancelReason = "其他:" + mEditText.getText().toString().trim();
            }
        }
        if (TextUtils.isEmpty(cancelReason)) {
            ToastUtils.showToast("请选择取消理由");
            return true;
        }
        return super.onPositiveClick();
    }
}
