/*
 * Forwards a feed ad's dislike choice to the owning CsFeedAdapter's evvitraBiddingListener as
 * onAdClose; the dialog's cancel and show events are ignored.
 */
package cn.evvitra.ad.inland.cs;

import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class CsFeedDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final CsFeedAdapter feedAdapter;

    public CsFeedDislikeListener(CsFeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        LogEvvitra.e("EvvitraCsFeed onClose");
        // Read from the adapter at callback time rather than stored in this object.
        EvvitraBiddingListener evvitraBiddingListener = feedAdapter.evvitraBiddingListener;
        if (evvitraBiddingListener != null) {
            evvitraBiddingListener.onAdClose();
        }
    }
    @Override
    public void onCancel() {

    }
    @Override
    public void onShow() {

    }
}
