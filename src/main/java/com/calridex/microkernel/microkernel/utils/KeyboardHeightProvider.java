/*
 * Watches the activity's decor view with a global layout listener that init attaches once and
 * dismiss removes; on each layout pass measure works out the keyboard height and calls the
 * listener only when it differs from the last height reported.
 */
package com.calridex.microkernel.microkernel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/**
 * Tells how high the soft keyboard is (0 when hidden): the part of the window's content that the
 * visible frame no longer covers.
 */
public class KeyboardHeightProvider {

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    private final Activity activity;
    private HeightListener listener;
    private View rootView;
    /**
     * -1 is never a measured height, so the first measure always reports, even a 0.
     */
    private int lastHeight = -1;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::measure;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public KeyboardHeightProvider init() {
        if (activity != null && rootView == null) {
            rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        return this;
    }

    public KeyboardHeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Cleared so that a layout pass still queued returns early in measure.
            rootView = null;
        }
        listener = null;
    }

    private void measure() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int navBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {
                navBarHeight = insets.getStableInsetBottom();
            }
        }
        // The stable bottom inset is taken off so the navigation bar does not count as keyboard:
        // root 2400, inset 120, visible bottom 2280 gives 0; with a 900-pixel keyboard the visible
        // bottom is 1380, giving 900.
        int height = Math.max(0, rootView.getHeight() - navBarHeight - visible.bottom);
        if (height != lastHeight) {
            lastHeight = height;
            if (listener != null) {
                listener.onHeightChanged(height);
            }
        }
    }
}
