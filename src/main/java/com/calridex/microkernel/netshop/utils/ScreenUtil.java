/*
 * Serves screen sizes and dp conversion from the context stored by init, or from the system
 * resources when init has not run.
 */
package com.calridex.microkernel.netshop.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels, read from the display metrics of the context given to init (the
 * application, at start-up).
 */
public class ScreenUtil {
    private static Context context;

    public static void init(Context ctx) {
        // Only the application context is stored, so a passed Activity is not held by the static
        // field.
        context = ctx.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimen was not found, and the height is then reported as 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(float dp) {
        // The 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so
        // 28.
        return (int) (dp * metrics().density + 0.5f);
    }
}
