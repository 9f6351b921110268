package com.calridex.microkernel.utils;

import android.content.Context;

/**
 * Dimension conversion.
 */
public class DimenUtils {

    /** dp → whole pixels, rounded to the nearest. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
