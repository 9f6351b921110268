/*
 * Starts the short-video SDK environment with the given context. In debug builds only, it then
 * sets the SDK log level to 2, after init. Release builds leave the log level untouched.
 */
package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.calridex.microkernel.BuildConfig;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;

import java.util.Collections;
import java.util.List;

public class PLShortVideoEnvInitializer implements Initializer<Void> {

    @Override
    public @NonNull Void create(@NonNull Context context) {
        PLShortVideoEnv.init(context);

        // Log 的debug模式，建议发布 release 版时关闭该模式。
        if (BuildConfig.MICROKERNEL_IS_DEBUG) {
            PLShortVideoEnv.setLogLevel(2);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
