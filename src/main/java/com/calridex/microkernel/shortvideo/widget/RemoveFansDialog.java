/*
 * CommonDialog subclass whose content shows an avatar loaded with Glide. setAvatarUrl must be
 * called before the content view is created, because the url is read only in onCreateContentView.
 * The nested Builder makes CommonDialog.Builder create this subclass.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.databinding.DialogRemoveFansBinding;
import com.calridex.microkernel.ui.dialog.CommonDialog;

/**
 * Confirms removing a fan, showing the fan's avatar.
 */
public class RemoveFansDialog extends CommonDialog {

    private String avatarUrl;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected View onCreateContentView(ViewGroup parent) {
        DialogRemoveFansBinding binding = DialogRemoveFansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Without a url, the image view keeps whatever the layout gives it.
        if (avatarUrl != null) {
            Glide.with(binding.ivAvatar).load(avatarUrl).into(binding.ivAvatar);
        }
        return binding.getRoot();
    }

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new RemoveFansDialog();
        }
    }
}
