/*
 * Stand-in for Qiniu PLDroid MediaStreaming's StreamingEnv (vendor SDK, not served): keeps the
 * application context and the user id the app passes; the stand-in pusher has no engine to load.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public final class StreamingEnv {

    private static Context context;
    private static String userId;

    private StreamingEnv() {
    }

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        userId = id;
    }
}
