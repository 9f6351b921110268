/*
 * Maps the SDK's express ad interaction events for a feed ad onto the owning CsFeedAdapter's
 * evvitraBiddingListener. Clicks become onAdClick and shows become onAdExposure. Render results
 * become onAdRenderFailure, or onAdRenderSuccess with the rendered view. Each callback reads the
 * listener from the adapter when it fires and skips the call if it is null.
 */
package cn.evvitra.ad.inland.cs;

import android.view.View;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class CsFeedInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final CsFeedAdapter feedAdapter;

    public CsFeedInteractionListener(CsFeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

    @Override
    public void onAdClicked(View view, int i) {
        LogEvvitra.e("EvvitraCsFeed onAdClick");
        EvvitraBiddingListener evvitraBiddingListener = feedAdapter.evvitraBiddingListener;
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdClick();
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        LogEvvitra.e("EvvitraCsFeed onAdShow");
        EvvitraBiddingListener evvitraBiddingListener = feedAdapter.evvitraBiddingListener;
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdExposure();
        }
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        // isWinPrice is only logged, and the failure is forwarded whether or not this ad won. The
        // SDK passes the message before the code, and the forwarded call puts the code first.
        LogEvvitra.e("EvvitraCsFeed onRenderFailure:code=" + i + " error=" + s + " isWinPrice=" + feedAdapter.isWinPrice());
        EvvitraBiddingListener evvitraBiddingListener = feedAdapter.evvitraBiddingListener;
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdRenderFailure(i, s);
        }
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // The rendered view is passed on; the width and height arguments are not used.
        LogEvvitra.e("EvvitraCsFeed onRenderSuccess =isWinPrice=" + feedAdapter.isWinPrice());
        EvvitraBiddingListener evvitraBiddingListener = feedAdapter.evvitraBiddingListener;
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdRenderSuccess(view);
        }
    }
}
