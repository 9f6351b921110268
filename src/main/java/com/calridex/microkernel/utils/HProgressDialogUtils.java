/*
 * Keeps at most one horizontal ProgressDialog in static fields, and showing a new one first
 * dismisses the old one. setMax and setProgress store their values and also push them to the open
 * dialog if there is one, so values set before show are applied when the dialog appears. cancel
 * drops the dialog and resets progress to 0, while the stored max carries over to the next dialog.
 */
package com.calridex.microkernel.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time (the update download): show, set max and progress,
 * cancel.
 */
public final class HProgressDialogUtils {
    private static ProgressDialog sDialog;
    private static int sMax = 100;
    private static int sProgress;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String title, boolean cancelable) {
        // Dismisses any previous dialog first, so repeated calls never stack dialogs.
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setTitle(title);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.setMax(sMax);
        sDialog.setProgress(sProgress);
        sDialog.show();
    }

    public static void setMax(int max) {
        sMax = max;
        if (sDialog != null) sDialog.setMax(max);
    }

    public static void setProgress(int progress) {
        sProgress = progress;
        if (sDialog != null) sDialog.setProgress(progress);
    }

    public static void cancel() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
        sProgress = 0;
    }
}
