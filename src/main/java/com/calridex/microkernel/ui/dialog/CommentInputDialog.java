/*
 * Bottom input dialog. The setters store the hint, the preset text, the filters and the confirm
 * label, and onCreateView applies them once. Confirm passes the EditText itself to the listener,
 * which reads or validates the text and decides whether the dialog closes. Cancel always closes.
 */
package com.calridex.microkernel.ui.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.DialogCommentInputBinding;

/**
 * 评论输入框（朋友圈评论、回复）：确认时把输入框交给监听，监听返回 true 时关闭。
 */
public class CommentInputDialog extends BaseBottomDialog {

    /**
     * The listener gets the live EditText, so it can read, change or mark the text itself.
     */
    public interface InputDialogListener {
        /**
         * @return true to close the dialog
         */
        boolean onConfirmClicked(EditText editText);
    }

    private String inputHint;
    private String confirmText;
    private String contentText;
    private InputFilter[] inputFilter;
    /**
     * These values are read only in onCreateView, so setters called after the view exists have no
     * effect.
     */
    private InputDialogListener inputDialogListener;

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setInputFilter(InputFilter[] inputFilter) {
        this.inputFilter = inputFilter;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setInputDialogListener(InputDialogListener inputDialogListener) {
        this.inputDialogListener = inputDialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCommentInputBinding binding = DialogCommentInputBinding.inflate(inflater, container, false);
        // The hint is set even when null, which clears any hint from the layout.
        binding.commonEtDialogInput.setHint(inputHint);
        // A preset text is applied after the filters, so the filters limit it too.
        if (inputFilter != null) binding.commonEtDialogInput.setFilters(inputFilter);
        if (contentText != null) binding.commonEtDialogInput.setText(contentText);
        if (confirmText != null) binding.commonTvDialogConfirm.setText(confirmText);
        binding.commonTvDialogCancel.setOnClickListener(v -> dismiss());
        binding.commonTvDialogConfirm.setOnClickListener(v -> {
            // With no listener, confirm simply closes. A listener returning false keeps the dialog
            // open, for example when the text is empty.
            if (inputDialogListener == null || inputDialogListener.onConfirmClicked(binding.commonEtDialogInput)) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
