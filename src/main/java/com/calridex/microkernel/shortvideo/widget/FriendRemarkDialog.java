/*
 * Plugs a remark input into CommonDialog: onCreateContentView supplies the layout and keeps its
 * binding, and getPositiveDatas reads the input back from that binding. The nested Builder makes
 * CommonDialog.Builder create this subclass.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calridex.microkernel.databinding.DialogRemarkFriendBinding;
import com.calridex.microkernel.ui.dialog.CommonDialog;

/**
 * Asks for a friend's remark; the text goes to the positive click as "remark".
 */
public class FriendRemarkDialog extends CommonDialog {

    private DialogRemarkFriendBinding binding;

    @Override
    protected View onCreateContentView(ViewGroup parent) {
        binding = DialogRemarkFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding.getRoot();
    }

    @Override
    protected Bundle getPositiveDatas() {
        Bundle bundle = new Bundle();
        // Null if the content view was never created; otherwise the input with surrounding spaces
        // removed, so " abc " becomes "abc".
        bundle.putString("remark", binding == null ? null : binding.etRemark.getText().toString().trim());
        return bundle;
    }

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new FriendRemarkDialog();
        }
    }
}
