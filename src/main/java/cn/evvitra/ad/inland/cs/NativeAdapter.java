/*
 * Adapts the TTAdSdk feed ad as a native ad source. loadAd requests one feed ad and keeps the
 * first returned item in feedAd. It copies the item's price, title, description, icon URL and
 * image URLs into an EvvitraNativeAdData and hands an EvvitraNativeAdvert to the source load
 * listener. That advert's material listener later inflates a layout showing one image, three
 * images or the SDK video view, depending on the data's type. It also registers the root and
 * container views, so SDK click and exposure events, and clicks on supplied close views, reach
 * both listeners. After destroy releases feedAd, filling and registering do nothing.
 */
package cn.evvitra.ad.inland.cs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterNative;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdImpMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 类描述-原生封装处理类
 */
public final class NativeAdapter extends EvvitraBaseAdAdapterNative {
    //成功加载的广告
    public TTFeedAd feedAd;
    /**
     * Views the SDK treats as clickable; registerNativeView replaces this list with the caller's
     * list, or with an empty list when the caller passes null.
     */
    public List<View> clickViews = new ArrayList<>();
    //广告加载对象
    public TTAdNative adNative;
    /**
     * Request settings built once in the constructor; null when the adapter was created without a
     * config.
     */
    public AdSlot adSlot;

    /**
     * Downloads url into imageView with NoOpImageCallback, so neither success nor failure triggers
     * anything in this adapter.
     */
    public static void loadImage(NativeAdapter nativeAdapter, ImageView imageView, String url) {
        HttpRequestUtil.downloadBitmapNeedCache(imageView,url,new NoOpImageCallback());
    }

    public NativeAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig,
                         EvvitraNativeADSourceLoadListener sourceLoadListener) {
        super(context, evvitraAdapterADConfig, sourceLoadListener);
        // The loader is created from the given context whether or not a config exists, so loadAd
        // can call it without a check.
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (evvitraAdapterADConfig != null) {
            //此处填写图片宽度和高度
            LogEvvitra.e("EvvitraCSNative"
                    + ":getSlotID=" + evvitraAdapterADConfig.getSlotID()
                    + " width=" + evvitraAdapterADConfig.getWidth() + " height=" + evvitraAdapterADConfig.getHeight());
            // Image size comes from the config, cast to int so any fraction is dropped, while the
            // template view size is fixed at 350 by 300. Exactly one ad is requested, which is why
            // onFeedAdLoad reads only the first element.
            adSlot = new AdSlot.Builder()
                    .setCodeId(evvitraAdapterADConfig.getSlotID())
                    .setImageAcceptedSize((int) evvitraAdapterADConfig.getWidth()
                            , (int) evvitraAdapterADConfig.getHeight())
                    .supportRenderControl()
                    .setExpressViewAcceptedSize(350, 300)//期望模板广告view的size
                    .setAdCount(1)//请求广告数量为1条
                    .build();
        }
        LogEvvitra.e("EvvitraCSNative"
                + ":");
    }

    /**
     * Static accessors used by the anonymous callbacks. They read the field at call time, so each
     * check sees whatever load or destroy last set.
     */
    public static TTFeedAd getFeedAd(NativeAdapter nativeAdapter) {
        return nativeAdapter.feedAd;
    }

    /**
     * 设置布局尺寸 --显示视频使用
     */
    public static void setLayoutSize(FrameLayout videoContainer, int width, int height) {
        ViewGroup.LayoutParams layoutParams;
        // The layout params are cast to the class that matches the parent, since each parent type
        // gives its children its own params class. All three branches set the same width and
        // height.
        if (videoContainer.getParent() instanceof FrameLayout) {
            layoutParams = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (videoContainer.getParent() instanceof RelativeLayout) {
            layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (videoContainer.getParent() instanceof LinearLayout) {
            layoutParams = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            // With a parent of another type, or with no parent, the size is left unchanged.
            return;
        }

        // Reassigning the params and requesting layout makes the new size take effect on the next
        // layout pass.
        videoContainer.setLayoutParams(layoutParams);
        videoContainer.requestLayout();
    }

    /**
     * Called from onFeedAdLoad with the first ad of the list; destroy clears the field directly.
     */
    public static void setFeedAd(NativeAdapter nativeAdapter, TTFeedAd feedAd) {
        nativeAdapter.feedAd = feedAd;
    }

    /**
     * 释放广告对象
     */
    @Override
    public final void destroy() {
        // Releases the SDK ad and clears the field. Later calls find null and do nothing, and
        // fillNativeAdsView and registerNativeView skip their work.
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public final int getPrice() {
        // The bid is the base class floor price with any fraction truncated, e.g. 8.6 gives 8; the
        // same value is copied into the ad data on load.
        return (int) bidFloorPrice;
    }

    @Override
    public final void loadAd() {
        // Results come back only through the listener: errors go to onAdLoadFailure and a
        // non-empty list goes to onAdLoadSuccess. The request uses adSlot as built in the
        // constructor, which is null without a config.
        LogEvvitra.e("EvvitraCSNative " + " loadAd:");
        //请求信息流广告
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK error code and message are forwarded unchanged, and nothing is stored in
                // feedAd.
                LogEvvitra.e("EvvitraCSNative"
                        + " onLoadFailure:code=" + code + " error=" + message);
                if (evvitraNativeADSourceLoadListener != null) {
                    evvitraNativeADSourceLoadListener.onAdLoadFailure(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list reports neither success nor failure to the source listener.
                if (list != null && list.size() > 0) {
                    // Only the first ad is kept, matching the single-ad request.
                    setFeedAd(NativeAdapter.this, list.get(0));
                    //成功后可以获取广告相关信息
                    EvvitraNativeAdData evvitraNativeAdData = new EvvitraNativeAdData();
                    // If the first element is null the data stays empty, but success is still
                    // reported below.
                    if (getFeedAd(NativeAdapter.this) != null) {
                        // Price, title, description and icon URL are copied; the icon URL is set
                        // only when the ad has an icon.
                        int price = getPrice();
                        LogEvvitra.e("EvvitraCSNative"
                                + " onLoadSuccess price=" + price);
                        evvitraNativeAdData.setPrice(price);
                        evvitraNativeAdData.setTitle(getFeedAd(NativeAdapter.this).getTitle());
                        evvitraNativeAdData.setDescription(getFeedAd(NativeAdapter.this).getDescription());
                        TTImage icon = getFeedAd(NativeAdapter.this).getIcon();
                        if (icon != null) {
                            evvitraNativeAdData.setBrandUrl(icon.getImageUrl());
                        }

                        // The image mode picks the layout type. Modes 2, 3 and 16 give type 1 with
                        // at most the first image URL, mode 4 gives type 3 with three URLs, and
                        // modes 5 and 15 give type 4 with no image list. Any other mode leaves
                        // both the type and the image list unset on the data.
                        List<String> imageList = new ArrayList<>();
                        //图片广告
                        if (getFeedAd(NativeAdapter.this).getImageMode() == 2
                                || getFeedAd(NativeAdapter.this).getImageMode() == 3
                                || getFeedAd(NativeAdapter.this).getImageMode() == 16
                                || getFeedAd(NativeAdapter.this).getImageMode() == 16) {
                         //单图
                            if (getFeedAd(NativeAdapter.this).getImageList() != null && !getFeedAd(NativeAdapter.this).getImageList().isEmpty()) {
                                TTImage image = getFeedAd(NativeAdapter.this).getImageList().get(0);
                                imageList.add(image.getImageUrl());
                            }
                            // The list is set even when it is empty, which happens when the ad has
                            // no images.
                            evvitraNativeAdData.setImgList(imageList);
                            evvitraNativeAdData.setEvvitraNativeType(1);
                        } else if (getFeedAd(NativeAdapter.this).getImageMode() == 4) {
                            evvitraNativeAdData.setEvvitraNativeType(3);
                            // The three URLs are added only when at least three images exist; with
                            // fewer, the list stays empty but the type is still 3.
                            if (getFeedAd(NativeAdapter.this).getImageList() != null && getFeedAd(NativeAdapter.this).getImageList().size() >= 3) {
                                TTImage image1 = getFeedAd(NativeAdapter.this).getImageList().get(0);
                                TTImage image2 = getFeedAd(NativeAdapter.this).getImageList().get(1);
                                TTImage image3 = getFeedAd(NativeAdapter.this).getImageList().get(2);
                                imageList.add(image1.getImageUrl());
                                imageList.add(image2.getImageUrl());
                                imageList.add(image3.getImageUrl());
                            }
                            evvitraNativeAdData.setImgList(imageList);
                        } else if (getFeedAd(NativeAdapter.this).getImageMode() == 5 || getFeedAd(NativeAdapter.this).getImageMode() == 15) {
                            // Type 4 is drawn from the SDK's own ad view in fillNativeAdsView, so
                            // no URLs are collected.
                            evvitraNativeAdData.setEvvitraNativeType(4);
                        }
                    }

                    //加载广告成功 //---Sdk内部布局----
                    EvvitraNativeAdvert evvitraNativeAdvert = new EvvitraNativeAdvert(evvitraNativeAdData,
                            new EvvitraNativeAdImpMaterialListener() {
                                // Nothing to release here; the SDK ad is freed by the adapter's
                                // destroy.
                                @Override
                                public void destroy() {
                                }

                                @Override
                                public void fillNativeAdsView(EvvitraNativeAdData evvitraNativeAdData) {
                                    // Runs only while an ad is held, so after destroy nothing is
                                    // inflated or added. The layout is inflated with a null root,
                                    // so attachToRoot has no effect and the view is attached later
                                    // to mcontainerLayout.
                                    if (getFeedAd(NativeAdapter.this) != null) {
                                        //---设置sdk内部专门布局----- SINGLE_BIG_IMG----  GROUP_IMG
                                        View nativeView = LayoutInflater.from(context).inflate(R.layout.evvitra_gromoread_native_layout, null, true);
                                        // The three display areas share one inflated layout; each
                                        // branch below shows one of them and hides the other two.
                                        final FrameLayout videoContainer = nativeView.findViewById(R.id.iv_listitem_video); // 视频
                                        LinearLayout group_image = nativeView.findViewById(R.id.native_3img_ad_container);
                                        ImageView img = nativeView.findViewById(R.id.img_poster);
                                        // The scale type from the ad data applies to the single
                                        // image and, in type 3, to all three images.
                                        img.setScaleType(evvitraNativeAdData.getImageScale());
                                        // Type 1 shows the poster image and loads only the first
                                        // image URL into it.
                                        if (evvitraNativeAdData.getEvvitraNativeType() == 1) {
                                            LogEvvitra.e( " EvvitraBANative fill  SINGLE_BIG_IMG ");
                                            img.setVisibility(View.VISIBLE);
                                            group_image.setVisibility(View.GONE);
                                            videoContainer.setVisibility(View.GONE);

                                            // With no images, the poster stays visible but empty.
                                            if (getFeedAd(NativeAdapter.this).getImageList() != null && !getFeedAd(NativeAdapter.this).getImageList().isEmpty()) {
                                                TTImage image = getFeedAd(NativeAdapter.this).getImageList().get(0);
                                                loadImage(NativeAdapter.this,img,image.getImageUrl());
                                            }
                                        } else if (evvitraNativeAdData.getEvvitraNativeType() == 3) {
                                            // Type 3 loads three images in list order, one per
                                            // view.
                                            LogEvvitra.e(" EvvitraBANative fill  GROUP_IMG ");
                                            ImageView img0 = nativeView.findViewById(R.id.img_1);
                                            ImageView img1 = nativeView.findViewById(R.id.img_2);
                                            ImageView img2 = nativeView.findViewById(R.id.img_3);
                                            img0.setScaleType(evvitraNativeAdData.getImageScale());
                                            img1.setScaleType(evvitraNativeAdData.getImageScale());
                                            img2.setScaleType(evvitraNativeAdData.getImageScale());
                                            // With fewer than three images no image is loaded,
                                            // although the group is still shown.
                                            if (getFeedAd(NativeAdapter.this).getImageList() != null && getFeedAd(NativeAdapter.this).getImageList().size() >= 3) {
                                                TTImage image1 = getFeedAd(NativeAdapter.this).getImageList().get(0);
                                                TTImage image2 = getFeedAd(NativeAdapter.this).getImageList().get(1);
                                                TTImage image3 = getFeedAd(NativeAdapter.this).getImageList().get(2);
                                                loadImage(NativeAdapter.this,img0,image1.getImageUrl());
                                                loadImage(NativeAdapter.this,img1,image2.getImageUrl());
                                                loadImage(NativeAdapter.this,img2,image3.getImageUrl());
                                            }
                                            img.setVisibility(View.GONE);
                                            group_image.setVisibility(View.VISIBLE);
                                            videoContainer.setVisibility(View.GONE);
                                        } else if (evvitraNativeAdData.getEvvitraNativeType() == 4) {
                                            // Type 4 shows the video container and places the
                                            // SDK's ad view into it after layout.
                                            img.setVisibility(View.GONE);
                                            group_image.setVisibility(View.GONE);
                                            videoContainer.setVisibility(View.VISIBLE);
                                            // Posting defers the work until the container has been
                                            // laid out, so getWidth returns the real width instead
                                            // of 0. The ad is checked again because destroy may
                                            // have run in between.
                                            videoContainer.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (getFeedAd(NativeAdapter.this) == null) {
                                                        return;
                                                    }
                                                    // Height keeps the ad view's aspect ratio at the
                                                    // container's width. For a width of 1080 and an ad
                                                    // view of 640 by 360, the ratio is 1.777..., which
                                                    // gives 607.5, truncated to 607. The ratio is
                                                    // computed in double, so zero sizes do not throw.
                                                    int width = videoContainer.getWidth();
                                                    int videoWidth = getFeedAd(NativeAdapter.this).getAdViewWidth();
                                                    int videoHeight = getFeedAd(NativeAdapter.this).getAdViewHeight();
                                                    // videoWidth和videoHeight为广告view的宽高
                                                    int height = (int) (width / ((double) videoWidth / videoHeight)); // 根据比例计算出高度
                                                    setLayoutSize(videoContainer, width, height);
                                                    View adView = getFeedAd(NativeAdapter.this).getAdView();
                                                    // The ad view is added only when it has no parent,
                                                    // because Android throws when a view that already
                                                    // has a parent is added again. The container is
                                                    // emptied first so it holds just this view.
                                                    if (adView != null && adView.getParent() == null) {
                                                        videoContainer.removeAllViews();
                                                        videoContainer.addView(adView); // 添加之前先确认没有父容器
                                                    }
                                                }
                                            });
                                        }

                                        // The inflated view fills mcontainerLayout from the base
                                        // class. For a type other than 1, 3 or 4 it is added as
                                        // inflated, without any branch above having run.
                                        mcontainerLayout.addView(nativeView, new FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                    }

                                }

                                @Override
                                public void notifyWinPrice() {
                                    // Winning a price is only logged, and losing does nothing.
                                    LogEvvitra.e("EvvitraCSNative"
                                            + " notifyWinPrice" );
                                }

                                @Override
                                public void notifyWinPriceFailure(double price) {

                                }

                                @Override
                                public void registerNativeView(Activity evvitraActivity, ViewGroup evvitraAdContainer, EvvitraNativeAdvertLayout evvitraNativeAdvertLayout, List<View> clickViews, List<View> clickContainer, final List<View> closeViews, EvvitraNativeADEventListener evvitraNativeADEventListener) {
                                    // The base registration runs first and receives the caller's
                                    // lists unchanged.
                                    super.registerNativeView(evvitraActivity, evvitraAdContainer, evvitraNativeAdvertLayout, clickViews, clickContainer, closeViews, evvitraNativeADEventListener);
                                    if (getFeedAd(NativeAdapter.this) != null) {
                                        // The caller's list is kept on the adapter; if it is null,
                                        // it is replaced by an empty list below before
                                        // registration.
                                        NativeAdapter.this.clickViews = clickViews;
                                        // mrootView from the base class is passed to the SDK both
                                        // as the root view and as the only entry of the list that
                                        // follows it; the logo list is empty.
                                        List<View> closeViewList = new ArrayList<>();
                                        closeViewList.add(mrootView);
                                        List<View> adlogoViews = new ArrayList<>();
                                        //注册view信息
                                        if (clickContainer == null) {
                                            // Without a caller container list, the base container
                                            // layout is the only creative click area.
                                            clickContainer = new ArrayList<>();
                                            clickContainer.add(mcontainerLayout);
                                        }
                                        if (NativeAdapter.this.clickViews == null) {
                                            NativeAdapter.this.clickViews = new ArrayList<>();
                                        }
                                        // Registers the views with the SDK. Its click and
                                        // creative-click callbacks become onClick and its show
                                        // callback becomes onExposure, sent to both the source
                                        // load listener and the caller's event listener, each
                                        // skipped when null.
                                        feedAd.registerViewForInteraction(
                                                mrootView, closeViewList
                                                , NativeAdapter.this.clickViews, clickContainer, adlogoViews, null
                                                , new TTNativeAd.AdInteractionListener() {
                                                    @Override
                                                    public void onAdClicked(View view, TTNativeAd ad) {
                                                        // A click with a null ad is ignored.
                                                        if (ad != null) {
                                                            LogEvvitra.e("EvvitraBANative"
                                                                    + " registerNativeView onAdClick");
                                                            if (evvitraNativeADSourceLoadListener != null) {
                                                                evvitraNativeADSourceLoadListener.onClick();
                                                            }
                                                            if (evvitraNativeADEventListener != null) {
                                                                evvitraNativeADEventListener.onClick();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                                                        // Creative clicks are reported exactly like plain
                                                        // clicks, so listeners cannot tell them apart.
                                                        if (ad != null) {
                                                            LogEvvitra.e("EvvitraBANative"
                                                                    + " registerNativeView onAdClick");
                                                            if (evvitraNativeADSourceLoadListener != null) {
                                                                evvitraNativeADSourceLoadListener.onClick();
                                                            }
                                                            if (evvitraNativeADEventListener != null) {
                                                                evvitraNativeADEventListener.onClick();
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdShow(TTNativeAd ad) {
                                                        // Exposure is forwarded once per SDK show callback
                                                        // to both listeners.
                                                        if (ad != null) {
                                                            LogEvvitra.e("EvvitraCSNative"
                                                                    + " registerNativeView onADExposed");
                                                            if (evvitraNativeADSourceLoadListener != null) {
                                                                evvitraNativeADSourceLoadListener.onExposure();
                                                            }
                                                            if (evvitraNativeADEventListener != null) {
                                                                evvitraNativeADEventListener.onExposure();
                                                            }
                                                        }

                                                    }
                                                });
                                        // Close views are handled here rather than by the SDK.
                                        // Each non-null view gets a click listener that reports
                                        // onClose to both listeners, replacing any click listener
                                        // already set on that view. The ad view itself is not
                                        // removed.
                                        if (closeViews != null && closeViews.size() > 0) {
                                            for (View iv : closeViews) {
                                                LogEvvitra.e("EvvitraCSNative"
                                                        + " closeview setOnClickListener");
                                                if (iv != null) {
                                                    iv.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            LogEvvitra.e("EvvitraCSNative"
                                                                    + " registerNativeView onClose");
                                                            if (evvitraNativeADSourceLoadListener != null) {
                                                                evvitraNativeADSourceLoadListener.onClose();
                                                            }
                                                            if (evvitraNativeADEventListener != null) {
                                                                evvitraNativeADEventListener.onClose();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                    // Success is reported once per non-empty list after the advert wrapper is
                    // built; rendering happens only when fillNativeAdsView is called on it.
                    if (evvitraNativeADSourceLoadListener != null) {
                        evvitraNativeADSourceLoadListener.onAdLoadSuccess(evvitraNativeAdvert);
                    }

                }
            }
        });
    }
}
