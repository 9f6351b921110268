/*
 * Stores the title, hint and button labels and applies each non-empty one when onCreateView builds
 * the views, so the setters only take effect if called before the view is created. Confirm asks
 * the listener, and cancel always closes. onStart clears the window background so only the
 * inflated layout's own background is drawn.
 */
package com.calridex.microkernel.microkernel.ui.chat.transfer.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * An input dialog with a title (layout dialog_common_input_with_title): confirm hands the input to
 * the listener, whose answer decides whether the dialog closes.
 */
public class CommonInputWithTitleDialog extends DialogFragment implements View.OnClickListener {

    public interface OnChangeClickListener {
        /**
         * @return true to close the dialog
         */
        boolean onChangeClick(EditText editText);
    }

    private EditText inputEt;
    private String titleText;
    private String hintText;
    private String confirmText;
    private String cancelText;
    private OnChangeClickListener mOnChangeClickListener;

    /**
     * Null until onCreateView has run; the confirm listener receives this same field.
     */
    public EditText getInputEt() {
        return inputEt;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_tv_dialog_confirm) {
            // With no listener, confirm just closes; returning false keeps the dialog open with
            // the typed text intact.
            boolean close = mOnChangeClickListener == null || mOnChangeClickListener.onChangeClick(inputEt);
            if (close) {
                dismiss();
            }
        } else if (id == R.id.common_tv_dialog_cancel) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_common_input_with_title, container, false);
        inputEt = rootView.findViewById(R.id.common_et_dialog_input);
        TextView confirmTv = rootView.findViewById(R.id.common_tv_dialog_confirm);
        TextView cancelTv = rootView.findViewById(R.id.common_tv_dialog_cancel);
        TextView titleTv = rootView.findViewById(R.id.common_tv_dialog_title);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        // Null or empty values keep the layout's own text.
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
        if (dialog != null) {
            // Done here while the dialog has no content yet, because a window feature can only be
            // requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The field takes focus so typing goes to it at once.
        inputEt.requestFocus();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart because the dialog's window exists by then.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Read at each confirm click, so it can be set before or after showing.
     */
    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener) {
        mOnChangeClickListener = onChangeClickListener;
    }

    /**
     * Read only in onCreateView, so set it before the dialog is shown.
     */
    public void setTitleText(String title) {
        titleText = title;
    }

    public void setInputHint(String hint) {
        hintText = hint;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
