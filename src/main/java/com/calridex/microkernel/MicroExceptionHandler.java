package com.calridex.microkernel;

import android.content.Context;

import com.calridex.microkernel.utils.log.SLog;

/**
 * Uncaught-exception handler installed after the user agrees to the terms: it logs the crash
 * through SLog, then hands it on to the handler that was there before.
 */
public class MicroExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MicroExceptionHandler";

    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private MicroExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        mDefaultHandler = defaultHandler;
    }

    public static void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof MicroExceptionHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new MicroExceptionHandler(current));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        SLog.e(TAG, "uncaught exception in " + t.getName() + ": " + android.util.Log.getStackTraceString(e));
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
