/*
 * Keeps one shared HttpClientManagerWallet per process and replaces it when isFor rejects the
 * current application context or backend URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerWallet extends BaseHttpClientManager {
    private static HttpClientManagerWallet instance;

    private HttpClientManagerWallet(Context context, String url) {
        super(context, url);
    }

    /**
     * Synchronized, so the check and the replacement happen as one step and concurrent callers
     * share a single client.
     */
    public static synchronized HttpClientManagerWallet getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerWallet(app, url);
        }
        return instance;
    }
}
