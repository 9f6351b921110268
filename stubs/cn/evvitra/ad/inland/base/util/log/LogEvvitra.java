/*
 * Stand-in for the Evvitra ad SDK's logger (cn.evvitra.ad.inland, not served): writes to android.util.Log.
 */
package cn.evvitra.ad.inland.base.util.log;

import android.util.Log;

public final class LogEvvitra {
    private static final String TAG = "Evvitra";

    private LogEvvitra() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
