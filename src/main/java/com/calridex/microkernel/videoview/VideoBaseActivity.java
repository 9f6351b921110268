package com.calridex.microkernel.videoview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base of the player screens: shows getLayoutResId(), calls initView() (where the subclass sets
 * mVideoView), and ties the player to the screen's life: paused, resumed, released with it; back
 * first leaves full screen.
 */
public abstract class VideoBaseActivity<T extends VideoView> extends BaseActivity {
    protected T mVideoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initView();
    }

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void setStatusBarTransparent() {
        StatusBarUtils.setTranslucent(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
