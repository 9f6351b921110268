/*
 * Receives the ad SDK's app download progress and install callbacks. Every method body is empty,
 * so the events are accepted and dropped. CsFeedAdapter attaches one only to ads with interaction
 * type 4.
 */
package cn.evvitra.ad.inland.cs;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class CsAppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {

    }

    @Override
    public void onInstalled(String s, String s1) {

    }
}
