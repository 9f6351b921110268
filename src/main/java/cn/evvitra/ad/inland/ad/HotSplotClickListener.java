/*
 * Turns a click on a hot-zone view into a click event with subtype "hotsplot", tagged with the
 * current referrer area. It passes the event to the interstitial activity callback's view-click
 * handler.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * 热区点击监听
 */
public final class HotSplotClickListener implements View.OnClickListener {
    public final ClickCallback clickCallback;
    public final ClickContext clickContext;

    public HotSplotClickListener(InterstitialActivityCallback interstitialActivityCallback, ClickContext clickContext) {
        this.clickCallback = interstitialActivityCallback;
        this.clickContext = clickContext;
    }

    @Override
    public final void onClick(View v) {
        // With no callback the click is ignored, and the click context is not consulted.
        if (clickCallback != null) {
            String referrer_area = clickContext.getReferrerArea();
            EvvitraADClickType type = new EvvitraADClickType("click", referrer_area, "main", "hotsplot", "");
            ((InterstitialActivityCallback) clickCallback).onViewClick(type);
        }
    }
}
