/*
 * Part of the stand-in for Qiniu PLDroid Player (vendor SDK, not served): the shared body of
 * PLVideoView and PLVideoTextureView. A renderer stand-in: a plain view that decodes nothing. start()
 * with a video path shows the buffering indicator, then reports "connected" and "first frame shown"
 * (PLOnInfoListener 200, 3) and hides it; pause / stopPlayback stop it.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

abstract class StandInVideoView extends FrameLayout {

    private String videoPath;
    private AVOptions options;
    private int displayAspectRatio;
    private View bufferingIndicator;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;
    private PLOnCompletionListener completionListener;
    private boolean playing;
    private boolean connected;

    StandInVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        connected = false;
    }

    /**
     * The options, the aspect ratio and the error and completion listeners are stored but never
     * read, so this stub never reports an error or the end of a video. The SDK player applies the
     * options and calls those listeners when playback fails or ends.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void start() {
        if (videoPath == null || videoPath.isEmpty() || playing) {
            return;
        }
        playing = true;
        if (!connected) {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.VISIBLE);
            }
            post(() -> {
                if (!playing || connected) {
                    return;
                }
                connected = true;
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
                if (infoListener != null) {
                    infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0, null);
                }
                if (infoListener != null) {
                    infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0, null);
                }
            });
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        connected = false;
    }
}
