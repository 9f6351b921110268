/*
 * Click handler for the close views of a rendered native ad: a tap logs, then reports the close
 * first to the source load listener reached through the material listener, then to the event
 * listener passed at registration.
 */
package cn.evvitra.ad.inland.gdt;

import android.view.View;

import cn.evvitra.ad.inland.base.natives.EvvitraNativeADEventListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class GdCloseClickListener implements View.OnClickListener {

    public final EvvitraNativeADEventListener listener;
    public final GdMaterialListener materialListener;


    public GdCloseClickListener(GdMaterialListener materialListener, EvvitraNativeADEventListener listener) {
        this.materialListener = materialListener;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        LogEvvitra.e("EvvitraGdNative registerNativeView onClose");

        // Each receiver is null-checked on its own, so a missing source listener does not stop the
        // registration listener from hearing the close.
        if (materialListener.loadListener.listener != null) {
            materialListener.loadListener.listener.onClose();
        }

        if (listener != null) {
            listener.onClose();
        }
    }
}
