/*
 * Stand-in for the RongCloud IMLib log helper io.rong.common.rlog.RLog (the IM SDK is not served):
 * writes to android.util.Log.
 */
package io.rong.common.rlog;

public class RLog {

    public static void d(String tag, String msg) {
        io.rong.common.RLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        io.rong.common.RLog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        io.rong.common.RLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        io.rong.common.RLog.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        io.rong.common.RLog.e(tag, msg, tr);
    }
}
