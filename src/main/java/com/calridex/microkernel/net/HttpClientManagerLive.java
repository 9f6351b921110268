/*
 * Keeps one shared HttpClientManagerLive per process and builds a new one whenever the stored
 * instance fails isFor for the current application context and backend URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerLive extends BaseHttpClientManager {
    private static HttpClientManagerLive instance;

    private HttpClientManagerLive(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerLive getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        // The URL is read again on each call, so if getBackendUrl changes, the next caller gets a
        // client built for the new URL.
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerLive(app, url);
        }
        return instance;
    }
}
