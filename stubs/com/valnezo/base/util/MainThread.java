/*
 * Stand-in for the sticker SDK's main-thread handler (com.valnezo.base.util.MainThread; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.base.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
