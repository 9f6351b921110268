/*
 * Bottom dialog with a change button and a cancel button. The change button calls the optional
 * listener and then closes.
 */
package com.calridex.microkernel.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.DialogChangeBackgroundBinding;

/**
 * 更换背景（朋友圈封面、资料背景）：底部两个按钮，更换时回调后关闭。
 */
public class ChangeBackgroundDialog extends BaseBottomDialog {

    public interface ChangeBackgroundClickListener {
        void onChangeClick();
    }

    private ChangeBackgroundClickListener onChangeClick;

    /**
     * This must be set before the button is tapped. Without a listener the change button only
     * closes the dialog.
     */
    public void setOnChangeClick(ChangeBackgroundClickListener onChangeClick) {
        this.onChangeClick = onChangeClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChangeBackgroundBinding binding = DialogChangeBackgroundBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The listener runs first and the dialog is dismissed afterwards, whether or not a
        // listener exists.
        binding.btnChangeBackground.setOnClickListener(v -> {
            if (onChangeClick != null) {
                onChangeClick.onChangeClick();
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
