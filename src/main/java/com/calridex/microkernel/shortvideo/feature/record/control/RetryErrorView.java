/*
 * Shows a hidden overlay with a retry label when the player reports an error, and raises it above
 * the other player controls. A tap hides the overlay and asks the attached ControlWrapper to
 * replay. Only onPlayStateChanged and the click change its visibility; the other callbacks do
 * nothing. attach must run before a tap can replay; until then a tap only hides the view.
 */
package com.calridex.microkernel.shortvideo.feature.record.control;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Shown over the preview when playback fails: a tap plays the video again from the start.
 */
public class RetryErrorView extends LinearLayout implements IControlComponent {

    /**
     * Set by attach and null until then, which is why the click handler checks it.
     */
    private ControlWrapper mControlWrapper;

    public RetryErrorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        TextView retry = new TextView(context);
        retry.setText("播放失败，点击重试");
        addView(retry);
        // Hiding before the replay keeps the overlay off the restarted video; if the player fails
        // again, STATE_ERROR shows it again.
        setOnClickListener(v -> {
            setVisibility(GONE);
            if (mControlWrapper != null) {
                mControlWrapper.replay(false);
            }
        });
        // Makes the whole overlay take the touch, so taps on it do not reach the views beneath.
        setClickable(true);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only error and idle change visibility, so after a tap-triggered replay reaches playing
        // the overlay stays GONE. bringToFront makes it draw over the other views in the same
        // parent.
        if (playState == VideoView.STATE_ERROR) {
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
