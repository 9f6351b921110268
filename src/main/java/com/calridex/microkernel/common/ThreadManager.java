/*
 * Lazily creates one shared instance that holds a fixed pool of four worker threads and a Handler
 * on the main looper; work goes to the pool through runOnWorkThread and is posted back to the main
 * thread with runOnUIThread.
 */
package com.calridex.microkernel.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One pool of worker threads and the main-thread handler, shared by the whole app.
 */
public class ThreadManager {
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile ThreadManager instance;

    private final ExecutorService workExecutor = Executors.newFixedThreadPool(4);
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    public void runOnWorkThread(Runnable runnable) {
        workExecutor.execute(runnable);
    }

    public void runOnUIThread(Runnable runnable) {
        uiHandler.post(runnable);
    }

    public boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
