/*
 * Relays the SDK's playback events for a bound video ad to the madVideoListener of the given
 * material listener. The field is read at each event rather than captured at construction. Init,
 * loading, loaded and click events are only logged. The SDK's ready event maps to VideoStart and
 * its start event to VideoWillStart, while both stop and pause map to VideoPause. Each forward is
 * skipped when madVideoListener is null.
 */
package cn.evvitra.ad.inland.gdt;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class GdVideoListener implements NativeADMediaListener {

    public final  GdMaterialListener materialListener;

    public GdVideoListener(GdMaterialListener materialListener) {
        super();
        this.materialListener = materialListener;
    }

    @Override
    public void onVideoInit() {
        LogEvvitra.e(" EvvitraGdNative onVideoInit: ");
    }

    @Override
    public void onVideoLoading() {
        LogEvvitra.e(" EvvitraGdNative onVideoLoading: ");
    }

    @Override
    public void onVideoReady() {
        LogEvvitra.e(" EvvitraGdNative onVideoReady");
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoStart();
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration1) {
        // The reported duration is not passed on.
        LogEvvitra.e(" EvvitraGdNative onVideoLoaded: ");
    }

    @Override
    public void onVideoStart() {
        LogEvvitra.e(" EvvitraGdNative onVideoStart:");
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoWillStart();
        }
    }

    @Override
    public void onVideoResume() {
        LogEvvitra.e(" EvvitraGdNative onVideoResume: ");
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoResume();
        }
    }

    @Override
    public void onVideoPause() {
        LogEvvitra.e(" EvvitraGdNative onVideoPause: ");
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoPause();
        }
    }

    @Override
    public void onVideoStop() {
        LogEvvitra.e(" EvvitraGdNative onVideoStop");
        // Stop is reported as a pause, so the receiver cannot tell the two apart.
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoPause();
        }
    }

    @Override
    public void onVideoCompleted() {
        LogEvvitra.e(" EvvitraGdNative onVideoCompleted: ");
        if (materialListener.madVideoListener != null) {
            materialListener.madVideoListener.VideoCompleted();
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        LogEvvitra.e(" EvvitraGdNative onVideoError: ");
        if (materialListener.madVideoListener != null) {
            // Only the SDK message is passed on; the error code is dropped.
            materialListener.madVideoListener.onAdVideoPlayError(adError.getErrorMsg());
        }
    }

    @Override
    public void onVideoClicked() {
        LogEvvitra.e("  EvvitraGdNative onVideoClicked");
    }
}
