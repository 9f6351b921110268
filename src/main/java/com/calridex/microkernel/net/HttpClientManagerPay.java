/*
 * Keeps one shared HttpClientManagerPay per process and builds a new one when the stored instance
 * fails isFor for the current application context and backend URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerPay extends BaseHttpClientManager {
    private static HttpClientManagerPay instance;

    private HttpClientManagerPay(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerPay getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        // A null instance is built on first use; after that, only a failed isFor check replaces
        // it.
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerPay(app, url);
        }
        return instance;
    }
}
