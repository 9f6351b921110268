/*
 * Stand-in for the iFlytek MSC speech engine's logger (com.iflytek.cloud.common.util.log, not
 * served): writes to android.util.Log.
 */
package com.iflytek.cloud.common.util.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "MSC";

    private Logger() {
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
