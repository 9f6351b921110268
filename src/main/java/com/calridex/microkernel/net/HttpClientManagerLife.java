/*
 * Keeps one shared client manager for the application context. It builds it on first use and
 * replaces it whenever HttpClientManager.getBackendUrl() returns a different URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerLife extends BaseHttpClientManager {
    private static HttpClientManagerLife instance;

    private HttpClientManagerLife(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerLife getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        // synchronized on the class, so two threads calling at once cannot each build a separate
        // instance.
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerLife(app, url);
        }
        return instance;
    }
}
