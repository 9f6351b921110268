/*
 * Builds its layout in code: a vertical column holding the message, a horizontal bar with a
 * maximum of 100, and a percentage text. setMessage and setProgress only update those views, so
 * they can be called repeatedly while the dialog is showing.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a message and a percentage, shown while a video is processed.
 */
public class CustomProgressDialog extends Dialog {

    private final TextView messageView;
    private final ProgressBar progressBar;
    private final TextView progressView;

    public CustomProgressDialog(Context context) {
        super(context);
        // 16dp converted to pixels; it serves as the padding on all sides and, times ten (160dp),
        // as the bar's width.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        root.addView(messageView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(padding * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        progressView = new TextView(context);
        root.addView(progressView);
        setContentView(root);
        // Back presses and outside taps don't close it, so the caller must dismiss it once
        // processing ends.
        setCancelable(false);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    /**
     * progress in percent (0..100).
     */
    public void setProgress(int progress) {
        // Clamps so the bar and the text agree: 130 shows 100%, and -5 shows 0%.
        int value = Math.max(0, Math.min(100, progress));
        progressBar.setProgress(value);
        progressView.setText(value + "%");
    }
}
