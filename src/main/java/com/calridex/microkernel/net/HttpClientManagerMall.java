/*
 * Keeps one shared HttpClientManagerMall per process and rebuilds it whenever isFor rejects the
 * current application context or HttpClientManager.getBackendUrl().
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerMall extends BaseHttpClientManager {
    private static HttpClientManagerMall instance;

    private HttpClientManagerMall(Context context, String url) {
        super(context, url);
    }

    /**
     * Synchronized, so two threads that call this at once cannot each build and store a separate
     * client.
     */
    public static synchronized HttpClientManagerMall getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerMall(app, url);
        }
        return instance;
    }
}
