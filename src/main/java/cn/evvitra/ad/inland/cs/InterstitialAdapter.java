/*
 * Adapts the TTAdSdk full-screen video ad to the bidding framework's interstitial contract. loadAd
 * starts a request with a new VideoLoadListener, which keeps the returned ad and reports bidding
 * and render results to evvitraBiddingListener. showAd hands the kept ad to that listener's show
 * method, which attaches a VideoInteractionListener to forward close, exposure and click events.
 * showAd does nothing until a load callback has stored an ad, once that ad has been shown, or
 * after destroy.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterInterstitial;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * @Description: 类的描述-插屏（全屏视频）广告封装处理类
 */
public final class InterstitialAdapter extends EvvitraBaseAdAdapterInterstitial {
    /**
     * Listener of the latest loadAd call; showAd reaches the ad only through it.
     */
    public VideoLoadListener loadListener;
    public TTAdNative adNative;
    public AdSlot adSlot;

    public InterstitialAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig,
                               EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Without a config adSlot stays null; the config sizes are cast to int, dropping any
        // fraction.
        if (evvitraAdapterADConfig != null) {
            LogEvvitra.e("EvvitraCSInterstitial"
                    + ":getSlotID=" + evvitraAdapterADConfig.getSlotID()
                    + " width=" + evvitraAdapterADConfig.getWidth() + " height=" + evvitraAdapterADConfig.getHeight());
            adSlot = new AdSlot.Builder()
                    //广告位id
                    .setCodeId(evvitraAdapterADConfig.getSlotID())
                    .setSupportDeepLink(true)
                    //期望模板广告view的size
                    .setExpressViewAcceptedSize((int) evvitraAdapterADConfig.getWidth()
                            , (int) evvitraAdapterADConfig.getHeight())
                    .setAdLoadType(TTAdLoadType.LOAD).build();
        }
        LogEvvitra.e("EvvitraCSInterstitial"
                + ":");
    }

    @Override
    public final void destroy() {
        // Clearing the listener makes later showAd calls do nothing.
        loadListener = null;
    }

    @Override
    public final int getPrice() {
        // The bid is the base floor price with any fraction truncated, e.g. 12.9 gives 12.
        return (int) bidFloorPrice;
    }

    @Override
    public final void loadAd() {
        super.loadAd();
        LogEvvitra.e("EvvitraCSInterstitial loadAd:");
        if (adNative != null) {
            // A new listener per load means showAd sees no ad until this request stores one.
            loadListener = new VideoLoadListener();
            adNative.loadFullScreenVideoAd(adSlot, loadListener);
        }
    }

    @Override
    public final void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraCSRewardVideo renderAD isAdLoadSuccess=" + isHaveLoadStatus());
        // Nothing is sent until the base class holds a load status. An error status becomes a
        // render failure with its code and message; otherwise render success is sent with a null
        // argument.
        if (isHaveLoadStatus()) {
            if (isLoadStatusError()) {
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode()
                            , getAdStatusErrorMessage());
                }
            } else {
                if(evvitraBiddingListener!=null)
                evvitraBiddingListener.onAdRenderSuccess(null);
            }
        }
    }

    @Override
    public final void showAd(Activity activity) {
        LogEvvitra.e("EvvitraCSInterstitial showAd");
        if (loadListener != null) {
            loadListener.show(activity,TTAdConstant.RitScenes.CUSTOMIZE_SCENES);
        }
    }

    /**
     * 全屏视频广告加载监听
     */
    public final class VideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
        /**
         * Set by the first load or cache callback and cleared after showing, so each ad is shown
         * at most once.
         */
        public TTFullScreenVideoAd ad;

        /**
         * 展示广告
         */
        public final void show(Activity activity, TTAdConstant.RitScenes scenes) {
            TTFullScreenVideoAd ad = this.ad;
            if (ad == null) {
                return;
            }
            // Attached before showing so that this showing's events reach the bidding listener.
            ad.setFullScreenVideoAdInteractionListener(new VideoInteractionListener(activity));
            //展示广告，并传入广告展示的场景
            this.ad.showFullScreenVideoAd(activity, scenes, "scenes_test");
            this.ad = null;
        }

        @Override
        public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            LogEvvitra.e("EvvitraCSInterstitial onFullScreenVideoAdLoad");
            // Bid success is reported at load time with getPrice, before the ad is stored.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingSuccess(getPrice());
            }
            // An ad already stored is kept; later ones are ignored.
            if (this.ad == null) {
                this.ad = ad;
            }
        }

        @Override
        public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            if (this.ad == null) {
                this.ad = ad;
            }
            // The cache callback reports render success directly, independent of renderAD.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderSuccess(null);
            }
        }

        @Override
        public final void onError(int code, String message) {
            LogEvvitra.e("EvvitraCSInterstitial onError:code=" + code + " error=" + message);
            // Load errors become bidding failures with the SDK's code and message.
            if(evvitraBiddingListener!=null)
            evvitraBiddingListener.onAdBiddingFailure(code, message);

        }

        /**
         * The parameterless cache callback does nothing.
         */
        @Override
        public final void onFullScreenVideoCached() {
        }
    }

    /**
     * 全屏视频交互监听
     */
    public final class VideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        public VideoInteractionListener(Context context) {
            WeakReference<Context> weakReference = new WeakReference<>(context);
        }

        /**
         * These handlers read evvitraBiddingListener from the adapter at event time; when it is
         * null the event is only logged.
         */
        @Override
        public final void onAdClose() {
            LogEvvitra.e("EvvitraCSInterstitial onAdClose:");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdClose();
            }

        }

        @Override
        public final void onAdShow() {
            LogEvvitra.e("EvvitraCSInterstitial onInterstitialAdShow:");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdExposure();
            }

        }

        @Override
        public final void onAdVideoBarClick() {
            LogEvvitra.e("EvvitraCSInterstitial onAdClick:");
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdClick();
            }

        }

        /**
         * Skip and completion events are not forwarded.
         */
        @Override
        public final void onSkippedVideo() {
        }

        @Override
        public final void onVideoComplete() {
        }
    }
}
