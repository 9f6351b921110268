/*
 * Wraps an SDK RewardVideoAD in the base video adapter and turns its callbacks into bidding,
 * render, playback and show events on the listener passed to the constructor. The constructor
 * builds the ad with its listener, loadRewardVideoAd starts the fetch, renderRewardVideoAD reports
 * whether a loaded ad can be rendered, and showRewardVideoAd sends a win notification and then
 * plays the ad. The rewardVideoLoaded flag links the load and error callbacks: the first result
 * decides bidding success or failure, and any error after that is reported as a show failure.
 * getPrice copies the SDK's eCPM into the inherited price field, and the win notification later
 * sends that value back.
 */
package cn.evvitra.ad.inland.gdt;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdapterVideoAdLoad;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频适配器
 */
public final class GdRewardVideoAdapter extends EvvitraBaseAdapterVideoAdLoad {

    /**
     * 是否已收到加载结果，之后的错误按展示失败回调
     */
    public boolean rewardVideoLoaded = false;
    /**
     * Set to null by destroy; every method that uses it checks for null first, so calls after
     * destroy take their failure or no-op branches.
     */
    public RewardVideoAD rewardVideoAD;

    public GdRewardVideoAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingRewardVideoListener evvitraBidindRewardVideoListener) {
        super(context, evvitraAdapterADConfig, evvitraBidindRewardVideoListener);
        LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo:getSlotID=").append(slotID).append(" width=").append(widthPx).append(" height=")
                .append(heightPx).toString());
        // The ad is created here but not fetched until loadRewardVideoAd; the last argument is the
        // negation of the inherited isClosedVolume flag.
        rewardVideoAD = new RewardVideoAD(context, slotID,
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        // The flag is set before the price is read, so an onError that arrives
                        // after this point is reported as a show failure, not a bidding failure.
                        markLoaded(GdRewardVideoAdapter.this);
                        // getPrice also stores the eCPM in the price field, so an eCPM of 150 is
                        // both sent here as onAdBiddingSuccess(150) and later sent as
                        // expectCostPrice in showRewardVideoAd.
                        int price = getPrice();
                        LogEvvitra.e("EvvitraGdRewardVideo onLoadSuccess price=" + price);
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdBiddingSuccess(price);
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo onVideoCached isWinPrice=")
                                .append(isWinPrice()).toString());
                        // Render success is reported from the cache callback only when the
                        // inherited isAdRenderSuccessCallback() allows it; renderRewardVideoAD has
                        // its own separate path to the same callback.
                        if (isAdRenderSuccessCallback()) {
                            if (evvitraBidindRewardVideoListener != null) {
                                evvitraBidindRewardVideoListener.onAdRenderSuccess();
                            }
                        }
                    }

                    @Override
                    public void onADShow() {
                        LogEvvitra.e("EvvitraGdRewardVideo onADShow");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdVideoStart();
                        }
                    }

                    @Override
                    public void onADExpose() {
                        LogEvvitra.e("EvvitraGdRewardVideo onADExpose:");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdExposure();
                        }
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        LogEvvitra.e("EvvitraGdRewardVideo onReward:");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdReward();
                        }
                    }

                    @Override
                    public void onADClick() {
                        LogEvvitra.e("EvvitraGdRewardVideo onADClicked");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdClick();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogEvvitra.e("EvvitraGdRewardVideo playCompletion:");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdVideoPlayComplete();
                        }
                    }

                    @Override
                    public void onADClose() {
                        LogEvvitra.e("EvvitraGdRewardVideo onADLeftApplication");
                        if (evvitraBidindRewardVideoListener != null) {
                            evvitraBidindRewardVideoListener.onAdClose();
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        // If the SDK passes a null error, the listener still gets a call, with
                        // code -1 and no message text.
                        int errorCode = -1;
                        String error = "";
                        if (adError != null) {
                            errorCode = adError.getErrorCode();
                            error = adError.getErrorMsg();
                            LogEvvitra.e("EvvitraGdRewardVideo onRewardAdLoadError:code="
                                    + errorCode + " error=" + error);
                        }
                        LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo onRewardAdLoadError isWinPrice=")
                                .append(isWinPrice()).append(" isLoad=").append(isLoaded(GdRewardVideoAdapter.this)).toString());
                        // Before any load result this error ends the bid; afterwards it is treated
                        // as a failure to show. For example, a first error gives
                        // onAdBiddingFailure, and a second error gives onAdShowFailure.
                        if (!isLoaded(GdRewardVideoAdapter.this)) {
                            if (evvitraBidindRewardVideoListener != null) {
                                evvitraBidindRewardVideoListener.onAdBiddingFailure(errorCode, error);
                            }
                            // Marking the adapter as loaded after a failure means that any later
                            // error goes to the show-failure branch and does not report a second
                            // bidding failure.
                            markLoaded(GdRewardVideoAdapter.this);
                        } else {
                            if (evvitraBidindRewardVideoListener != null) {
                                evvitraBidindRewardVideoListener.onAdShowFailure(errorCode, error);
                            }
                        }
                    }
                }, !isClosedVolume);
    }


    /**
     * 渲染激励视频
     */
    @Override
    public void renderRewardVideoAD() {
        super.renderRewardVideoAD();
        LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo renderAD isAdLoadSuccess=")
                .append(isHaveLoadStatus()).toString());
        // Without a recorded load status nothing is reported at all. A recorded error status is
        // forwarded with its stored code and message.
        if (isHaveLoadStatus()) {
            if (isLoadStatusError()) {
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdRenderFailure(getAdStatusErrorCode(),
                            getAdStatusErrorMessage());
                }
            } else {
                LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo renderAD isBid=")
                        .append(isBid).toString());
                // A load that succeeded can still fail to render if the SDK no longer reports the
                // ad as valid; the generic render error is used in that case.
                if (rewardVideoAD != null && rewardVideoAD.isValid()) {
                    LogEvvitra.e("EvvitraGdRewardVideo renderAD onAdRenderSuccess=");
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderSuccess();
                    }
                } else {
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderFailure(
                                EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage()
                        );
                    }
                }
            }
        }
    }

    /**
     * On an exception the field keeps its earlier value, and with no ad object the stored price is
     * returned unchanged.
     */
    @Override
    public int getPrice() {
        if (rewardVideoAD != null) {
            try {
                LogEvvitra.e("EvvitraGdRewardVideo getPrice getECPM()=" + rewardVideoAD.getECPM());
                // The result is written to the inherited field rather than a local, because
                // showRewardVideoAd reads that field for the win notification.
                price = rewardVideoAD.getECPM();
            } catch (Exception e) {
                LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo getPrice Exception:")
                        .append(e.getMessage()).toString());
            }
            LogEvvitra.e(LogMessageBuilder.create("EvvitraGdRewardVideo getPrice price=")
                    .append(price).toString());
        }
        return price;
    }


    /**
     * Static helpers over the flag, used from the anonymous listener by passing the outer
     * instance.
     */
    public static boolean isLoaded(GdRewardVideoAdapter adapter) {
        return adapter.rewardVideoLoaded;
    }

    public static void markLoaded(GdRewardVideoAdapter adapter) {
        adapter.rewardVideoLoaded = true;
    }


    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Only the reference is dropped; no SDK teardown call is made here.
        if (rewardVideoAD != null) {
            rewardVideoAD = null;
        }
    }


    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardVideoAd() {
        super.loadRewardVideoAd();
        LogEvvitra.e("EvvitraGdRewardVideo loadRewardVideoAd:");
        // A null ad here, for example after destroy, is reported through onAdShowFailure with the
        // generic show error.
        if (rewardVideoAD != null) {
            rewardVideoAD.loadAD();
        } else {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdShowFailure(
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }


    /**
     * 展示激励视频广告
     *
     * @param activity 页面
     */
    @Override
    public void showRewardVideoAd(Activity activity) {
        LogEvvitra.e("EvvitraGdRewardVideo showRewardVideoAd");
        // The ad is shown only while the SDK says it is still valid; otherwise the generic show
        // error is reported and no win notification is sent.
        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            LogEvvitra.e("EvvitraGdRewardVideo showRewardVideoAd view");
            Map<String, Object> demandExt = new HashMap<>();
            // The last stored price goes under the "expectCostPrice" key, and the notification is
            // sent before showAD.
            demandExt.put("expectCostPrice", price);
            rewardVideoAD.sendWinNotification(demandExt);
            rewardVideoAD.showAD(activity);
        } else {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdShowFailure(
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(),
                        EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage()
                );
            }
        }
    }
}
