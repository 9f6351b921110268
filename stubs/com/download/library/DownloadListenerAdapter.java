/*
 * Stand-in for AgentWeb Downloader's DownloadListenerAdapter (com.download.library, not served): the
 * callbacks of a download; onStart and onResult come on the main thread, onProgress on the download's
 * worker thread.
 */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success, a DownloadException on failure. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
