/*
 * Turns a press on the interstitial's solid-background button into a click event with subtype
 * "button", tagged with the current referrer area. It hands the event to the interstitial activity
 * callback's button-click handler.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

public final class ButtonClickListener implements EvvitraButtonSolidBgView.OnButtonClickListener {
    public final ClickCallback clickCallback;
    public final ClickContext clickContext;

    public ButtonClickListener(InterstitialActivityCallback interstitialActivityCallback, ClickContext clickContext) {
        this.clickCallback = interstitialActivityCallback;
        this.clickContext = clickContext;
    }

    @Override
    public final void onClick() {
        // When no callback was supplied the press is ignored, and the click context is never read.
        if (clickCallback != null) {
            String referrer_area = clickContext.getReferrerArea();
            EvvitraADClickType type = new EvvitraADClickType("click", referrer_area, "main", "button", "");
            ((InterstitialActivityCallback) clickCallback).onButtonClick(type);
        }
    }
}
