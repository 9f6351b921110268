/*
 * Adapts the SDK's native ad event callbacks to this library's listeners. Exposure and click fan
 * out to two receivers in a fixed order: first the source listener reached through the material
 * listener's load listener, then the listener given at registration. An SDK error goes only to the
 * source listener, and status changes are not forwarded at all.
 */
package cn.evvitra.ad.inland.gdt;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class GdEventListener implements NativeADEventListener {

    public final EvvitraNativeADEventListener listener;
    public final GdMaterialListener materialListener;

    public GdEventListener(GdMaterialListener materialListener, EvvitraNativeADEventListener listener) {
        this.materialListener = materialListener;
        this.listener = listener;
    }

    @Override
    public void onADError(AdError error) {
        // An error raised after loading reaches the source listener through the same
        // onAdLoadFailure path as a failed load, with the SDK's code and message.
        if (materialListener.loadListener.listener != null) {
            materialListener.loadListener.listener.onAdLoadFailure(error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onADExposed() {
        LogEvvitra.e("EvvitraGdNative registerNativeView onADExposed");

        /**
         * 曝光回调
         */
        if (materialListener.loadListener.listener != null) {
            materialListener.loadListener.listener.onExposure();
        }
        if (listener != null) {
            listener.onExposure();
        }
    }

    @Override
    public void onADClicked() {
        LogEvvitra.e("EvvitraGdNative registerNativeView onAdClick");
        /**
         * 点击回调
         */
        if (materialListener.loadListener.listener != null) {
            materialListener.loadListener.listener.onClick();
        }
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Status changes are not forwarded to either listener.
     */
    @Override
    public void onADStatusChanged() {
    }
}
