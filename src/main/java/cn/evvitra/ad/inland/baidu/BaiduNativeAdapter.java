/*
 * Wraps the Baidu feed-ad SDK behind the EvvitraBaseAdAdapterNative contract. The constructor
 * builds a BaiduNativeManager from the inherited slot ID and floor price. loadAd requests feed
 * ads, keeps the first NativeResponse in a shared field, and turns it into an EvvitraNativeAdData
 * with a type code: 1 for a single image, 3 for multiple images, 4 for video. It then hands an
 * EvvitraNativeAdvert to the load listener. That advert's material listener later inflates the
 * layout for the chosen type, reports bid wins and losses back to the SDK, and forwards exposure,
 * click and close events to both the load listener and the caller's event listener. getPrice,
 * rendering and bidding all read the nativeResponse field, so they rely on a load having succeeded
 * first.
 */
package cn.evvitra.ad.inland.baidu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterNative;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdImpMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;
import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vlion百度信息流  Adapter实现
 */
public final class BaiduNativeAdapter extends EvvitraBaseAdAdapterNative {
    /**
     * 百度的Native
     */
    public NativeResponse nativeResponse;
    /**
     * 百度Native的广告管理类
     */
    public BaiduNativeManager mBaiduNativeManager;

    /**
     * 初始化百度聚合广告
     *
     * @param context                       上下文
     * @param adapterADConfig               聚合广告id配置参数
     * @param evvitraNativeADSourceLoadListener 回调
     */
    public BaiduNativeAdapter(Context context, EvvitraAdapterADConfig adapterADConfig, EvvitraNativeADSourceLoadListener evvitraNativeADSourceLoadListener) {
        // slotID and bidFloorPrice are inherited fields read right after this call, so the manager
        // is built from whatever the superclass holds for them at that point.
        super(context, adapterADConfig, evvitraNativeADSourceLoadListener);
        LogEvvitra.e("EvvitraBANative getSlotID:"+slotID);
        mBaiduNativeManager=new BaiduNativeManager(context, slotID);
        // The cast drops any fractional part of the floor, so a floor of 12.9 reaches the SDK as
        // 12.
        mBaiduNativeManager.setBidFloor((int) bidFloorPrice);
        LogEvvitra.e("EvvitraBANative :");
    }

    /**
     * 加载图片（带缓存，回调为空实现）
     */
    public void loadImage(ImageView imageView, String url) {
        // The download goes through the shared cached loader, but EmptyImageCallback ignores both
        // outcomes, so a failed image load is not reported anywhere from here.
        HttpRequestUtil.downloadBitmapNeedCache(imageView, url, new EmptyImageCallback());
    }

    /**
     * 获取百度eCPM 竞价
     *
     * @return 百度eCPM 竞价
     */
    @Override
    public final int getPrice() {
        // -1 is the result when no response has been loaded, when the eCPM level string is empty,
        // or when it does not parse as an int. For example, "350" gives 350, while "3.5" throws
        // NumberFormatException, is caught, and gives -1.
        int price = -1;
        if (nativeResponse != null) {
            try {
                if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                    price = Integer.parseInt(nativeResponse.getECPMLevel());
                }
            } catch (Exception e) {
                LogEvvitra.e("EvvitraBaNative getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraBaNative getPrice price=" + price);
        }
        return price;
    }

    /**
     * 调用销毁方法
     */
    @Override
    public final void destroy() {
        // Only the manager reference is cleared, so a later loadAd does nothing; nativeResponse is
        // kept, so getPrice still reports the last loaded level.
        if (null != mBaiduNativeManager) {
            mBaiduNativeManager = null;
        }
    }

    /**
     * 资源加载渲染
     */
    @SuppressLint("InflateParams")
    @Override
    public final void loadAd() {
        // After destroy the manager is null and this method returns without calling either success
        // or failure on the load listener.
        if (mBaiduNativeManager != null) {
            // Default request parameters are used, with no extra options set on the builder.
            RequestParameters requestParameters = new RequestParameters.Builder().build();
            mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    LogEvvitra.e("EvvitraBANative onLoadSuccess:");
                    // A null or empty list falls through to the OTHER_AD_IS_EMPTY failure at the
                    // end of this method.
                    if (list != null && list.size() > 0) {
                        // Only the first ad is used and any others are dropped. The field is
                        // overwritten, so every callback created below reads this latest response
                        // rather than a captured copy.
                        nativeResponse = list.get(0);
                        EvvitraNativeAdData evvitraNativeAdData = new EvvitraNativeAdData();
                        if (nativeResponse != null) {
                            // price is an inherited field; refreshing it here makes the ad data
                            // and later bid reporting start from the same value.
                            price = getPrice();
                            LogEvvitra.e("EvvitraBANative onLoadSuccess nativeResponse.getECPMLevel():" + price);
                            LogEvvitra.e("EvvitraBANative onLoadSuccess nativeResponse=:" + nativeResponse.getVideoUrl());
                            evvitraNativeAdData.setBrandUrl(nativeResponse.getIconUrl());
                            evvitraNativeAdData.setPrice(price);
                            evvitraNativeAdData.setTitle(nativeResponse.getTitle());
                            evvitraNativeAdData.setDescription(nativeResponse.getDesc());
                            // Width and height come from inherited fields and are cast to int, so
                            // a fractional size is truncated.
                            evvitraNativeAdData.setImageWidth((int) widthPx);
                            evvitraNativeAdData.setImageHeight((int) heightPx);
                            evvitraNativeAdData.setImageScale(imageScale);
                            evvitraNativeAdData.setLogoBitmap(EvvitraADLogoUtils.getLogo(context));
                            evvitraNativeAdData.setIs_circulation(is_circulation);
                            List<String> imgUrls = new ArrayList<>();
                            List<String> multiPicList = nativeResponse.getMultiPicUrls();
                            // Type precedence: a non-empty multi-picture list selects type 3.
                            // Otherwise a non-empty single image URL selects
                            // type 1. The video check below overrides either.
                            if (multiPicList != null && multiPicList.size() > 0) {
                                // The whole picture list is copied into imgUrls, though the
                                // renderer below uses at most the first three.
                                imgUrls.addAll(multiPicList);
                                // 3: 多图
                                evvitraNativeAdData.setEvvitraNativeType(3);
                                LogEvvitra.e("EvvitraBANative EvvitraNativeType.GROUP_IMG");
                            } else if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 0) {
                                //设置图片的路径
                                imgUrls.add(nativeResponse.getImageUrl());
                                // 1: 单张大图
                                evvitraNativeAdData.setEvvitraNativeType(1);
                                LogEvvitra.e("EvvitraBANative EvvitraNativeType.getImageUrl " + nativeResponse.getImageUrl().replace("http", "666").replace(".", "0"));
                            }
                            // The video check runs after the image checks and wins over them. A
                            // response with both pictures and a video ends up as type 4 while
                            // imgList still holds the pictures. With no pictures and no video, no
                            // type is set here and the data keeps whatever default it has.
                            if (nativeResponse.getVideoUrl() != null && nativeResponse.getVideoUrl().length() > 0) {
                                // 4: 视频
                                evvitraNativeAdData.setEvvitraNativeType(4);
                                evvitraNativeAdData.setVideoUrl(nativeResponse.getVideoUrl());
                                LogEvvitra.e("EvvitraBANative videourl=" + nativeResponse.getVideoUrl().replace("http", "666"));
                                LogEvvitra.e("EvvitraBANative EvvitraNativeType.VIDEO");
                            }
                            // imgList is set in every case, as an empty list when neither image
                            // branch matched.
                            evvitraNativeAdData.setImgList(imgUrls);
                            // The material listener's methods run later, when the holder of the
                            // advert asks to fill views, register interaction or report bidding
                            // results, and they all read the nativeResponse field.
                            EvvitraNativeAdvert evvitraNativeAdvert = new EvvitraNativeAdvert(evvitraNativeAdData, new EvvitraNativeAdImpMaterialListener() {
                                @Override
                                public void destroy() {
                                    super.destroy();
                                }

                                @SuppressLint("NewApi")
                                @Override
                                public void fillNativeAdsView(EvvitraNativeAdData evvitraBanner) {
                                    // With a null root the attachToRoot flag has no effect and the
                                    // inflated layout's root view is returned unattached; it is
                                    // attached to mcontainerLayout at the end of this method.
                                    View adView = LayoutInflater.from(context).inflate(R.layout.evvitra_baiduad_native_layout, null, true);
                                    XNativeView mNativeView = adView.findViewById(R.id.native_main_image);
                                    LinearLayout nativeIcreativeLl = adView.findViewById(R.id.native_3img_ad_container);
                                    ImageView bigImage = adView.findViewById(R.id.img_poster);
                                    // The scale type is applied to the big image before branching,
                                    // even in the cases where that view is then hidden.
                                    bigImage.setScaleType(evvitraBanner.getImageScale());
                                    //单图
                                    if (evvitraBanner.getEvvitraNativeType() == 1) {
                                        LogEvvitra.e(" EvvitraBANative fill  SINGLE_BIG_IMG ");
                                        bigImage.setVisibility(View.VISIBLE);
                                        nativeIcreativeLl.setVisibility(View.GONE);
                                        // The single image is reloaded from
                                        // nativeResponse.getImageUrl(), not from the imgList
                                        // stored in evvitraBanner.
                                        mNativeView.setVisibility(View.GONE);
                                        //加载图片
                                        loadImage(bigImage, nativeResponse.getImageUrl());
                                        //多图
                                    } else if (evvitraBanner.getEvvitraNativeType() == 3) {
                                        LogEvvitra.e(" EvvitraBANative fill  GROUP_IMG ");
                                        ImageView materialIV1 = adView.findViewById(R.id.img_1);
                                        ImageView materialIV2 = adView.findViewById(R.id.img_2);
                                        ImageView materialIV3 = adView.findViewById(R.id.img_3);
                                        materialIV1.setScaleType(evvitraBanner.getImageScale());
                                        materialIV2.setScaleType(evvitraBanner.getImageScale());
                                        materialIV3.setScaleType(evvitraBanner.getImageScale());
                                        // Pictures are mapped by index to the three image views.
                                        // With two URLs only img_1 and img_2 get images, and URLs
                                        // past the third are ignored.
                                        List<String> multiPicList = nativeResponse.getMultiPicUrls();
                                        if (multiPicList != null) {
                                            if (multiPicList.size() > 0) {
                                                //加载图片
                                                loadImage(materialIV1, multiPicList.get(0));
                                            }
                                            if (multiPicList.size() > 1) {
                                                //加载图片
                                                loadImage(materialIV2, multiPicList.get(1));
                                            }
                                            if (multiPicList.size() > 2) {
                                                //加载图片
                                                loadImage(materialIV3, multiPicList.get(2));
                                            }
                                        }
                                        // Visibility is set after the loads start, and the
                                        // downloads fill their views asynchronously.
                                        bigImage.setVisibility(View.GONE);
                                        nativeIcreativeLl.setVisibility(View.VISIBLE);
                                        mNativeView.setVisibility(View.GONE);
                                        //视频
                                    } else if (evvitraBanner.getEvvitraNativeType() == 4) {
                                        LogEvvitra.e(" EvvitraBANative fill  EvvitraNativeType.VIDEO ");
                                        bigImage.setVisibility(View.GONE);
                                        nativeIcreativeLl.setVisibility(View.GONE);
                                        mNativeView.setVisibility(View.VISIBLE);
                                        // These calls style the thin progress bar drawn over the
                                        // video: a gray bar on a black background, 1 dp high.
                                        mNativeView.setShowProgress(true);
                                        mNativeView.setProgressBarColor(Color.GRAY);
                                        mNativeView.setProgressBackgroundColor(Color.BLACK);
                                        mNativeView.setProgressHeightInDp(1);
                                        // Binding the response to the view must come before
                                        // render() at the end of this branch, which draws the
                                        // bound item.
                                        mNativeView.setNativeItem(nativeResponse);
                                        mNativeView.setUseDownloadFrame(true);
                                        // isClosedVolume is inherited and decides whether playback
                                        // starts muted.
                                        mNativeView.setVideoMute(isClosedVolume);
                                        // The view's own click listener only logs. Clicks are
                                        // counted through registerViewForInteraction in
                                        // registerNativeView.
                                        mNativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
                                            @Override
                                            public void onNativeViewClick(XNativeView nativeView) {
                                                LogEvvitra.e(" EvvitraBANative fill  onNativeViewClick.VIDEO ");
                                            }
                                        });
                                        // While the SDK's download window is shown the video is
                                        // paused, and it resumes when the window closes; the
                                        // permission, function and privacy callbacks do nothing.
                                        nativeResponse.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                                            @Override
                                            public void adDownloadWindowShow() {
                                                mNativeView.pause();
                                            }

                                            @Override
                                            public void adDownloadWindowClose() {
                                                mNativeView.resume();
                                            }

                                            @Override
                                            public void onADPermissionShow() {

                                            }

                                            @Override
                                            public void onADPermissionClose() {

                                            }

                                            @Override
                                            public void onADFunctionClick() {

                                            }

                                            @Override
                                            public void onADPrivacyClick() {

                                            }
                                        });
                                        // Each SDK video event is mapped to the matching
                                        // madVideoListener call, with a null check every time
                                        // because that listener may never have been set.
                                        mNativeView.setNativeVideoListener(new INativeVideoListener() {
                                            @Override
                                            public void onCompletion() {
                                                LogEvvitra.e(" EvvitraBANative onVideoCompleted: ");
                                                if (madVideoListener != null) {
                                                    madVideoListener.VideoCompleted();
                                                }
                                            }

                                            @Override
                                            public void onPause() {
                                                LogEvvitra.e(" EvvitraBANative onVideoPause: ");
                                                if (madVideoListener != null) {
                                                    madVideoListener.VideoPause();
                                                }
                                            }

                                            @Override
                                            public void onResume() {
                                                LogEvvitra.e(" EvvitraBANative onVideoResume: ");
                                                if (madVideoListener != null) {
                                                    madVideoListener.VideoResume();
                                                }
                                            }

                                            @Override
                                            public void onError() {
                                                LogEvvitra.e(" EvvitraBANative onVideoError: ");
                                                if (madVideoListener != null) {
                                                    // The SDK's onError carries no detail, so a fixed
                                                    // "error" string is passed on.
                                                    madVideoListener.onAdVideoPlayError("error");
                                                }
                                            }

                                            @Override
                                            public void onRenderingStart() {
                                                LogEvvitra.e(" EvvitraBANative onRenderingStart:");
                                                if (madVideoListener != null) {
                                                    madVideoListener.VideoWillStart();
                                                }
                                            }
                                        });
                                        // render() comes after all configuration and listener
                                        // setup so the view starts with those settings.
                                        mNativeView.render();
                                    }
                                    // mcontainerLayout is an inherited field read here, so it has
                                    // to be assigned before fillNativeAdsView runs; the ad view
                                    // fills it in both directions.
                                    mcontainerLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                }

                                @Override
                                public void notifyWinPrice() {
                                    LogEvvitra.e("EvvitraBANative notifyWinPrice");
                                    // The price is re-read from the current response, so the SDK
                                    // receives the level of the latest load as a string, for
                                    // example 350 becomes "350", or "-1" when the level could not
                                    // be parsed.
                                    price = getPrice();
                                    if (nativeResponse != null) {
                                        nativeResponse.biddingSuccess(price + "");
                                    }

                                }

                                @Override
                                public void notifyWinPriceFailure(double winnerprice) {
                                    if (nativeResponse != null) {
                                        // The winning price is sent as its double string form, so
                                        // 420 becomes "420.0".
                                        nativeResponse.biddingFail(winnerprice + "");
                                    }
                                }

                                @Override
                                public void registerNativeView(Activity evvitraActivity, ViewGroup container, EvvitraNativeAdvertLayout adLayout, List<View> evvitraClickViews, List<View> evvitraCreativeViews, List<View> evvitraCloseViews, EvvitraNativeADEventListener evvitraNativeBannerEventListener) {
                                    // The base registration runs first, then the SDK is given the
                                    // container plus the click and creative view lists so it can
                                    // track exposure and clicks itself.
                                    super.registerNativeView(evvitraActivity, container, adLayout, evvitraClickViews, evvitraCreativeViews, evvitraCloseViews, evvitraNativeBannerEventListener);
                                    // Exposure and click are forwarded to both the load listener
                                    // and the caller's event listener, each only if non-null.
                                    nativeResponse.registerViewForInteraction(container, evvitraClickViews, evvitraCreativeViews, new NativeResponse.AdInteractionListener() {
                                        @Override
                                        public void onADExposed() {
                                            LogEvvitra.e("EvvitraBANative registerNativeView onADExposed");
                                            if (evvitraNativeADSourceLoadListener != null) {
                                                evvitraNativeADSourceLoadListener.onExposure();
                                            }
                                            if (evvitraNativeBannerEventListener != null) {
                                                evvitraNativeBannerEventListener.onExposure();
                                            }
                                        }

                                        @Override
                                        public void onADStatusChanged() {
                                            // Status changes, union clicks and exposure failures
                                            // are only logged and not forwarded.
                                            LogEvvitra.e("EvvitraBANative registerNativeView onADStatusChanged");
                                        }

                                        @Override
                                        public void onAdUnionClick() {
                                            LogEvvitra.e("EvvitraBANative registerNativeView onAdUnionClick");
                                        }

                                        @Override
                                        public void onAdClick() {
                                            LogEvvitra.e("EvvitraBANative registerNativeView onAdClick");
                                            if (evvitraNativeADSourceLoadListener != null) {
                                                evvitraNativeADSourceLoadListener.onClick();
                                            }
                                            if (evvitraNativeBannerEventListener != null) {
                                                evvitraNativeBannerEventListener.onClick();
                                            }
                                        }

                                        @Override
                                        public void onADExposureFailed(int i) {
                                            LogEvvitra.e("EvvitraBANative registerNativeView onADExposureFailed i=" + i);
                                        }
                                    });
                                    // Close handling is attached only when a non-empty close-view
                                    // list is given, and null entries in it are skipped.
                                    if (nativeResponse != null && evvitraCloseViews != null && evvitraCloseViews.size() > 0) {
                                        for (final View am : evvitraCloseViews) {
                                            LogEvvitra.e("EvvitraBANative closeview setOnClickListener");
                                            if (am != null) {
                                                // setOnClickListener replaces any listener already
                                                // on the view, so the close view reports only
                                                // through this handler.
                                                am.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        LogEvvitra.e("EvvitraBANative registerNativeView onAdClick");
                                                        if (evvitraNativeADSourceLoadListener != null) {
                                                            evvitraNativeADSourceLoadListener.onClose();
                                                        }
                                                        if (evvitraNativeBannerEventListener != null) {
                                                            evvitraNativeBannerEventListener.onClose();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }

                                }

                            });
                            // Success is reported right after the advert is built, still inside
                            // the SDK's load callback.
                            if (evvitraNativeADSourceLoadListener != null) {
                                evvitraNativeADSourceLoadListener.onAdLoadSuccess(evvitraNativeAdvert);
                            }
                        } else {
                            if (evvitraNativeADSourceLoadListener != null) {
                                // This branch covers a list whose first element is null, which is
                                // reported the same way as an empty list.
                                evvitraNativeADSourceLoadListener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                            }
                        }
                    } else {
                        if (evvitraNativeADSourceLoadListener != null) {
                            evvitraNativeADSourceLoadListener.onAdLoadFailure(EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.OTHER_AD_IS_EMPTY.getErrorMessage());
                        }
                    }
                }

                // Landing-page close is ignored.
                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeFail(int i, String s) {
                    // The SDK's code and message are passed through unchanged, the same way as
                    // onNoAd below, so callers cannot tell the two cases apart.
                    LogEvvitra.e("EvvitraBANative onNativeFail:code=" + i + " error=" + s);
                    if (evvitraNativeADSourceLoadListener != null) {
                        evvitraNativeADSourceLoadListener.onAdLoadFailure(i, s);
                    }
                }

                // Video download results are ignored; playback is left to XNativeView during
                // rendering.
                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }

                @Override
                public void onNoAd(int i, String s) {
                    // No-fill is reported as a load failure with the SDK's own code and message.
                    LogEvvitra.e("EvvitraBANative onNoAd:code=" + i + " error=" + s);
                    if (evvitraNativeADSourceLoadListener != null) {
                        evvitraNativeADSourceLoadListener.onAdLoadFailure(i, s);
                    }
                }
            });
        }
    }

}
