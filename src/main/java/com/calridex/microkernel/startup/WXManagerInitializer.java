/*
 * Sets up the WXManager singleton with the startup context and returns that same instance. The
 * startup framework's initializeComponent can then hand the set-up manager to callers.
 */
package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.calridex.microkernel.wx.WXManager;

import java.util.Collections;
import java.util.List;

public class WXManagerInitializer implements Initializer<WXManager> {

    @Override
    public @NonNull WXManager create(@NonNull Context context) {
        WXManager.getInstance().init(context);
        return WXManager.getInstance();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
