/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLShortVideoEnv (vendor SDK, not served): keeps the
 * application context and the log level the app sets; the stand-in SDK has no native engine to load.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public final class PLShortVideoEnv {

    private static Context context;
    private static int logLevel;

    private PLShortVideoEnv() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    static Context context() {
        return context;
    }

    static int logLevel() {
        return logLevel;
    }
}
