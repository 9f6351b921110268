/*
 * Receives the SDK's load result for one native request. On success it stores the first ad on the
 * adapter, copies its price, icon, title, description, images and size into an
 * EvvitraNativeAdData, and maps the pattern type to a library type. It then hands the source
 * listener an EvvitraNativeAdvert whose GdMaterialListener renders the ad later. When no ad is
 * returned, it reports a failure code and message.
 */
package cn.evvitra.ad.inland.gdt;

import android.content.Context;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdNativeLoadListener implements NativeADUnifiedListener {

    /**
     * The material, event and close listeners reach the adapter's state and the source listener
     * through these fields.
     */
    public final   GdNativeAdapter adapter;
    public final Context context;
    public final EvvitraNativeADSourceLoadListener listener;

    public GdNativeLoadListener(GdNativeAdapter adapter, Context context, final EvvitraNativeADSourceLoadListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // A null or empty list produces no callback at all, neither success nor failure.
        if (ads != null && ads.size() > 0) {

            // Any later ads in the list are ignored.
            adapter.adData = ads.get(0);

            EvvitraNativeAdData describeAdvert = new EvvitraNativeAdData();
            if (adapter.adData != null) {
                // getPrice reads the ad just stored, so a failed eCPM read gives a price of -1
                // instead of an exception.
                int price = adapter.getPrice();
                //ecpm为价格
                LogEvvitra.e("EvvitraGdNative onLoadSuccess price=" + price);
                describeAdvert.setPrice(price);
                //品牌地址
                describeAdvert.setBrandUrl(adapter.adData.getIconUrl());
                describeAdvert.setTitle(adapter.adData.getTitle());
                describeAdvert.setDescription(adapter.adData.getDesc());
                describeAdvert.setImgList(adapter.adData.getImgList());
                describeAdvert.setImageWidth(adapter.adData.getPictureWidth());
                describeAdvert.setImageHeight(adapter.adData.getPictureHeight());
                int type;
                // Only pattern 2 maps to type 4; patterns 1 and 3 and every other value, including
                // 4, map to type 1.
                if (adapter.adData.getAdPatternType() == 1) {
                    //图片
                    type = 1;
                } else if (adapter.adData.getAdPatternType() == 2) {
                    //视频
                    type = 4;
                } else if (adapter.adData.getAdPatternType() == 3) {
                    //三小图
                    type = 1;
                } else {
                    //其他
                    type = 1;
                }
                describeAdvert.setEvvitraNativeType(type);
            }
            // Each loaded ad gets its own GdMaterialListener, which shares this listener and its
            // adapter.
            EvvitraNativeAdvert nativeAdvert = new EvvitraNativeAdvert(describeAdvert, new GdMaterialListener(this));

            if(listener != null) {
                listener.onAdLoadSuccess(nativeAdvert);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogEvvitra.e("EvvitraGdNative onNoAD:");
        // Without an AdError, the failure is still reported, with code -1.
        int code = -1;
        String error = "";
        if (adError != null) {
            code = adError.getErrorCode();
            error = adError.getErrorMsg();
            LogEvvitra.e("EvvitraGdNative onRewardAdLoadError:code=" + code + " error=" + error);
        }
        if(listener != null) {
            listener.onAdLoadFailure(code, error);
        }
    }
}
