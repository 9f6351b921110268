/*
 * Supplies a BaseVideoController subclass for the short-video feed. Every constructor chains down
 * to the three-argument one, so setup is the same whichever constructor is used.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 仿抖音的视频控制器，不使用布局，也不显示网络提示
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        this(context, null);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // 0 is not a valid resource id, so no layout resource is supplied here.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
