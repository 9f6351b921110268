/*
 * Stand-in for io.rong.imkit.RongContext of the RongCloud IMKit (not served): the SDK's context,
 * the application context wrapped, available after RongIM.init.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.getBaseContext() != app) {
            instance = new RongContext(app);
        }
    }

    public static RongContext getInstance() {
        return instance;
    }
}
