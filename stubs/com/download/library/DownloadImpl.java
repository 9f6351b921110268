/*
 * Stand-in for AgentWeb Downloader's DownloadImpl (com.download.library, not served): the entry point
 * of a download request. The stand-in download needs no context: it writes to the target file.
 */
package com.download.library;

import android.content.Context;

public final class DownloadImpl {

    private static final DownloadImpl INSTANCE = new DownloadImpl();

    private DownloadImpl() {
    }

    public static DownloadImpl getInstance(Context context) {
        return INSTANCE;
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest();
    }
}
