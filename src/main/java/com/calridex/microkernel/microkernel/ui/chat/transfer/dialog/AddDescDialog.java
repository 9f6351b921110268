/*
 * Shows a dialog with a title, an input of at most 10 characters, and confirm and cancel buttons.
 * The caller sets the texts, the preset content and the listener through setters before the view
 * is created. onCreateView applies only non-empty values, so the layout defaults stay otherwise.
 * Confirm passes the input to the listener, whose return value decides whether the dialog closes.
 * With no listener set, confirm closes the dialog.
 */
package com.calridex.microkernel.microkernel.ui.chat.transfer.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calridex.microkernel.R;

public class AddDescDialog extends DialogFragment implements View.OnClickListener {
    private String cancelText;
    private EditText inputEt;
    private TextView cancelTv;
    private TextView confirmTv;
    private String confirmText;
    private String hintText;
    private TextView titleTv;
    private String titleText;
    private CommonInputWithTitleDialog.OnChangeClickListener mOnChangeClickListener;
    private String mTransDescContent;

    /**
     * Returns null until onCreateView has run.
     */
    public EditText getInputEt() {
        return inputEt;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_tv_dialog_confirm:
                // The listener returns true to close the dialog. Returning false keeps it open,
                // for example to let the user fix the input.
                boolean cancel = mOnChangeClickListener != null ?
                        mOnChangeClickListener.onChangeClick(inputEt) : true;
                if (cancel) {
                    dismiss();
                }
                break;
            case R.id.common_tv_dialog_cancel:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_common_input_with_title, container, false);
        inputEt = (EditText) rootView.findViewById(R.id.common_et_dialog_input);
        confirmTv = (TextView) rootView.findViewById(R.id.common_tv_dialog_confirm);
        cancelTv = (TextView) rootView.findViewById(R.id.common_tv_dialog_cancel);
        titleTv = (TextView) rootView.findViewById(R.id.common_tv_dialog_title);

        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        // These values are read only here, so setters called after the view is created have no
        // visible effect.
        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            inputEt.setHint(hintText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTv.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the title removal
        // is then skipped.
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        inputEt.requestFocus();
        // setFilters replaces any filters set in the layout. Because setText runs afterwards and
        // applies the filter, a preset description of 15 characters is cut to its first 10.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        inputEt.setFilters(filters);
        if (!TextUtils.isEmpty(mTransDescContent)) {
            inputEt.setText(mTransDescContent);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setInputHint(String hint) {
        hintText = hint;
    }

    public void setOnChangeClickListener(CommonInputWithTitleDialog.OnChangeClickListener onChangeClickListener) {
        mOnChangeClickListener = onChangeClickListener;
    }

    public void setTitleText(String title) {
        titleText = title;
    }

    /**
     * Text placed in the input when the view is created, subject to the 10-character limit.
     */
    public void setTransDescContent(String transDescContent) {
        mTransDescContent = transDescContent;
    }
}
