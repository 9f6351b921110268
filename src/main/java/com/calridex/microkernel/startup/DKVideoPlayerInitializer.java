package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class DKVideoPlayerInitializer implements Initializer<Void> {

    @Override
    public @NonNull Void create(@NonNull Context context) {
        // Builds a VideoViewConfig with AndroidMediaPlayerFactory.create() as its player factory and
        // hands it to VideoViewManager.setConfig; no other initializer is listed as a prerequisite.
        VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                        .setPlayerFactory(AndroidMediaPlayerFactory.create())
                        .build()
        );
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
