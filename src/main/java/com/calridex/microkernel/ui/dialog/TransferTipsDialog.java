/*
 * Shows a non-cancellable safety-tips dialog for transfers: each checkbox click writes a "don't
 * show" flag through SPManager, and the confirm button closes the dialog. onCreateView inflates
 * and wires the layout, then onStart turns off cancellation and makes the window background
 * transparent.
 */
package com.calridex.microkernel.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.SPManager;

public class TransferTipsDialog extends DialogFragment {

    /**
     * Key under which the checkbox state is written through SPManager.
     */
    public static final String SP_DONT_SHOW_SAFETY_TIPS_NAME = "dont_show_safety_tips";

    private CheckBox mCbDontShow;
    private TextView mTvConfirm;
    private boolean mDontShowSafetyTips = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_transfer_safety_tips, container, false);
        mCbDontShow = (CheckBox) view.findViewById(R.id.cb_safety_tips_dont_show);
        mCbDontShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs on every click, so unchecking writes false again, and the field is
                // updated first so it matches the value written.
                mDontShowSafetyTips = mCbDontShow.isChecked();
                SPManager.getInstance(getContext()).encode(SP_DONT_SHOW_SAFETY_TIPS_NAME, mDontShowSafetyTips);
            }
        });

        mTvConfirm = (TextView) view.findViewById(R.id.common_tv_dialog_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferTipsDialog.this.dismiss();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancellation off, back presses and outside taps do not close the dialog, so the
        // confirm button is what closes it.
        setCancelable(false);
        // 透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
