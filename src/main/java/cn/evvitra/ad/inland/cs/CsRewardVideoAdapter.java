/*
 * Adapts the openadsdk reward video ad to the bidding adapter base class. The constructor builds
 * one AdSlot from the config. loadRewardVideoAd requests an ad and maps its load, cache and
 * playback events onto evvitraBidindRewardVideoListener. showRewardVideoAd plays the ad that the
 * load stored. State passes between these calls through the adNative, adSlot and rewardVideoAd
 * fields, so a load has to complete before show can play anything. renderRewardVideoAD only
 * replays the load status that the base class keeps.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdapterVideoAdLoad;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 描述：穿山甲激励视频广告
 */
public final class CsRewardVideoAdapter extends EvvitraBaseAdapterVideoAdLoad {
    /**
     * Created once in the constructor and used only by loadRewardVideoAd, which skips the request
     * when this is null.
     */
    public TTAdNative adNative;//广告
    /**
     * Stays null when the constructor gets a null config, and loadRewardVideoAd still passes it to
     * the SDK unchanged.
     */
    public AdSlot adSlot;//广告位
    /**
     * Written by both onRewardVideoAdLoad and onRewardVideoCached, and read by showRewardVideoAd.
     */
    public TTRewardVideoAd rewardVideoAd;//激励广告

    /**
     * 构造
     *
     * @param context                        上下文
     * @param evvitraAdapterADConfig           广告配置
     * @param evvitraBidindRewardVideoListener 激励视频回调
     */
    public CsRewardVideoAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingRewardVideoListener evvitraBidindRewardVideoListener) {
        // evvitraBidindRewardVideoListener and bidFloorPrice are not declared here, so the code
        // below relies on the fields this base constructor inherits.
        super(context, evvitraAdapterADConfig, evvitraBidindRewardVideoListener);
        // Uses the shared TTAdSdk ad manager, which CsSdkInitializer.initSdk sets up through
        // TTAdSdk.init and TTAdSdk.start.
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (evvitraAdapterADConfig != null) {
            LogEvvitra.e("EvvitraCSRewardVideo:" + "getSlotID=" + evvitraAdapterADConfig.getSlotID() + " width=" + evvitraAdapterADConfig.getWidth() + " height=" + evvitraAdapterADConfig.getHeight());
            // Only a style of exactly "0" gives landscape. Any other value, including null, counts
            // as vertical: for example, style "1" gives vertical true, so the orientation is 1.
            boolean vertical = !"0".equals(evvitraAdapterADConfig.getStyle());
            // Asks for a single ad with the LOAD type, unlike the splash adapter, which uses
            // PRELOAD.
            AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(evvitraAdapterADConfig.getSlotID())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setAdCount(1);
            if (vertical)
                adSlotBuilder.setOrientation(1);//竖屏
            else
                adSlotBuilder.setOrientation(2);//横屏
            adSlot = adSlotBuilder.build();
        }
        LogEvvitra.e("EvvitraCSRewardVideo :");
    }

    @Override
    public int getPrice() {
        // The bid is the floor price from the base class, cast to int, so any fractional part is
        // dropped (a floor of 12.9 reports 12).
        return (int) this.bidFloorPrice;
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardVideoAd() {
        // The base class bookkeeping for a load runs before the SDK request is issued.
        super.loadRewardVideoAd();
        final String TAG = "EvvitraCSRewardVideo loadRewardVideoAd:";
        LogEvvitra.e(TAG);
        // With no adNative, no request is made and the listener receives no callback at all.
        if (adNative != null) {
            // The SDK answers asynchronously through this listener. Each SDK event is translated
            // into one or more bidding-listener calls.
            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int code, String error) {
                    // Load errors become bidding failures, carrying the SDK's code and message as
                    // they are.
                    LogEvvitra.e("EvvitraCSRewardVideo onLoadFailure:" + "code=" + code + " error=" + error);
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdBiddingFailure(code, error);
                    }
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                    // This overload gates the render-success notice on
                    // isAdRenderSuccessCallback(). The no-argument overload below only logs, so one
                    // cache event reports success at most once even if both overloads fire.
                    setRewardVideoAd(rewardVideoAd);
                    LogEvvitra.e("EvvitraCSRewardVideo onVideoDownloadSuccess");
                    if (isAdRenderSuccessCallback()) {
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdRenderSuccess();
                        }
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    LogEvvitra.e("EvvitraCSRewardVideo onVideoDownloadSuccess");
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // The ad is stored before the null check, so a null ad replaces any earlier
                    // one and showRewardVideoAd then does nothing.
                    setRewardVideoAd(ad);
                    if (ad != null) {
                        // The reported bid is the floor price, not a price taken from the loaded
                        // ad.
                        int price = getPrice();
                        LogEvvitra.e("EvvitraCSRewardVideo onLoadSuccess price=" + price);
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdBiddingSuccess(price);
                        }

                        // Interaction callbacks are attached only to a non-null ad. They are
                        // attached here at load time, so they are in place before
                        // showRewardVideoAd can run.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            // Left empty, so reward notification comes only from onRewardArrived
                            // below.
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            }

                            @Override
                            public void onSkippedVideo() {
                                //点击跳过
                                LogEvvitra.e("EvvitraCSRewardVideo onSkippedVideo:");
                                if (evvitraBidindRewardVideoListener != null) {
                                    evvitraBidindRewardVideoListener.onAdVideoSkip();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                //视频播放完成
                                LogEvvitra.e("EvvitraCSRewardVideo playCompletion:");
                                if (evvitraBidindRewardVideoListener != null) {
                                    evvitraBidindRewardVideoListener.onAdVideoPlayComplete();
                                }
                            }

                            @Override
                            public void onVideoError() {
                                //视频播放错误
                                LogEvvitra.e("EvvitraCSRewardVideo onAdLoadError:");
                                if (evvitraBidindRewardVideoListener != null) {
                                    // Playback errors are reported as a render failure with the
                                    // fixed code -1 and message "onAdRenderFailure".
                                    evvitraBidindRewardVideoListener.onAdRenderFailure(-1, "onAdRenderFailure");
                                }
                            }

                            @Override
                            public void onAdShow() {
                                //广告展示
                                LogEvvitra.e("EvvitraCSRewardVideo onADShow");
                                // One SDK show event produces two listener calls, first
                                // onAdVideoStart and then onAdExposure.
                                if (evvitraBidindRewardVideoListener != null) {
                                    evvitraBidindRewardVideoListener.onAdVideoStart();
                                }
                                if (evvitraBidindRewardVideoListener != null) {
                                    evvitraBidindRewardVideoListener.onAdExposure();
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                //广告的下载bar点击回调
                                LogEvvitra.e("EvvitraCSRewardVideo onADClicked");
                                // Only the download-bar click is forwarded as a click.
                                if (evvitraBidindRewardVideoListener != null) {
                                    evvitraBidindRewardVideoListener.onAdClick();
                                }
                            }

                            @Override
                            public void onAdClose() {
                                //广告关闭
                                LogEvvitra.e("EvvitraCSRewardVideo onADLeftApplication");
                                if (evvitraBidindRewardVideoListener != null) {
                                    // Every SDK close is passed on as onAdClose, with no other
                                    // cleanup here.
                                    evvitraBidindRewardVideoListener.onAdClose();
                                }
                            }

                            @Override
                            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
                                LogEvvitra.e("EvvitraCSRewardVideo onRewardArrived:");
                                if (rewardVerify && evvitraBidindRewardVideoListener != null) {
                                    // The reward is signalled only when rewardVerify is true.
                                    // The verify flag, reward type and extras are not forwarded.
                                    evvitraBidindRewardVideoListener.onAdReward();
                                }
                            }
                        });
                    }
                }
            });
        }
        LogEvvitra.e("EvvitraCSRewardVideo :");
    }

    /**
     * 渲染激励视频广告
     */
    @Override
    public void renderRewardVideoAD() {
        super.renderRewardVideoAD();
        final String TAG = "EvvitraCSRewardVideo renderAD";
        // When no load result exists yet, this method reports nothing. The caller then learns the
        // outcome from the load callbacks instead.
        final boolean isHaveLoadStatus = isHaveLoadStatus();
        LogEvvitra.e(TAG + " isAdLoadSuccess=" + isHaveLoadStatus);
        if (isHaveLoadStatus) {//已有加载结果
            if (isLoadStatusError()) {
                if (evvitraBidindRewardVideoListener != null) {
                    // The failure carries the error code and message saved from the earlier load
                    // result.
                    evvitraBidindRewardVideoListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {//加载结果回调成功
                if (evvitraBidindRewardVideoListener != null) {
                    // Success is reported from the load status alone, whether or not rewardVideoAd
                    // has been cached.
                    evvitraBidindRewardVideoListener.onAdRenderSuccess();
                }
            }
        }
    }

    private void setRewardVideoAd(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        final String TAG = "EvvitraCSRewardVideo showRewardVideoAd";
        LogEvvitra.e(TAG);
        // When no ad is loaded, the call returns silently with no failure callback, unlike the
        // splash adapter's showAd.
        if (rewardVideoAd != null) {
            LogEvvitra.e(TAG + " view");
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    /**
     * Releases nothing, so rewardVideoAd and the other fields keep their references after this
     * call.
     */
    @Override
    public void destroy() {

    }
}
