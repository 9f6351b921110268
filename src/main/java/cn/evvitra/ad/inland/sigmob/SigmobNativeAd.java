/*
 * Adapts a Sigmob WindNativeUnifiedAd native ad to the Evvitra native ad interfaces. The
 * constructor builds a request from the slot ID and attaches a LoadListener, and loadAd then asks
 * for one ad, setting a CNY bid floor when bidding. On success the LoadListener keeps the first ad
 * in the shared adData field, copies its text, icon, images and price into an EvvitraNativeAdData,
 * and reports an EvvitraNativeAdvert. That advert's MaterialListener later inflates the poster or
 * video view and binds click, exposure and close views, forwarding Sigmob events to both the
 * source listener and the per-view event listener. After destroy, loadAd reports failure instead
 * of loading.
 */
package cn.evvitra.ad.inland.sigmob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterNative;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdImpMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.sdk.base.models.SigImage;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sigmob信息流广告
 */

public class SigmobNativeAd extends EvvitraBaseAdAdapterNative {
    /**
     * Sigmob loader, set to null by destroy; each method here that uses it checks for null first.
     */
    private WindNativeUnifiedAd unifiedAd;
    /**
     * Written by LoadListener.onAdLoad and read by MaterialListener, so it always holds the first
     * ad of the most recent successful response.
     */
    private WindNativeAdData adData;//唯一广告
    public SigmobNativeAd(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener){
        super(context,evvitraAdapterADConfig,evvitraNativeADSourceLoadListener);
        // Request is built from the inherited slotID, with null passed for both remaining
        // arguments.
        WindNativeAdRequest mNativeRequest = new WindNativeAdRequest(this.slotID, null, null);
        unifiedAd = new WindNativeUnifiedAd(mNativeRequest);
        // The listener is attached here, before any loadAd call, so the result of the first load
        // already reaches it.
        LoadListener loadListener = new LoadListener(evvitraNativeADSourceLoadListener, context);
        unifiedAd.setNativeAdLoadListener(loadListener);
    }

    @Override
    public void destroy() {
        // The null check makes repeated destroy calls harmless; only the first releases the Sigmob
        // object.
        if(unifiedAd!=null){
            unifiedAd.destroy();
            // Once null, loadAd reports OTHER_AD_IS_DESTROY, getPrice returns -1 and
            // notifyWinPrice does nothing.
            unifiedAd = null;
        }
    }

    @Override
    public int getPrice() {
        // -1 means "no price" and is returned when the ad is destroyed, the eCPM string is null or
        // empty, or it does not parse.
        int price = -1;
        if (unifiedAd != null) {
            try {
                if(!TextUtils.isEmpty(unifiedAd.getEcpm())){
                    // parseInt accepts only whole numbers: "150" gives 150, while "150.5" throws
                    // NumberFormatException, which is caught so price stays -1.
                    price = Integer.parseInt(unifiedAd.getEcpm());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraSiNative getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraSiNative getPrice price=" + price);
        }
        return price;
    }

    @Override
    public void loadAd() {
        LogEvvitra.e("EvvitraSiNative loadAd");
        if (unifiedAd != null) {
            // isBid and bidFloorPrice are inherited settings that decide whether a floor is sent.
            LogEvvitra.e("EvvitraSiNative loadAd isBid=" + isBid + " bidFloorPric=" + bidFloorPrice);
            if (isBid) {
                //竞价模式 -非必须
                unifiedAd.setBidFloor((int) bidFloorPrice);
                unifiedAd.setCurrency("CNY");
            }
            // Asks for a single ad; onAdLoad would use only the first entry anyway.
            unifiedAd.loadAd(1);
        } else {
            // With the loader destroyed, failure is reported at once instead of starting a load.
            if(evvitraNativeADSourceLoadListener!=null){
                evvitraNativeADSourceLoadListener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_DESTROY.getErrorMessage());
            }
        }
    }

    /**
     * Inner (non-static) listener, so it writes the outer adData and price fields; it keeps the
     * source listener for results and the context for the logo and later view inflation.
     */
    private class LoadListener implements WindNativeUnifiedAd.WindNativeAdLoadListener {
        private final EvvitraNativeADSourceLoadListener listener;
        private final Context context;

        LoadListener(EvvitraNativeADSourceLoadListener listener, Context context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoad(List<WindNativeAdData> adList, String error) {
            // 取第一条广告，转换为素材数据后回调加载结果
            LogEvvitra.e("EvvitraSiNative onLoadSuccess:");
            // A null or empty list, or a null first element, falls through to the
            // OTHER_AD_IS_EMPTY failure below.
            if (adList != null && adList.size() > 0) {
                // Replaces any earlier ad, so a MaterialListener from a previous load now renders
                // and binds this one.
                adData = adList.get(0);
                if (adData != null) {
                    // Price is read once the ad is loaded, so the value passed to the Evvitra data
                    // reflects this response's eCPM. It is -1 if the eCPM is missing or not an
                    // integer.
                    price = getPrice();
                    EvvitraNativeAdData evvitraNativeAdData = new EvvitraNativeAdData();
                    int adPatternType = adData.getAdPatternType();
                    // The Sigmob pattern types map to Evvitra native types as 1 to 4, 2 to 1 and 3
                    // to 3. Any other pattern leaves the Evvitra type at its default.
                    if (adPatternType == 1) {
                        evvitraNativeAdData.setEvvitraNativeType(4);
                    } else if (adPatternType == 2) {
                        evvitraNativeAdData.setEvvitraNativeType(1);
                    } else if (adPatternType == 3) {
                        evvitraNativeAdData.setEvvitraNativeType(3);
                    }
                    // The logo bitmap is obtained from the context held by this listener.
                    evvitraNativeAdData.setLogoBitmap(EvvitraADLogoUtils.getLogo(context));
                    evvitraNativeAdData.setBrandUrl(adData.getIconUrl());
                    evvitraNativeAdData.setPrice(price);
                    evvitraNativeAdData.setTitle(adData.getTitle());
                    evvitraNativeAdData.setDescription(adData.getDesc());
                    // Inherited imageScale and is_circulation are passed through;
                    // fillNativeAdsView reads imageScale back as the poster's scale type.
                    evvitraNativeAdData.setImageScale(imageScale);
                    evvitraNativeAdData.setIs_circulation(is_circulation);
                    ArrayList<String> imgList = new ArrayList<>();
                    List<SigImage> sigImageList = adData.getImageList();
                    if (sigImageList != null && sigImageList.size() > 0) {
                        // Every non-null image adds its URL, but width and height are overwritten
                        // each pass, so the last non-null image sets the size: 640x360 then
                        // 1280x720 gives two URLs and 1280x720.
                        for (int i = 0; i < sigImageList.size(); i++) {
                            SigImage sigImage = sigImageList.get(i);
                            if (sigImage != null) {
                                imgList.add(sigImage.getImageUrl());
                                evvitraNativeAdData.setImageWidth(sigImage.getWidth());
                                evvitraNativeAdData.setImageHeight(sigImage.getHeight());
                            }
                        }
                    }
                    // The list is empty, not null, when the ad has no images.
                    evvitraNativeAdData.setImgList(imgList);
                    // The MaterialListener gets this LoadListener so later view callbacks can
                    // reach the source listener and the context.
                    EvvitraNativeAdvert evvitraNativeAdvert = new EvvitraNativeAdvert(evvitraNativeAdData, new MaterialListener(this));
                    if (listener != null) {
                        listener.onAdLoadSuccess(evvitraNativeAdvert);
                    }
                    // Returning here keeps the empty-ad failure below from also firing after a
                    // success.
                    return;
                }
            }
            if (listener != null) {
                listener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
            }
        }

        @Override
        public void onAdError(WindAdError WindAdError, String s) {
            // These defaults are what gets reported when the SDK passes a null error; the string
            // argument s is not used.
            int errorNum = -1;
            String errorMsg = "";
            if (WindAdError != null) {
                errorNum = WindAdError.getErrorCode();
                errorMsg = WindAdError.getMessage();
                LogEvvitra.e("EvvitraSiNative onAdError:code=" + errorNum + " error=" + errorMsg);
            }
            LogEvvitra.e("EvvitraSiNative onAdError:");
            if (listener != null) {
                listener.onAdLoadFailure(errorNum, errorMsg);
            }
        }

        /**
         * Rendering and binding side of the advert, called on the advert after load through
         * fillNativeAdsView and registerNativeView, and also carrying the bid win and loss
         * notifications.
         */
        class MaterialListener extends EvvitraNativeAdImpMaterialListener {
            private LoadListener loadListener;

            MaterialListener(LoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void registerNativeView(Activity activity, ViewGroup viewGroup, EvvitraNativeAdvertLayout advertLayout, List<View> clickViews, List<View> creativeViews,
                                           List<View> closeViews, EvvitraNativeADEventListener evvitraNativeADEventListener) {
                // The base handling runs before any Sigmob binding.
                super.registerNativeView(activity, viewGroup, advertLayout, clickViews, creativeViews, closeViews, evvitraNativeADEventListener);
                if (closeViews != null && closeViews.size() > 0) {
                    View closeview = closeViews.get(0);
                }
                // Without a loaded ad nothing is bound and no close handlers are set.
                if (adData != null) {
                    List<View> realClickViews = new ArrayList<>();
                    List<View> realCreativeViews = new ArrayList<>();
                    // Null lists are replaced with empty ones so the SDK always gets a list;
                    // non-null caller lists are used as they are, not copied, so the container is
                    // appended to the caller's own creative list.
                    if(clickViews!=null){
                        realClickViews = clickViews;
                    }
                    if(creativeViews!=null){
                        realCreativeViews = creativeViews;
                    }
                    realCreativeViews.add(mcontainerLayout);//曝光生效区域
                    LogEvvitra.e("EvvitraSiNative clickViews =="+(realClickViews!=null?realClickViews.size():"null"));
                    // Binds interaction on the root view, passing null as the fourth argument;
                    // EventListener turns the SDK callbacks into Evvitra click, exposure and close
                    // events.
                    adData.bindViewForInteraction(mrootView, realClickViews, realCreativeViews, null, new EventListener(this, evvitraNativeADEventListener));
                    if(adData!=null&&closeViews!=null&&closeViews.size()>0){
                        // Each non-null close view gets a CloseClickListener, which replaces any
                        // click listener already set on that view.
                        for(View view:closeViews){
                            LogEvvitra.e("EvvitraSiNative closeview setOnClickListener");
                            if(view!=null){
                                view.setOnClickListener(new CloseClickListener(this,evvitraNativeADEventListener));
                            }
                        }
                    }
                }
            }

            /**
             * 展示广告
             */
            @Override
            public void fillNativeAdsView(EvvitraNativeAdData evvitraNativeAdData) {
                // Both the context and a loaded ad are required; otherwise nothing is added to the
                // container.
                if(loadListener.context != null && SigmobNativeAd.this.adData != null) {
                    // Inflated with no parent, so its size comes from the MATCH_PARENT params
                    // given when it is added below.
                    @SuppressLint("InflateParams") final View view = LayoutInflater.from(loadListener.context).inflate(R.layout.evvitra_sigmob_native_layout, null, true);
                    FrameLayout frameLayout = view.findViewById(R.id.media_layout);
                    ImageView img_poster = view.findViewById(R.id.img_poster);
                    img_poster.setScaleType(evvitraNativeAdData.getImageScale());
                    List<ImageView> imageViewList = new ArrayList<>();
                    // Pattern 2 (Evvitra type 1) shows the poster image and hides the media frame;
                    // pattern 1 (Evvitra type 4) shows video in the frame. For pattern 3 or any
                    // other, neither view is bound, yet the inflated layout is still added.
                    if (SigmobNativeAd.this.adData.getAdPatternType() == 2) {
                        img_poster.setVisibility(View.VISIBLE);
                        frameLayout.setVisibility(View.GONE);
                        imageViewList.add(img_poster);
                        // Only the single poster ImageView is handed to the SDK.
                        SigmobNativeAd.this.adData.bindImageViews(imageViewList, 0);
                    } else if (SigmobNativeAd.this.adData.getAdPatternType() == 1) {
                        img_poster.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        // VideoListener relays playback events from this media view.
                        SigmobNativeAd.this.adData.bindMediaView(frameLayout, new VideoListener(this));
                    }
                    // Each call adds another inflated view, so calling fillNativeAdsView twice
                    // leaves two in the container.
                    mcontainerLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

            @Override
            public void

            destroy() {
                // Only the base cleanup runs here; the Sigmob loader is released by the outer
                // destroy.
                super.destroy();
            }

            @Override
            public void notifyWinPrice() {
                LogEvvitra.e("EvvitraSiNative notifyWinPrice");
                if (unifiedAd != null) {
                    // The price is read again from the SDK at win time, so it matches the loader's
                    // current eCPM or -1.
                    SigmobNativeAd.this.price = SigmobNativeAd.this.getPrice();
                    LogEvvitra.e("EvvitraSiNative showAd adView price=" + SigmobNativeAd.this.price + " isBid=" + SigmobNativeAd.this.isBid);
                    if (SigmobNativeAd.this.isBid) {
                        // In bid mode the win notice carries the price and CNY currency, and
                        // setBidEcpm then passes the same price.
                        Map<String, Object> extra = new HashMap<String, Object>();
                        extra.put("AUCTION_PRICE", SigmobNativeAd.this.price);
                        extra.put("CURRENCY", "CNY");
                        unifiedAd.sendWinNotificationWithInfo(extra);
                        unifiedAd.setBidEcpm(SigmobNativeAd.this.price);
                    }
                }
            }

            @Override
            public void notifyWinPriceFailure(double winEcpm) {
                // A lost auction is only logged; nothing is sent to Sigmob.
                LogEvvitra.e("EvvitraSiNative notifyWinPriceFailure price=" + winEcpm);
            }

            /**
             * Maps Sigmob media callbacks onto the material listener's madVideoListener; each
             * forward is skipped when that listener is null, and onVideoLoad forwards nothing.
             */
            class VideoListener implements WindNativeAdData.NativeADMediaListener {
                private MaterialListener materialListener;

                VideoListener(MaterialListener materialListener) {
                    this.materialListener = materialListener;
                }

                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(WindAdError error) {
                    LogEvvitra.e(" EvvitraSiNative onVideoError: ");
                    if (materialListener.madVideoListener != null) {
                        // The error's message is passed on as the play-error text.
                        materialListener.madVideoListener.onAdVideoPlayError(error.getMessage());
                    }
                }

                @Override
                public void onVideoStart() {
                    LogEvvitra.e(" EvvitraSiNative onRenderingStart:");
                    if (materialListener.madVideoListener != null) {
                        // Video start is reported as VideoWillStart on the Evvitra side.
                        materialListener.madVideoListener.VideoWillStart();
                    }
                }

                @Override
                public void onVideoPause() {
                    LogEvvitra.e(" EvvitraSiNative onVideoPause: ");
                    if (materialListener.madVideoListener != null) {
                        materialListener.madVideoListener.VideoPause();
                    }
                }

                @Override
                public void onVideoResume() {
                    LogEvvitra.e(" EvvitraSiNative VideoResume: ");
                    if (materialListener.madVideoListener != null) {
                        materialListener.madVideoListener.VideoResume();
                    }
                }

                @Override
                public void onVideoCompleted() {
                    LogEvvitra.e(" EvvitraSiNative onVideoCompleted: ");
                    if (materialListener.madVideoListener != null) {
                        materialListener.madVideoListener.VideoCompleted();
                    }
                }
            }

            /**
             * Forwards each SDK ad event first to the source load listener, then to the per-view
             * event listener, skipping either when null.
             */
            class EventListener implements NativeADEventListener {
                private MaterialListener materialListener;
                private EvvitraNativeADEventListener evvitraNativeADEventListener;

                EventListener(MaterialListener materialListener, EvvitraNativeADEventListener evvitraNativeADEventListener) {
                    this.materialListener = materialListener;
                    this.evvitraNativeADEventListener = evvitraNativeADEventListener;
                }

                @Override
                public void onAdError(WindAdError error) {
                    // An SDK error after binding is reported to both listeners as a close, and
                    // only then logged.
                    if (materialListener.loadListener.listener != null) {
                        materialListener.loadListener.listener.onClose();
                    }
                    if (evvitraNativeADEventListener != null) {
                        evvitraNativeADEventListener.onClose();
                    }
                    if (error != null) {
                        LogEvvitra.e("EvvitraSiNative registerNativeView onAdError getErrorCode=" + error.getErrorCode() + "  getMessage=" + error.getMessage());
                    }
                }

                @Override
                public void onAdClicked() {
                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdClicked");
                    if (materialListener.loadListener.listener != null) {
                        materialListener.loadListener.listener.onClick();
                    }
                    if (evvitraNativeADEventListener != null) {
                        evvitraNativeADEventListener.onClick();
                    }
                }

                @Override
                public void onAdExposed() {
                    // Exposure reaches the source listener and the view listener once per SDK
                    // callback.
                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdExposed");
                    if (materialListener.loadListener.listener != null) {
                        materialListener.loadListener.listener.onExposure();
                    }
                    if (evvitraNativeADEventListener != null) {
                        evvitraNativeADEventListener.onExposure();
                    }
                }

                /**
                 * Detail page show and dismiss are only logged and not forwarded.
                 */
                @Override
                public void onAdDetailShow() {
                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdDetailShow");
                }

                @Override
                public void onAdDetailDismiss() {
                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdDetailDismiss");
                }
            }

            /**
             * A tap on any registered close view reports onClose to both listeners, the same pair
             * of calls EventListener makes on an SDK error.
             */
            class CloseClickListener implements View.OnClickListener {
                private MaterialListener materialListener;
                private EvvitraNativeADEventListener evvitraNativeADEventListener;

                CloseClickListener(MaterialListener materialListener, EvvitraNativeADEventListener evvitraNativeADEventListener) {
                    this.materialListener = materialListener;
                    this.evvitraNativeADEventListener = evvitraNativeADEventListener;
                }
                @Override
                public void onClick(View v) {
                    LogEvvitra.e("EvvitraSiNative registerNativeView onAdClick");
                    if (materialListener.loadListener.listener != null) {
                        materialListener.loadListener.listener.onClose();
                    }
                    if (evvitraNativeADEventListener != null) {
                        evvitraNativeADEventListener.onClose();
                    }

                }
            }
        }
    }
}
