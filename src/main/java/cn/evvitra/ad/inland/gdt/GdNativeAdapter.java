/*
 * Native ad adapter that creates the SDK loader for the configured slot and requests one ad. It
 * holds the state it shares with the listeners: the loaded adData and the click and registered
 * view lists that GdMaterialListener fills and binds. getPrice reads the eCPM from adData, and
 * destroy releases it.
 */
package cn.evvitra.ad.inland.gdt;

import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.base.adapter.EvvitraBaseAdAdapterNative;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

/**
 * GDT ADAPTER
 */

public final  class GdNativeAdapter extends EvvitraBaseAdAdapterNative {


    //<editor-fold desc="GDT原始广告">
    public NativeUnifiedAD nativeAd;

    public List<View> clickViews = new ArrayList<>();

    public NativeUnifiedADData adData;

    public List<View> registeredViews = new ArrayList<>();
    //</editor-fold>

    public GdNativeAdapter(Context context, EvvitraAdapterADConfig evvitraAdapterADConfig, EvvitraNativeADSourceLoadListener listener) {
        super(context, evvitraAdapterADConfig, listener);
        // slotID comes from the base adapter, so the super call must run first. Load results go to
        // a GdNativeLoadListener, which stores the ad back into adData.
        nativeAd = new NativeUnifiedAD(context, slotID, new GdNativeLoadListener(this,context,listener));
        LogEvvitra.e("EvvitraGdNative:");
    }


    /**
     * 加载广告
     */

    @Override
    public void loadAd() {
        LogEvvitra.e("EvvitraGdNative  loadAd:");
        if (nativeAd != null) {
            // Requests exactly one ad; onADLoaded keeps only the first entry in any case.
            nativeAd.loadData(1);
        }
    }


    /**
     * 广告报价（eCPM），获取失败时为 -1
     */
    @Override
    public int getPrice() {
        // The result stays -1 when no ad has loaded or when getECPM throws; getECPM is called once
        // for the log and once for the value.
        int returnValue = -1;
        if (adData != null) {
            try {
                LogEvvitra.e("EvvitraGdNative getPrice getECPM()=" + adData.getECPM());
                returnValue = adData.getECPM();
            } catch (Exception e) {
                LogEvvitra.e("EvvitraGdNative getPrice Exception:" + e.getMessage());
            }
            LogEvvitra.e("EvvitraGdNative getPrice price=" + returnValue);
        }
        return returnValue;
    }

    /**
     *  销毁广告
     */

    @Override
    public void destroy() {
        if (adData != null) {
            // Once adData is cleared, getPrice returns -1, and fillNativeAdsView must not run,
            // because it uses adData without a check.
            adData.destroy();
            adData = null;
        }
        if(nativeAd != null) {
            nativeAd = null;
        }
    }
}
