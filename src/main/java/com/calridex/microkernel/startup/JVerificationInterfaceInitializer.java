/*
 * Starts the JVerification SDK at startup. Its debug mode follows the build's debug flag and is
 * set before init. The initializer lists no dependencies and returns null.
 */
package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.calridex.microkernel.BuildConfig;

import java.util.Collections;
import java.util.List;

public class JVerificationInterfaceInitializer implements Initializer<Void> {

    @Override
    public @NonNull Void create(@NonNull Context context) {
        JVerificationInterface.setDebugMode(BuildConfig.MICROKERNEL_IS_DEBUG);
        JVerificationInterface.init(context);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
