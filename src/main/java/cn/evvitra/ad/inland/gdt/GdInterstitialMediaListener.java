/*
 * Receives the SDK's video playback events for an interstitial ad, with one log line per event.
 * The adapter attaches it through setMediaListener. None of these events reach the bidding
 * listener, so video state never affects bidding, render or show results.
 */
package cn.evvitra.ad.inland.gdt;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 插屏视频播放监听
 */
public final class GdInterstitialMediaListener implements UnifiedInterstitialMediaListener {
    @Override
    public void onVideoInit() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        LogEvvitra.e("EvvitraGdInterstitial onVideoReady l=" + l);
    }

    @Override
    public void onVideoStart() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoStart");
    }

    @Override
    public void onVideoPause() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        // A null error is ignored and nothing is logged.
        if (adError != null) {
            LogEvvitra.e("EvvitraGdInterstitial onVideoError getErrorCode=" + adError.getErrorCode() + " getErrorMsg=" + adError.getErrorMsg());
        }
    }

    @Override
    public void onVideoPageOpen() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        LogEvvitra.e("EvvitraGdInterstitial onVideoPageClose");

    }
}
