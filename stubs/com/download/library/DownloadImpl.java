/*
 * Stand-in for AgentWeb Downloader's DownloadImpl (com.download.library, not served): the entry point
 * of a download request.
 */
package com.download.library;

import android.content.Context;

public final class DownloadImpl {

    private static final DownloadImpl INSTANCE = new DownloadImpl();
    private static Context context;

    private DownloadImpl() {
    }

    public static DownloadImpl getInstance(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
        return INSTANCE;
    }

    public static ResourceRequest with(Context ctx) {
        getInstance(ctx);
        return new ResourceRequest();
    }
}
