/*
 * Confirm dialog that empties the app's internal and external cache folders when the positive
 * button is pressed. Its Builder makes build() produce this subclass.
 */
package com.calridex.microkernel.ui.dialog;

import android.content.Context;

import com.calridex.microkernel.utils.ToastUtils;

import java.io.File;

/**
 * The settings' "clear cache" confirm dialog: confirming deletes the app's cache folders.
 */
public class ClearCacheDialog extends CommonDialog {

    @Override
    protected boolean onPositiveClick() {
        Context context = getContext();
        if (context != null) {
            // The folders themselves are kept; only their contents are removed.
            deleteContents(context.getCacheDir());
            deleteContents(context.getExternalCacheDir());
            ToastUtils.showToast("缓存已清除");
        }
        return false;
    }

    /**
     * Works recursively: each folder is emptied before it is deleted, since File.delete fails on a
     * non-empty directory. A null dir or an unreadable listing returns early.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Overriding getCurrentDialog makes the shared Builder settings apply to a ClearCacheDialog.
     */
    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new ClearCacheDialog();
        }
    }
}
