package com.calridex.microkernel.videoview;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The short-video player view: DKPlayer's VideoView on the Android MediaPlayer (the IjkPlayer
 * engine is not part of this build).
 */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPlayerFactory(AndroidMediaPlayerFactory.create());
    }

    /**
     * Lets the player drop late frames to keep up with the sound. The Android MediaPlayer does so
     * on its own and has no option for it, so there is nothing to set.
     */
    public void setFramedrop() {
    }
}
