/*
 * Adapts end-card events to the interstitial callback: button, ad and close events each forward to
 * the matching end-card method when a callback is set, and are dropped otherwise.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoEndCardView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * 将视频结束页的关闭与点击事件转发给插屏回调。
 */
public final class VideoEndCardListener implements EvvitraVideoEndCardView.EndCardListener {
    public final VideoController videoController;
    public final ClickCallback callback;
    public VideoEndCardListener(VideoController videoController, ClickCallback callback) {
        this.videoController = videoController;
        this.callback = callback;
    }
    @Override
    public final void onButtonClick(EvvitraADClickType clickType) {
        if (this.callback != null)
            ((InterstitialActivityCallback) this.callback).onEndCardButtonClick(clickType);
    }
    @Override
    public final void onAdClose() {
        // The close is reported with the video player's current position at the moment the end
        // card is closed, which becomes the close position passed on.
        if (this.callback == null) {
            return;
        }
        ((InterstitialActivityCallback) this.callback).onEndCardClose(this.videoController.player.getCurrent());
    }
    @Override
    public final void onAdClick(EvvitraADClickType evvitraADClickType) {
        if (callback != null)
            ((InterstitialActivityCallback) this.callback).onEndCardAdClick(evvitraADClickType);
    }
}
