package com.calridex.microkernel.shortvideo.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for the shared feed player view.
 */
public class VideoUtils {

    /** Takes the view out of its parent (if any), so it can be added to another item. */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
