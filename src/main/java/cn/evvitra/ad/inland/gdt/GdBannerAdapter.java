/*
 * Wraps the SDK's UnifiedBannerView for the bidding flow. The constructor creates the view and its
 * callback listener, and loadAd requests an ad. On receipt, the ECPM is reported as the bid price.
 * When the host calls renderAD after winning, the view is checked for validity and handed back
 * through onAdRenderSuccess. A loaded flag decides whether an SDK failure counts as a bidding
 * failure or a show failure.
 */
package cn.evvitra.ad.inland.gdt;

import android.app.Activity;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterBanner;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * EvvitraGdBanner适配 banner
 *
 */
public final class GdBannerAdapter extends EvvitraBaseAdAdapterBanner {
    public UnifiedBannerView bannerView;
    /**
     * Becomes true after the first onADReceive or the first onNoAD and is never reset, so it marks
     * that the bidding result has already been reported.
     */
    private boolean loaded = false;

    public GdBannerAdapter(Activity activity, EvvitraAdapterADConfig evvitraADConfig, EvvitraBiddingListener biddingListener) {
        super(activity, evvitraADConfig, biddingListener);
        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner:").append("(null==activity)=").append(activity == null).toString());
        loaded = false;
        bannerView = new UnifiedBannerView(activity, slotID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // Defaults used when the SDK passes a null error: code -1 and an empty message.
                int code = -1;
                String error = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    error = adError.getErrorMsg();
                    LogEvvitra.e("EvvitraGdBanner onNoAD:code=" + code + " error=" + error);
                }

                LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner")
                        .append(" onNoAD")
                        .append(" isWinPrice=").append(isWinPrice())
                        .toString());
                // The first no-ad result before any receive is reported as a bidding failure and
                // then marks the adapter loaded. After that, any further onNoAD (for example one
                // following a successful onADReceive) is reported as a show failure instead.
                if (!isLoaded()) {
                    if (biddingListener != null) {
                        biddingListener.onAdBiddingFailure(code, error);
                    }
                    setLoaded();
                } else {
                    if (biddingListener != null) {
                        biddingListener.onAdShowFailure(code, error);
                    }
                }

            }

            @Override
            public void onADReceive() {
                // Marked loaded before reporting, so a later onNoAD from this view is routed to
                // onAdShowFailure.
                setLoaded();
                // getPrice already assigns the field. The reassignment keeps price equal to the
                // value reported to the listener.
                price = getPrice();
                LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner")
                        .append(" onAdBiddingSuccess")
                        .append(":getPrice()=").append(price)
                        .toString());
                if (biddingListener != null) {
                    biddingListener.onAdBiddingSuccess(price);
                }
            }

            @Override
            public void onADExposure() {
                LogEvvitra.e("EvvitraGdBanner onADExposure:");
                if (biddingListener != null) {
                    biddingListener.onAdExposure();
                }
            }

            @Override
            public void onADClosed() {
                LogEvvitra.e("EvvitraGdBanner onADClosed:");
                if (biddingListener != null) {
                    biddingListener.onAdClose();
                }
            }

            @Override
            public void onADClicked() {
                LogEvvitra.e("EvvitraGdBanner onAdClicked:");
                if (biddingListener != null) {
                    biddingListener.onAdClick();
                }
            }

            @Override
            public void onADLeftApplication() {
                LogEvvitra.e("EvvitraGdBanner onADLeftApplication:");
            }
        });
        // Called once in the constructor, before any load request is made.
        bannerView.setRefresh(0);
        LogEvvitra.e("EvvitraGdBanner:");
    }
    private boolean isLoaded() {
        return loaded;
    }
    private void setLoaded() {
        this.loaded = true;
    }
    @Override
    public int getPrice() {
        // Reads the ECPM straight from the SDK view. If the read throws, price keeps its previous
        // value, so a failed read after a successful one returns the older price. If the view was
        // destroyed, the field is returned unchanged.
        if (bannerView != null) {
            try {
                LogEvvitra.e("EvvitraGdBanner getPrice getECPM()=" + bannerView.getECPM());
                price = bannerView.getECPM();
            } catch (Exception e) {
                LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner").append(" getPrice Exception:").append(e.getMessage()).toString());
            }
            LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner").append(" getPrice price=").append(price).toString());
        }
        return price;
    }

    @Override
    public void renderAD() {
        // The base class's render step runs before the validity check and the render callback.
        super.renderAD();
        LogEvvitra.e("EvvitraGdBanner renderAD ");
        if (bannerView != null) {
            LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdBanner").append(" renderAD isBid=").append(isBid).toString());
            // The banner needs no separate render call: if the SDK still reports the view valid,
            // the view itself is given to the listener for the host to attach.
            if (bannerView != null && bannerView.isValid()) {
                LogEvvitra.e("EvvitraGdBanner renderAD onAdRenderSuccess=");
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderSuccess(bannerView);
                }
            } else {
                if (evvitraBiddingListener != null) {
                    evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
                }
            }
        } else {
            // Reached after destroy has cleared the view, so render is reported as failed with
            // code -1.
            LogEvvitra.e("EvvitraGdBanner 请先加载广告或等待广告加载完毕后再展示广告");
            if (evvitraBiddingListener == null) return;
            evvitraBiddingListener.onAdRenderFailure(-1, "ad is not load");
        }
    }

    @Override
    public void destroy() {
        // Nulling the view makes a later renderAD report "ad is not load" and a later loadAd
        // report a show error.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // With the view gone (after destroy), loading cannot start and the failure is sent as a
        // show error, not a bidding failure.
        if (bannerView != null) {
            bannerView.loadAD();
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdShowFailure(EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorCode(),EvvitraAdBaseError.OTHER_AD_SHOW_ERROR.getErrorMessage());
            }
        }
    }
}
