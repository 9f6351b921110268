/*
 * Bottom dialog with up to three option buttons and a cancel button, set up through setters before
 * it is shown. onCreateView reads the stored texts once. It always wires the first button, and it
 * makes the second and third visible and wires them only when their text is non-null. It replaces
 * the cancel label only when cancelText is non-null. An option click reports that button's
 * zero-based index (0, 1 or 2) to the registered listener and then dismisses.
 */
package com.calridex.microkernel.financial.feature.me.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.BaseBottomDialog;

public class TwoOptionDialog extends BaseBottomDialog {
    /**
     * May be null. In that case the option buttons ignore clicks and the dialog stays open,
     * because only the cancel button dismisses without a listener.
     */
    private OnDialogItemClickListener mOnDialogItemClickListener;

    /**
     * These texts are read only in onCreateView, so a setter called after the view exists changes
     * nothing on screen.
     */
    private String firstOptionText;
    private String secondOptionText;
    private String thirdOptionText;
    private String cancelText;

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setFirstOptionText(String firstOptionText) {
        this.firstOptionText = firstOptionText;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener l) {
        mOnDialogItemClickListener = l;
    }

    public void setSecondOptionText(String secondOptionText) {
        this.secondOptionText = secondOptionText;
    }

    public void setThirdOptionText(String thirdOptionText) {
        this.thirdOptionText = thirdOptionText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_way_common, null);
        Button firstButton = view.findViewById(R.id.btn_first);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogItemClickListener != null) {
                    mOnDialogItemClickListener.onDialogItemClick(0);
                    dismiss();
                }
            }
        });
        firstButton.setText(firstOptionText);
        // When secondOptionText is null, btn_second is neither made visible nor given a listener,
        // so it keeps whatever the layout sets for it; btn_third follows the same rule below.
        if (secondOptionText != null) {
            Button secondButton = view.findViewById(R.id.btn_second);
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDialogItemClickListener != null) {
                        mOnDialogItemClickListener.onDialogItemClick(1);
                        dismiss();
                    }
                }
            });
            secondButton.setText(secondOptionText);
        }
        if (thirdOptionText != null) {
            Button thirdButton = view.findViewById(R.id.btn_third);
            thirdButton.setVisibility(View.VISIBLE);
            thirdButton.setOnClickListener(view1 -> {
                if (mOnDialogItemClickListener != null) {
                    mOnDialogItemClickListener.onDialogItemClick(2);
                    dismiss();
                }
            });
            thirdButton.setText(thirdOptionText);
        }

        // Cancel dismisses without calling the listener, so no index is ever reported for it.
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (cancelText != null) {
            btnCancel.setText(cancelText);
        }
        return view;
    }

    /**
     * chosenIndex is 0 for btn_first, 1 for btn_second and 2 for btn_third.
     */
    public interface OnDialogItemClickListener {
        void onDialogItemClick(int chosenIndex);
    }
}
