/*
 * Wraps the SDK's NativeExpressAD template feed for the bidding flow. The constructor builds the
 * loader with the configured pixel size and video options, and loadAd requests exactly one ad. The
 * first returned view is stored, and its ECPM is reported as the bid price. When the host calls
 * renderAD after winning, the view is asked to render, and the outcome comes back through the
 * SDK's onRenderSuccess or onRenderFail callbacks, which forward the rendered view or an error. A
 * loaded flag separates the first failure, reported as a bidding failure, from later failures,
 * reported as show failures.
 */
package cn.evvitra.ad.inland.gdt;

import android.content.Context;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterFeed;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通信息流适配
 *
 */
public final class GdFeedAdapter extends EvvitraBaseAdAdapterFeed {
    /**
     * The single ad view chosen from the load result. It stays null until onADLoaded receives a
     * non-empty list, and it is the source for both price and rendering.
     */
    private NativeExpressADView adView;
    /**
     * Set on a successful load or on the first onNoAD, and never cleared afterwards.
     */
    private boolean loaded = false;
    public NativeExpressAD nativeExpressAd;

    @Override
    public int getPrice() {
        // Before a view is stored, or after destroy, the inherited price field is returned as is.
        // If reading the ECPM throws, the last stored price is kept.
        if (adView != null) {
            try {
                LogEvvitra.e("EvvitraGdFeed getPrice getECPM()=" + adView.getECPM());
                price = adView.getECPM();
            } catch (Exception e) {
                LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" getPrice Exception:").append(e.getMessage()).toString());
            }
            LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" getPrice price=").append(price).toString());
        }
        return price;
    }

    public GdFeedAdapter(Context context, EvvitraAdapterADConfig config, final EvvitraBiddingListener biddingListener) {
        super(context, config, biddingListener);

        // widthPx and heightPx are cast to int, which drops the fraction; a width of 320.7 becomes
        // 320.
        nativeExpressAd = new NativeExpressAD(context, new ADSize((int) widthPx, (int) heightPx), slotID,
                new NativeExpressAD.NativeExpressADListener() {

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Only the first view is used; loadAd requests a single ad, so the list is
                        // expected to hold at most one.
                        if (list != null && list.size() > 0) {
                            NativeExpressADView nativeExpressADView = list.get(0);
                            LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" onLoadSuccess").append(" list.size()=").append(list.size()).toString());
                            setLoaded();
                            // The view must be stored before getPrice runs, because getPrice reads
                            // the ECPM from the stored view; otherwise it would return the
                            // inherited price field.
                            setAdView(nativeExpressADView);
                            if (getAdView() != null) {
                                int price = getPrice();
                                LogEvvitra.e("EvvitraGdFeed onLoadSuccess price=" + price);
                                if (biddingListener != null) {
                                    biddingListener.onAdBiddingSuccess(price);
                                }
                            } else {
                                biddingListener.onAdBiddingFailure(-1, "nativeExpressAD is null");
                            }
                        } else {
                            // An empty or null list reports a bidding failure but leaves loaded
                            // false, so a following onNoAD is still treated as a bidding failure.
                            if (biddingListener != null) {
                                biddingListener.onAdBiddingFailure(-1, "list is empty");
                            }
                        }
                    }


                    /**
                     * 广告曝光
                     */
                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e("EvvitraGdFeed onExposure");
                        if (biddingListener != null) {
                            biddingListener.onAdExposure();
                        }
                    }

                    /**
                     * 广告被点击
                     */
                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e("EvvitraGdFeed onADClicked");
                        if (biddingListener != null) {
                            biddingListener.onAdClick();
                        }
                    }

                    /**
                     * 广告被关闭
                     */
                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e("EvvitraGdFeed onADDismissed");
                        if (biddingListener != null) {
                            biddingListener.onAdClose();
                        }
                    }

                    /**
                     * 广告点击后离开应用
                     */
                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e("EvvitraGdFeed onADLeftApplication");
                    }

                    /**
                     * 广告加载失败
                     */
                    @Override
                    public void onNoAD(AdError adError) {
                        LogEvvitra.e("EvvitraGdFeed onNoAD:");
                        // Defaults of -1 and an empty message stand in when the SDK gives no error
                        // object.
                        int code = -1;
                        String error = "";
                        if (adError != null) {
                            code = adError.getErrorCode();
                            error = adError.getErrorMsg();
                            LogEvvitra.e("EvvitraGdFeed onNoAD:code=" + code + " error=" + error);
                        }
                        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed")
                                .append(" onNoAD")
                                .append(" isWinPrice=").append(isWinPrice())
                                .append(" isLoad=").append(isLoaded())
                                .toString());
                        // Before any load, a no-ad result is a bidding failure and marks loaded.
                        // If a view was already loaded (or a first failure already reported), the
                        // same callback is forwarded as a show failure.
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

                    /**
                     * 渲染失败
                     */
                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" onRenderFail").append(" isWinPrice=")
                                .append(isWinPrice()).toString());
                        // The SDK gives no error details for render failure, so a fixed code -1
                        // and message are used.
                        if (biddingListener != null) {
                            biddingListener.onAdRenderFailure(-1, "onRenderFail");
                        }
                    }

                    /**
                     * 渲染成功
                     */
                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" onRenderSuccess").append(" isWinPrice=")
                                .append(isWinPrice()).toString());
                        if (biddingListener != null) {
                            // The rendered SDK view is passed on for the host to place into its
                            // layout.
                            biddingListener.onAdRenderSuccess(nativeExpressADView);
                        }
                    }
                });

        // Videos are muted at autoplay when the config's video voice value is 0; any other value
        // leaves sound on.
        nativeExpressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(config.getVideoVoice() == 0)
                .build());
        LogEvvitra.e("EvvitraGdFeed:");
    }

    private void setAdView(NativeExpressADView adView) {
        this.adView = adView;
    }

    private boolean isLoaded() {
        return loaded;
    }

    private void setLoaded() {
        this.loaded = true;
    }

    private NativeExpressADView getAdView() {
        return adView;
    }

    @Override
    public void destroy() {
        // The loader reference is only dropped, not destroyed. After this, loadAd does nothing and
        // sends no callback, and renderAD reports a render failure.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (nativeExpressAd != null) {
            nativeExpressAd = null;
        }
    }


    @Override
    public void loadAd() {
        super.loadAd();
        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append("  loadAd:").toString());
        if (nativeExpressAd != null) {
            // Requests a count of one ad, matching the single-view handling in onADLoaded.
            nativeExpressAd.loadAD(1);
        }
    }

    /**
     * 模板渲染
     */
    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" renderAD").toString());
        // render only starts SDK rendering; success or failure arrives later through
        // onRenderSuccess or onRenderFail. A missing or invalid view fails immediately with code
        // -1.
        if (adView != null && adView.isValid()) {
            LogEvvitra.e(LogMessageBuilder.newBuilder("EvvitraGdFeed").append(" renderAD render=").toString());
            adView.render();
        } else {
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdRenderFailure(-1, "manager == null || 不是模板渲染");
            }
        }
    }
}
