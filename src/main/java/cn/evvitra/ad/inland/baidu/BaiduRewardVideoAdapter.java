/*
 * Wraps the Baidu RewardVideoAd for the bidding layer. The constructor creates the ad with a
 * listener that passes SDK events on to the EvvitraBiddingRewardVideoListener, and
 * loadRewardVideoAd starts the request. onAdLoaded then reads the eCPM through getPrice into the
 * shared price field and reports it as the bid. renderRewardVideoAD and showRewardVideoAd both
 * check isReady, and the show path sends the stored price back to the SDK as the winning bid
 * before playing. destroy drops the ad, after which a load reports a destroyed-ad failure.
 */
package cn.evvitra.ad.inland.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdapterVideoAdLoad;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.DensityUtil;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;

public final class BaiduRewardVideoAdapter extends EvvitraBaseAdapterVideoAdLoad {

    /**
     * Set in the constructor and cleared by destroy; each method here checks it for null before
     * use.
     */
    public RewardVideoAd rewardVideoAd = null;

    @Override
    public int getPrice() {

        // -1 marks that no usable price exists. It is returned when the ad is null, its eCPM
        // string is empty, or parsing fails. For example "350" gives 350, while "abc" throws
        // NumberFormatException, which is caught and leaves -1.
        int price = -1;
        if (rewardVideoAd != null) {

            try {
                if (!TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                    price = Integer.parseInt(rewardVideoAd.getECPMLevel());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraBARewardVideo getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraBARewardVideo getPrice price=" + price);
        }
        return price;
    }

    /**
     * 构造
     */
    public BaiduRewardVideoAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingRewardVideoListener evvitraBidindRewardVideoListener) {
        super(context, evvitraAdapterADConfig, evvitraBidindRewardVideoListener);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        LogEvvitra.e("EvvitraBARewardVideo:getSlotID=" + slotID);
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("use_dialog_frame", "true");
        builder.setWidth(DensityUtil.px2dip(context, widthPx));
        builder.setHeight(DensityUtil.px2dip(context, heightPx));
        LogEvvitra.e("EvvitraBARewardVideo getSlotID:" + slotID + " width:" + widthPx + " height:" + heightPx);
        // The listener passed here turns each SDK callback into calls on the bidding listener, and
        // every call is guarded because that listener may be null.
        rewardVideoAd = new RewardVideoAd(context, slotID, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdFailed(String error) {

                LogEvvitra.e("EvvitraBARewardVideo onAdLoadError:");
                if (evvitraBidindRewardVideoListener != null) {
                    // A load failure becomes a bidding failure with code -1 and the SDK's error
                    // text, since the SDK gives no numeric code.
                    evvitraBidindRewardVideoListener.onAdBiddingFailure(-1, error);
                }

            }

            @Override
            public void onAdShow() {

                LogEvvitra.e("EvvitraBARewardVideo onADShow");
                if (evvitraBidindRewardVideoListener != null) {
                    // One show event drives two listener calls, video start first and then
                    // exposure.
                    evvitraBidindRewardVideoListener.onAdVideoStart();
                }
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdExposure();
                }
            }

            @Override
            public void onAdClick() {

                LogEvvitra.e("EvvitraBARewardVideo onADClicked");
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdClick();
                }
            }

            @Override
            public void onAdClose(float v) {

                LogEvvitra.e("EvvitraBARewardVideo onAdClose");
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdClose();
                }
            }

            @Override
            public void playCompletion() {

                LogEvvitra.e("EvvitraBARewardVideo playCompletion:");
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdVideoPlayComplete();
                }
            }

            @Override
            public void onAdSkip(float v) {

                LogEvvitra.e("EvvitraBARewardVideo onSkippedVideo:");
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdVideoSkip();
                }
            }

            @Override
            public void onRewardVerify(boolean b) {

                LogEvvitra.e("EvvitraBARewardVideo onRewardVerify:");
                // The reward is granted only when the SDK reports it as verified; a false flag is
                // logged and goes no further.
                if (b && evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdReward();
                }
            }

            @Override
            public void onAdLoaded() {

                // Stores the parsed eCPM in the shared price field, so renderRewardVideoAD can log
                // it and showRewardVideoAd can send it to the SDK. If no price could be read, -1
                // is reported as the bid.
                price = getPrice();
                LogEvvitra.e("EvvitraBARewardVideo onLoadSuccess price=" + price);
                if (evvitraBidindRewardVideoListener != null) {
                    evvitraBidindRewardVideoListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onVideoDownloadFailed() {

                LogEvvitra.e("EvvitraBARewardVideo onVideoDownloadFailed:");
                //下载失败执行策略
                if (isAdRenderFailureCallback(-1, "onVideoDownloadFailed")) {
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdBiddingFailure(-1, "onVideoDownloadFailed");
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

                LogEvvitra.e("EvvitraBARewardVideo onVideoDownloadSuccess");
                //下载成功执行策略
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderSuccess();
                    }
                }
            }
        });
        // The floor price is narrowed to int before the SDK receives it.
        rewardVideoAd.setBidFloor((int) bidFloorPrice);
        LogEvvitra.e("EvvitraBARewardVideo :");

    }

    @Override
    public void renderRewardVideoAD() {
        super.renderRewardVideoAD();
        LogEvvitra.e("EvvitraBARewardVideo renderAD isHaveLoadStatus=" + isHaveLoadStatus() + " isLoadStatusError=" + isLoadStatusError() + " price=" + price);
        // Does nothing until a load result exists. Once one does, one of the three render outcomes
        // below is reported.
        if (isHaveLoadStatus()) {
            //加载出错,调用失败回调即可
            if (isLoadStatusError()) {
                if (evvitraBidindRewardVideoListener != null) {
                    // A stored load error is replayed as a render failure with its own code and
                    // message.
                    evvitraBidindRewardVideoListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                //没有出错,执行渲染接口
                if (rewardVideoAd == null || !rewardVideoAd.isReady()) {//渲染出错
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                } else {
                    LogEvvitra.e("EvvitraBARewardVideo renderAD onAdRenderSuccess=");
                    if (evvitraBidindRewardVideoListener != null) {
                        evvitraBidindRewardVideoListener.onAdRenderSuccess();
                    }
                }
            }
        }

    }

    @Override
    public void destroy() {

        if (rewardVideoAd != null) {
            // Only the reference is cleared. Afterwards loadRewardVideoAd takes its destroyed-ad
            // branch and showRewardVideoAd reports a show failure.
            rewardVideoAd = null;
        }
    }

    @Override
    public void loadRewardVideoAd() {
        super.loadRewardVideoAd();
        if (rewardVideoAd != null) {
            // The result arrives later through onAdLoaded or onAdFailed in the constructor's
            // listener.
            rewardVideoAd.load();
        } else {
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    @Override
    public void showRewardVideoAd(Activity activity) {

        LogEvvitra.e("EvvitraBARewardVideo showRewardVideoAd");
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            LogEvvitra.e("EvvitraBARewardVideo showRewardVideoAd view");
            // The stored price is sent to the SDK as the winning bid before the ad plays, so a
            // price of 350 goes out as "350".
            rewardVideoAd.biddingSuccess(String.valueOf(price));
            rewardVideoAd.show();
        } else {
            // If the ad is missing or not ready, a show failure is reported and nothing is shown.
            if (evvitraBidindRewardVideoListener != null) {
                evvitraBidindRewardVideoListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
