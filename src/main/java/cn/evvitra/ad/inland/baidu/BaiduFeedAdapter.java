/*
 * Wraps the Baidu native express feed ad in the base feed adapter so a bidding layer can load it,
 * read its price and render it. The constructor builds a BaiduNativeManager for the slot with the
 * configured bid floor. loadAd requests ads, keeps the first response and reports its parsed eCPM
 * through onAdBiddingSuccess, or reports a failure code. renderAD depends on a prior successful
 * load: it reports the win at the stored price, attaches the interaction, close and privacy
 * listeners, and calls render. destroy drops both references, after which loadAd reports the
 * destroyed error.
 */
package cn.evvitra.ad.inland.baidu;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterFeed;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.List;

public final class BaiduFeedAdapter extends EvvitraBaseAdAdapterFeed {

    /**
     * Created once in the constructor and cleared by destroy; loadAd treats null as a destroyed
     * adapter.
     */
    public BaiduNativeManager nativeManager;
    /**
     * First ad from the latest successful load; read by getPrice and renderAD and cleared by
     * destroy.
     */
    public ExpressResponse expressResponse;

    public BaiduFeedAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraBiddingListener evvitraBiddingListener) {
        super(context, evvitraAdapterADConfig, evvitraBiddingListener);
        // slotID and bidFloorPrice come from the base class; the floor is truncated to int below,
        // so a floor of 12.9 is sent as 12.
        nativeManager = new BaiduNativeManager(context, slotID);
        // 代码位 最低出价
        nativeManager.setBidFloor((int) bidFloorPrice);
        if (slotID != null) {
            LogEvvitra.e("EvvitraBAFeed :slotID " + slotID);
        }
        LogEvvitra.e("EvvitraBAFeed :setBidFloor " + (int) bidFloorPrice);
    }

    /**
     * 获取eCPM，无法解析时返回0
     * @return 价格
     */
    @Override
    public int getPrice() {
        // Starts at 0, so a null response, an empty level string or non-numeric text such as
        // "12.5" (its NumberFormatException is caught below) all give 0, while "300" gives 300.
        int price = 0;
        if (expressResponse != null) {
            try {
                LogEvvitra.e("EvvitraBAFeed expressResponse.getECPMLevel():" + expressResponse.getECPMLevel());
                if (!TextUtils.isEmpty(expressResponse.getECPMLevel())) {
                    price = Integer.parseInt(expressResponse.getECPMLevel());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraBAFeed Price Exception:" + e.getMessage());
            }
        }
        return price;
    }
    /**
     * 渲染广告
     */
    @Override
    public void renderAD() {
        super.renderAD();
        LogEvvitra.e("EvvitraBAFeed renderAD  ");
        // Renders only a response the SDK still reports as available; a null or expired response
        // sends OTHER_AD_RENDER_ERROR to the listener instead.
        if(expressResponse != null && expressResponse.isAdAvailable()){
            LogEvvitra.e("EvvitraBAFeed renderAD adView");
            // price was set in onNativeLoad from getPrice, so the winning bid sent to the SDK as a
            // string matches the bid reported to the listener.
            LogEvvitra.e("EvvitraBAFeed ecpm="+price);
            
            // 竞胜
            expressResponse.biddingSuccess(String.valueOf(price));
            
            // Each listener receives this adapter so its callbacks can reach the adapter's state;
            // all three are attached before render() is called.
            expressResponse.setInteractionListener(new FeedInteractionListener(this));
            expressResponse.setAdCloseListener(new FeedAdCloseListener(this));
            //广告隐私说明监听
            expressResponse.setAdPrivacyListener(new FeedAdPrivacyListener());
            
            expressResponse.render();
        }else{
            LogEvvitra.e("EvvitraBAFeed renderAD onAdRenderFailure null==expressResponse");
            if(evvitraBiddingListener != null){
                evvitraBiddingListener.onAdRenderFailure(EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorCode(), EvvitraAdBaseError.OTHER_AD_RENDER_ERROR.getErrorMessage());
            }

        }
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // Only drops the references; afterwards loadAd reports OTHER_AD_IS_DESTROY and renderAD
        // reports a render failure.
        if(nativeManager != null){
            nativeManager = null;
        }
        if (expressResponse != null) {
            expressResponse = null;
        }
    }

    @Override
    public void loadAd() {
        super.loadAd();
        if(nativeManager != null){
            //此处可自定义更多广告属性
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(1)
                    .build();
            // Results arrive asynchronously: onNativeLoad leads to a bidding success or an
            // empty-ad failure, onNativeFail and onNoAd forward the SDK's code and message, and
            // the video and landing-page callbacks only log.
            nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    LogEvvitra.e("EvvitraBAFeed onNativeLoad:");

                    if (list != null && list.size() > 0) {
                        // Only the first response is kept and any others are ignored; price is
                        // computed before success is reported so renderAD later sends the same
                        // value.
                        expressResponse = list.get(0);
                        if (expressResponse != null) {

                            price = getPrice();
                            LogEvvitra.e("EvvitraBAFeed onLoadSuccess price=" + price);
                            if (evvitraBiddingListener != null) {
                                evvitraBiddingListener.onAdBiddingSuccess(price);
                            }
                            return;
                        }
                        // Reached when the first list element is null, which is treated like an
                        // empty list.
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                        }
                        return;
                    } else {
                        if (evvitraBiddingListener != null) {
                            evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                        }
                    }
                }

                @Override
                public void onNativeFail(int i, String s) {
                    LogEvvitra.e("EvvitraBAFeed onNativeFail:code=" + i + " error=" + s);
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(i, s);
                    }
                }

                @Override
                public void onNoAd(int i, String s) {
                    LogEvvitra.e("EvvitraBAFeed onNoAd:code=" + i + " error=" + s);
                    if (evvitraBiddingListener != null) {
                        evvitraBiddingListener.onAdBiddingFailure(i, s);
                    }
                }

                /**
                 * 原生广告视频下载成功回调
                 */
                @Override
                public void onVideoDownloadSuccess() {
                    LogEvvitra.e("EvvitraBAFeed onVideoDownloadSuccess");
                }

                @Override
                public void onLpClosed() {
                    LogEvvitra.e("EvvitraBAFeed onLpClosed");
                }

                /**
                 * 原生广告视频下载失败回调
                 */
                @Override
                public void onVideoDownloadFailed() {
                    LogEvvitra.e("EvvitraBAFeed onVideoDownloadFailed");
                }

            });
        } else {
            // The manager is null only after destroy, so the destroyed error is reported rather
            // than an empty-ad one.
            if (evvitraBiddingListener != null) {
                evvitraBiddingListener.onAdBiddingFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }
}
