package com.calridex.microkernel.microkernel.utils;

import android.content.Context;

import com.calridex.microkernel.MicroKernelApp;

/**
 * The store for the login data (user record, tokens): SPManager's API over a preferences file of
 * its own, kept apart from the ordinary settings.
 */
public class SPEncryptManager extends SPManager {
    private static final String SP_NAME = "micro_kernel_sp_encrypt";
    private static SPEncryptManager instance;
    private final Context context;

    private SPEncryptManager(Context context) {
        super(context, SP_NAME);
        this.context = context;
    }

    public static synchronized SPEncryptManager getInstance(Context context) {
        // the screens make their MicroUserCache as a field, before the activity has its context: take the application
        Context app = MicroKernelApp.getApplication() != null ? MicroKernelApp.getApplication() : context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new SPEncryptManager(app);
        }
        return instance;
    }
}
