/*
 * Routes playback and click events from an interstitial ad's video and end card to the hosting
 * activity. Video state events go to the interstitial listener held statically by the activity
 * class, and only when one is set. Clicks are reported through the activity's static report
 * helpers. A real skip or an end-card close reports the close position, then finishes the activity
 * with no transition animation.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class InterstitialActivityCallback implements ClickCallback {
    /**
     * Activity that clicks and closes are reported against, and that is finished when the ad
     * closes.
     */
    public final EvvitraCustomInterstitialActivity activity;
    public InterstitialActivityCallback(EvvitraCustomInterstitialActivity activity) {
        this.activity = activity;
    }

    public final void onVideoPlaying() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlaying ");
        if (EvvitraCustomInterstitialActivity.getInterstitialListener() != null) {
            ((InterstitialVideoListener) EvvitraCustomInterstitialActivity.getInterstitialListener()).onVideoPlaying();
        }
    }
    public final void onVideoPlayComplete() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlayComplete ");
        if (EvvitraCustomInterstitialActivity.getInterstitialListener() != null) {
            ((InterstitialVideoListener) EvvitraCustomInterstitialActivity.getInterstitialListener()).onVideoComplete();
        }
    }
    /**
     * Clicks on the ad body and on the end card both go through reportAdClick, while button clicks
     * on either go through reportButtonClick.
     */
    public final void onViewClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdViewClick ");
        EvvitraCustomInterstitialActivity.reportAdClick(activity,evvitraADClickType);
    }
    /**
     * Only the current position is forwarded; the total duration is not passed to the listener.
     */
    public final void onVideoProgress(int curr, int total) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdVideoPlaying ");
        if (EvvitraCustomInterstitialActivity.getInterstitialListener() != null) {
            ((InterstitialVideoListener) EvvitraCustomInterstitialActivity.getInterstitialListener()).onVideoProgress(curr);
        }
    }
    public final void onEndCardAdClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardAdClick ");
        EvvitraCustomInterstitialActivity.reportAdClick(activity,evvitraADClickType);
    }
    public final void onEndCardButtonClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardButtonClick ");
        EvvitraCustomInterstitialActivity.reportButtonClick(activity,evvitraADClickType);
    }
    /**
     * The listener hears every skip event whether or not the ad was skipped; only when skiped is
     * true is the close reported at the given position and the activity finished.
     */
    public final void onSkip(int position, boolean skiped) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdSkip "+skiped);
        if (EvvitraCustomInterstitialActivity.getInterstitialListener() != null) {
            ((InterstitialVideoListener) EvvitraCustomInterstitialActivity.getInterstitialListener()).onSkip(position, skiped);
        }
        if (skiped) {
            EvvitraCustomInterstitialActivity.reportClose(activity,position);
            activity.finish();
            // Zero enter and exit animations make the activity disappear at once instead of
            // playing the default transition.
            activity.overridePendingTransition(0, 0);
        }
    }
    public final void onEndCardClose(int position) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdEndCardClose "+position);
        EvvitraCustomInterstitialActivity.reportClose(activity,position);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
    public final void onButtonClick(EvvitraADClickType evvitraADClickType) {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAdButtonClick ");
        EvvitraCustomInterstitialActivity.reportButtonClick(activity,evvitraADClickType);
    }
}
