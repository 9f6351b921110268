/*
 * Renders a loaded native ad into the host container and wires its events. fillNativeAdsView
 * inflates a fixed layout, shows the single-image, three-image or video views according to the
 * ad's pattern type, binds the ad to the container, and adds the layout to the inherited
 * mcontainerLayout. registerNativeView stores the host's click and registered view lists on the
 * shared adapter and attaches event and close listeners. fillNativeAdsView binds whatever lists
 * the adapter holds at that moment, so the host's views are used only if registration has already
 * run; otherwise the adapter's initial empty lists are bound.
 */
package cn.evvitra.ad.inland.gdt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdImpMaterialListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvertLayout;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public final class GdMaterialListener  extends EvvitraNativeAdImpMaterialListener {

    /**
     * Route to the context, the adapter that holds the SDK ad data and view lists, and the source
     * listener.
     */
    public final   GdNativeLoadListener loadListener;


    public GdMaterialListener(GdNativeLoadListener loadListener) {
        super();
        this.loadListener = loadListener;
    }

    @Override
    public void fillNativeAdsView(EvvitraNativeAdData loadNativeCacheAd) {
        LayoutInflater inflater = LayoutInflater.from(loadListener.context);
        // With no parent, the attach flag has no effect; the layout gets its size only when it is
        // added to mcontainerLayout at the end.
        View nativeAdLayout = inflater.inflate(R.layout.evvitra_gdtad_native_layout, null, true);

        NativeAdContainer nativeAdContainer = nativeAdLayout.findViewById(R.id.native_ad_container);
        MediaView mediaView = nativeAdLayout.findViewById(R.id.gdt_media_view);
        LinearLayout images = nativeAdLayout.findViewById(R.id.native_3img_ad_container);
        ImageView imageView = nativeAdLayout.findViewById(R.id.img_poster);
        imageView.setScaleType(loadNativeCacheAd.getImageScale());
        ArrayList<ImageView> imageViews = new ArrayList<>();
        // Types 1 and 4 show the poster image alone and type 3 shows the three-image strip. Any
        // other type, such as 2, leaves imageViews empty, which lets the video branch below run.
        if (loadListener.adapter.adData.getAdPatternType() == 1 || loadListener.adapter.adData.getAdPatternType() == 4) {
            //单张图片
            imageViews.add(imageView);
            imageView.setVisibility(View.VISIBLE);
            images.setVisibility(View.GONE);
            mediaView.setVisibility(View.GONE);
        } else if (loadListener.adapter.adData.getAdPatternType() == 3) {
            //多图
            ImageView imageView1 = nativeAdLayout.findViewById(R.id.img_1);
            ImageView imageView2 = nativeAdLayout.findViewById(R.id.img_2);
            ImageView imageView3 = nativeAdLayout.findViewById(R.id.img_3);
            imageView1.setScaleType(loadNativeCacheAd.getImageScale());
            imageView2.setScaleType(loadNativeCacheAd.getImageScale());
            imageView3.setScaleType(loadNativeCacheAd.getImageScale());
            imageViews.add(imageView1);
            imageViews.add(imageView2);
            imageViews.add(imageView3);
            imageView.setVisibility(View.GONE);
            images.setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.GONE);

        }
        // Only a null list is replaced, and the replacement holds just the ad container; an empty
        // list from the adapter's initializer is passed on as it is.
        if (loadListener.adapter.registeredViews == null) {
            loadListener.adapter.registeredViews = new ArrayList<View>();

            loadListener.adapter.registeredViews.add(nativeAdContainer);
        }
        // adData must be non-null here, so this may run only after a successful load and before
        // the adapter is destroyed.
        loadListener.adapter.adData.bindAdToView(loadListener.context, nativeAdContainer, null, loadListener.adapter.clickViews, loadListener.adapter.registeredViews);

        if (!imageViews.isEmpty()) {
            //绑定图片控件
            loadListener.adapter.adData.bindImageViews(imageViews, 0);
        } else if (loadListener.adapter.adData.getAdPatternType() == 2) {
            //绑定视频控件
            imageView.setVisibility(View.GONE);
            images.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            // Video events go to a GdVideoListener, which forwards them to this listener's
            // madVideoListener.
            loadListener.adapter.adData.bindMediaView(mediaView, new VideoOption.Builder()
                    //按配置决定是否静音
                    .setAutoPlayMuted(loadListener.adapter.isClosedVolume)
                    //循环播放时为1，否则为2
                    .setAutoPlayPolicy(loadListener.adapter.is_circulation == 1 ? 1 : 2).build(), new GdVideoListener(GdMaterialListener.this));

        }

        mcontainerLayout.addView(nativeAdLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void registerNativeView(Activity activity, ViewGroup dislikeView, EvvitraNativeAdvertLayout nativeAdvertLayout,
                                   List<View> allClickViews, List<View> registeredViews,
                                   List<View> closeViews, EvvitraNativeADEventListener evvitraNativeADEventListener) {

        super.registerNativeView(activity, dislikeView, nativeAdvertLayout, allClickViews, registeredViews,
                closeViews, evvitraNativeADEventListener);

        // These lists replace the adapter's defaults and are the ones fillNativeAdsView later
        // hands to bindAdToView; a null registeredViews makes that method fall back to a list
        // holding only the ad container.
        loadListener.adapter.registeredViews = registeredViews;

        loadListener.adapter.clickViews = allClickViews;

        if (loadListener.adapter.adData != null) {
            // Each registration installs a new GdEventListener, bound to the listener passed in
            // this call.
            loadListener.adapter.adData.setNativeAdEventListener(new GdEventListener(this, evvitraNativeADEventListener));
        }
        //监听关闭按钮
        if (loadListener.adapter.adData != null && closeViews != null && closeViews.size() > 0) {
            // Null entries are skipped; every other close view gets its own GdCloseClickListener,
            // which replaces any click listener the view already had.
            for (View view : closeViews) {
                LogEvvitra.e("EvvitraGdNative closeview setOnClickListener");
                if (view != null) {
                    view.setOnClickListener(new GdCloseClickListener(this, evvitraNativeADEventListener));
                }
            }
        }

    }

    @Override
    public void notifyWinPrice() {
        LogEvvitra.e("EvvitraCSNative notifyWinPrice");
    }

    @Override
    public void notifyWinPriceFailure(double price) {
    }

    @Override
    public void destroy() {
    }
}
