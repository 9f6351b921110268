/*
 * Wraps the Baidu SplashAd for the bidding layer. The constructor builds request parameters from
 * the config's slot id and its width and height run through DensityUtil.px2dip. It then creates
 * the SplashAd with a listener that passes SDK events on to the EvvitraBiddingListener, and
 * applies the bid floor. loadAd requests the ad, and onADLoaded stores getPrice in the shared
 * price field and reports it as the bid. renderAD and showAd both require isReady; showAd also
 * sends the stored price to the SDK as the winning bid before drawing into the given container,
 * and destroy releases the SDK ad.
 */
package cn.evvitra.ad.inland.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterSplash;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.DensityUtil;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

public final class BaiduSplashAdapter extends EvvitraBaseAdAdapterSplash {

    /**
     * Set in the constructor and released and cleared by destroy. Once it is null, load, render
     * and show all take their failure branches.
     */
    public SplashAd splashAd = null;

    @Override
    public int getPrice() {

        // Defaults to 0, not -1, when there is no ad, no eCPM string, or one that cannot be
        // parsed. For example "120" yields 120, while a non-numeric string is caught and leaves 0.
        int price = 0;
        try {
            if (splashAd != null && !TextUtils.isEmpty(splashAd.getECPMLevel())) {
                price = Integer.parseInt(splashAd.getECPMLevel());
            }
        } catch (Exception e) {
            LogEvvitra.e("EvvitraBASplash getPrice Exception:" + e.getMessage());
        }

        LogEvvitra.e("EvvitraJdSplash getPrice price=" + price);
        return price;
    }

    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraBASplash renderAD isHaveLoadStatus=" + isHaveLoadStatus() + " isLoadStatusError=" + isLoadStatusError() + " price=" + price);
        // Silent until a load result exists. After that, one of the render outcomes below is
        // reported.
        if (isHaveLoadStatus()) {
            //加载出错,调用失败回调即可
            if (isLoadStatusError()) {
                if (evvitraBiddingListener != null) {
                    // Replays the stored load error as a render failure with its own code and
                    // message.
                    evvitraBiddingListener.onAdRenderFailure(getAdStatusErrorCode(), getAdStatusErrorMessage());
                }
            } else {
                //没有出错,执行渲染接口
                if (splashAd == null || !splashAd.isReady()) {//渲染出错
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                    }
                } else {//渲染成功
                    if (evvitraBiddingListener != null) {
                        // A splash render success carries no view, so null is passed.
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {

        if (splashAd != null) {
            // The SDK ad is destroyed before the reference is dropped, and the null check makes a
            // second destroy do nothing.
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * 构造
     */
    public BaiduSplashAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        LogEvvitra.e("EvvitraBASplash:getSlotID=" + evvitraAdapterADConfig.getSlotID());
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("use_dialog_frame", "true");
        builder.setWidth(DensityUtil.px2dip(context, evvitraAdapterADConfig.getWidth()));
        builder.setHeight(DensityUtil.px2dip(context, evvitraAdapterADConfig.getHeight()));
        // The built request parameters go with the slot id into the SplashAd, and its listener
        // passes SDK events on to evvitraBiddingListener.
        splashAd = new SplashAd(context, evvitraAdapterADConfig.getSlotID(), builder.build(), new SplashInteractionListener() {

            @Override
            public void onAdClick() {
                LogEvvitra.e("EvvitraBASplash onClick");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClick();
                }
            }

            @Override
            public void onADLoaded() {
                // Stores the eCPM in price, so renderAD can log it and showAd can send it as the
                // winning bid. It is 0 when no price could be read.
                price = getPrice();
                LogEvvitra.e("EvvitraBASplash onLoadSuccess price=" + price);
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onAdDismissed() {
                LogEvvitra.e("EvvitraBASplash onClose");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdClose();
                }
            }

            @Override
            public void onAdPresent() {
                LogEvvitra.e("EvvitraBASplash onExposure");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdExposure();
                }
            }

            @Override
            public void onAdFailed(String s) {
                LogEvvitra.e("EvvitraBASplash onLoadFailure:code=" + "" + "  error=" + s);
                if (evvitraBiddingListener != null) {
                    // The SDK gives only a message for load failures, so -1 is used as the code.
                    evvitraBiddingListener.onAdBiddingFailure(-1, s);
                }
            }


            @Override
            public void onAdCacheFailed() {
                LogEvvitra.e("EvvitraBASplash onRenderFailure:code=" + -1 + " error=" + "onAdCacheFailed" + " isWinPrice=" + isWinPrice());
                //渲染失败执行策略
                if (isAdRenderFailureCallback(-1, "onAdCacheFailed")) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderFailure(-1, "onAdCacheFailed");
                    }
                }
            }

            @Override
            public void onAdCacheSuccess() {
                LogEvvitra.e("EvvitraBASplash onRenderSuccess =" + "" + "isWinPrice=" + isWinPrice());
                //渲染成功执行策略
                if (isAdRenderSuccessCallback()) {
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdRenderSuccess(null);
                    }
                }
            }

            @Override
            public void onLpClosed() {

                // Closing the landing page is only logged; the listener gets no event.
                LogEvvitra.e("EvvitraBASplash onLpClosed");

            }

        });
        // The floor price is narrowed to int before the SDK receives it.
        splashAd.setBidFloor((int) bidFloorPrice);
        LogEvvitra.e("EvvitraBASplash:");
    }


    @Override
    public void loadAd() {
        super.loadAd();
        LogEvvitra.e("EvvitraBASplash loadAd:");
        if (splashAd != null) {
            // The outcome arrives later through onADLoaded or onAdFailed.
            splashAd.load();
        } else {
            if (evvitraBiddingListener != null) {
                // After destroy the ad is gone, so the load is reported as a bidding failure with
                // the destroyed-ad error.
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        LogEvvitra.e("EvvitraBASplash showAd");
        // Showing needs the ad, a container and a ready state. If any one is missing, a show
        // failure is reported instead.
        if (splashAd != null && adContainer != null && splashAd.isReady()) {
            LogEvvitra.e("EvvitraBASplash showAd adView");
            LogEvvitra.e("EvvitraBASplash ecpm=" + price);
            // The price sent is the one stored in onADLoaded, as a decimal string, e.g. 120
            // becomes "120".
            splashAd.biddingSuccess(String.valueOf(price));
            splashAd.show(adContainer);
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
