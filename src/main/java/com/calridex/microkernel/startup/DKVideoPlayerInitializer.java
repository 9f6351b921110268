package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import xyz.doikki.videoplayer.ijk.b;
import xyz.doikki.videoplayer.player.f_2;
import xyz.doikki.videoplayer.player.g_2;

public class DKVideoPlayerInitializer implements Initializer<Void> {

    @Override
    public @NonNull Void create(@NonNull Context context) {
        // Chains the b.a() factory through f_2 and hands the built result to g_2.k; no other
        // initializer is listed as a prerequisite.
        g_2.k(
                f_2.a()
                        .p(b.a())
                        .j()
        );
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
