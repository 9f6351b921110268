/*
 * Asks the user for a cancel reason, chosen from preset radio buttons in a group or typed after a
 * separate "other" button. setResId must run before the content view is created. Two listeners
 * keep the group and the other button exclusive and track the choice in cancelReason and
 * isOtherReason. On confirm, onPositiveClick validates the input and builds the final text, which
 * getPositiveDatas returns under the key "reason".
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

public class CancelReasonDialog extends CommonDialog {

    private String cancelReason;

    private boolean isOtherReason;
    EditText mEditText;
    private RadioGroup mRadioGroup;
    private RadioButton rbOther;
    /**
     * Layout resource to inflate; it stays 0 unless setResId is called first.
     */
    private int resId;

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new CancelReasonDialog();
        }
    }

    @Override
    protected Bundle getPositiveDatas() {
        // Carries the last reason set by the group listener or by onPositiveClick; it is null if
        // neither has run.
        Bundle bundle = new Bundle();
        bundle.putString("reason", cancelReason);
        return bundle;
    }

    @Override
    protected int getDialogWidth() {
        return 0;
    }

    @Override
    protected View onCreateContentView(ViewGroup container) {

        // The layout must contain etReasonOther, radioGroup and cbReasonOther, or the lookups
        // below return null.
        View view = View.inflate(getContext(), resId, null);
        mEditText = view.findViewById(R.id.etReasonOther);
        mRadioGroup = view.findViewById(R.id.radioGroup);
        mRadioGroup.setOnCheckedChangeListener(mCheckedChangeListener);
        rbOther = view.findViewById(R.id.cbReasonOther);
        rbOther.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Clearing the group makes it call its listener with -1, which that listener
                // ignores, so the reason is not overwritten.
                mRadioGroup.clearCheck();
                isOtherReason = true;
            } else {
                isOtherReason = false;
            }
        });

        return view;
    }

    @Override
    protected boolean onPositiveClick() {

        // The typed text takes priority over any earlier preset choice still held in cancelReason.
        if (isOtherReason) {
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                ToastUtils.showToast("请输入取消理由");
                return true;
            }
            // For example, typing "  late " gives "其他:late".
            cancelReason = "其他:" + mEditText.getText().toString().trim();
        }

        // Reached when the other button is off and no preset has been picked yet.
        if (TextUtils.isEmpty(cancelReason)) {
            ToastUtils.showToast("请选择取消理由");
            return true;
        }
        return super.onPositiveClick();
    }

    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener = (group, checkedId) -> {
        // The -1 comes from clearCheck on the group; skipping it keeps the current reason.
        if (checkedId != -1) {
            if (isOtherReason) {
                // Unchecking fires the other button's listener, which also sets isOtherReason to
                // false.
                rbOther.setChecked(false);
            }
            isOtherReason = false;
            RadioButton radioButton = group.findViewById(checkedId);
            cancelReason = radioButton.getText().toString();
        }
    };

    public void setResId(int resId) {
        this.resId = resId;
    }
}
