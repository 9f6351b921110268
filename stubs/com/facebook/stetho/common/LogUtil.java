/*
 * Stand-in for Stetho's LogUtil (com.facebook.stetho, not served), which the app uses only as a
 * logger: writes to the platform log.
 */
package com.facebook.stetho.common;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
