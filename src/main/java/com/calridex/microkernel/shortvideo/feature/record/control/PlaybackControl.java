/*
 * Video controller built on StandardVideoController that never shows the network warning and keeps
 * the loading progress view hidden when the play state is 6. The shorter constructors chain to the
 * three-argument one, so the view can be created in code or inflated from layout XML.
 */
package com.calridex.microkernel.shortvideo.feature.record.control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.StandardVideoController;

public class PlaybackControl extends StandardVideoController {

    public PlaybackControl(@NonNull Context context) {
        this(context, null);
    }

    public PlaybackControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackControl(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false means the base controller never shows its network warning.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // The base handling runs first, so the visibility set below is applied after anything the
        // base class does for this state.
        super.onPlayStateChanged(playState);
        // keep the loading indicator hidden for this player state
        if (playState == 6) {
            mLoadingProgress.setVisibility(GONE);
        }
    }
}
