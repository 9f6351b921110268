/*
 * WebView download-start listener whose handler only checks whether the URL is empty and starts
 * nothing.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;
import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public DownloadStartListener() {
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        TextUtils.isEmpty(url);
    }
}
