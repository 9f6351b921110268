/*
 * Turns dp sizes into pixels through the display metrics of the given context, and applies one
 * visibility to many views.
 */
package com.calridex.microkernel.microkernel.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ViewUtil {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(Context context, float dp) {
        // Adding 0.5 rounds to nearest for positive values, so 10.6 px becomes 11 where the bare
        // cast would truncate to 10.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int dpToPxInt(Context context, int dp) {
        return dpToPxInt(context, (float) dp);
    }

    public static void setViewsVisible(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
