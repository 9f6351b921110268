package com.calridex.microkernel.microkernel.utils;

import android.content.Context;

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
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new SPEncryptManager(app);
        }
        return instance;
    }
}
