/*
 * Gates every android.util.Log call on one static minimum priority. Each method checks its own
 * level against that minimum before it writes anything.
 */
package com.calridex.microkernel.utils.log;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger: android.util.Log with one level set by init (SDKUtils passes VERBOSE when
 * BuildConfig.MICROKERNEL_DEBUG_LOG is on, otherwise ERROR); messages below it are dropped.
 */
public class SLog {
    /**
     * Until init runs, every level is logged.
     */
    private static int sLevel = Log.VERBOSE;

    public static void init(Context context, int level) {
        sLevel = level;
    }

    private static boolean loggable(int priority) {
        // Log priorities rise from VERBOSE to ERROR, so with ERROR as the minimum, v, d, i and w
        // all return without logging.
        return priority >= sLevel;
    }

    public static void v(String tag, String msg) {
        // String.valueOf lets a null message print as "null" instead of reaching Log as null.
        if (loggable(Log.VERBOSE)) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (loggable(Log.DEBUG)) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (loggable(Log.INFO)) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (loggable(Log.WARN)) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (loggable(Log.ERROR)) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (loggable(Log.ERROR)) Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(Throwable tr) {
        // Uses the fixed tag "SLog" and the throwable's toString as the message.
        if (loggable(Log.ERROR)) Log.e("SLog", String.valueOf(tr), tr);
    }
}
