/*
 * Bottom sheet with male, female and cancel buttons, all routed through this class's onClick. With
 * a listener set, male and female call the matching callback, cancel calls neither, and every
 * button closes the sheet.
 */
package com.calridex.microkernel.financial.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.BaseBottomDialog;

public class ChangeGenderBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    private OnDialogButtonClickListener mListener;

    @Override
    public void onClick(View v) {
        // Without a listener, no button does anything, and that includes closing the sheet with
        // cancel.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.btn_male:
                    mListener.onClickMale();
                    break;
                case R.id.btn_female:
                    mListener.onClickFemale();
                    break;
                default:
                    //取消不做处理
                    break;
            }
            // Runs after any of the three buttons, so cancel closes the sheet without calling
            // back.
            this.dismiss();
        }
    }

    public interface OnDialogButtonClickListener{
        void onClickFemale();
        void onClickMale();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout parameters in the XML are not applied.
        View view = inflater.inflate(R.layout.dialog_select_gender, null);
        Button btnMale = view.findViewById(R.id.btn_male);
        Button btnFemale = view.findViewById(R.id.btn_female);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnMale.setOnClickListener(this);
        btnFemale.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // getDialog is null when the fragment is not shown as a dialog, so the title bar is
        // removed only when a dialog exists.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * Must be set before the user taps a button, since clicks check the listener when they happen.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mListener) {
        this.mListener = mListener;
    }
}
