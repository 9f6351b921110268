/*
 * Relays each video playback callback to up to two listeners on binding.owner.container, skipping
 * any that is null, and toggles the container's playicon. The icon is shown on pause and
 * completion and hidden on each progress update. The binding is fixed at construction, but the
 * container fields are read again on every callback, so listeners or views set later still take
 * effect.
 */
package cn.evvitra.ad.inland.base;

import android.view.View;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 属于视频播放的监听器的适配器
 */
public final class VideoListenerForwarder implements EvvitraNativesAdVideoListener {

    /**
     * Every callback dereferences binding.owner.container, so binding and owner must be non-null
     * whenever an event arrives.
     */
    public final ContainerPlayerSetup binding;

    public VideoListenerForwarder(ContainerPlayerSetup containerPlayerSetup) {
        binding = containerPlayerSetup;
    }

    @Override
    public final void VideoStart() {
        // Both listeners get each event in the same order: adVideoListener first, then
        // adEvvitraVideoListener.
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.VideoStart();
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoStart();
        }
    }

    @Override
    public final void VideoPause() {
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.VideoPause();
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoPause();
        }

        //展示播放按钮
        if (binding.owner.container.evvitraBaseNativesVideoView != null) {
            if (binding.owner.container.playicon != null) {
                // Revealed only after both listeners have run, and only when a video view exists;
                // without a video view, a pause leaves the icon as it was.
                binding.owner.container.playicon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void VideoCompleted() {
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.VideoCompleted();
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoCompleted();
        }
        //展示播放按钮
        if (binding.owner.container.playicon != null) {
            // Unlike pause and progress, this does not check evvitraBaseNativesVideoView, so the
            // icon appears on completion even when that view is null.
            binding.owner.container.playicon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void VideoWillStart() {
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.VideoWillStart();
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoWillStart();
        }
    }

    @Override
    public final void VideoResume() {
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.VideoResume();
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoResume();
        }
    }

    @Override
    public final void VideoError(int code, int step) {
        if (binding.owner.container.adVideoListener != null) {
            // code and step are passed through unchanged. Errors do not change the icon's
            // visibility, which stays as the last pause, completion or progress event left it.
            binding.owner.container.adVideoListener.VideoError(code, step);
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.VideoError(code, step);
        }
    }

    @Override
    public final void onAdVideoPlayError(String message) {
        // This error path also forwards only the message and leaves playicon untouched.
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.onAdVideoPlayError(message);
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.onAdVideoPlayError(message);
        }
    }

    @Override
    public final void onAdVideoPlaying(int current, int progress, int duration) {
        // Logs current and the second argument under the label total; duration is not logged.
        LogEvvitra.e("EvvitraNativesContainerLayout    onAdVideoPlaying- current=" + current + "  total=" + progress);
        if (binding.owner.container.adVideoListener != null) {
            binding.owner.container.adVideoListener.onAdVideoPlaying(current, progress, duration);
        }
        if (binding.owner.container.adEvvitraVideoListener != null) {
            binding.owner.container.adEvvitraVideoListener.onAdVideoPlaying(current, progress, duration);
        }

        //隐藏播放按钮
        if (binding.owner.container.evvitraBaseNativesVideoView != null) {
            if (binding.owner.container.playicon != null) {
                // Hidden on every progress tick, so an icon shown by a pause disappears again at
                // the next progress callback. GONE also drops its layout space.
                binding.owner.container.playicon.setVisibility(View.GONE);
            }
        }


    }
}
