/*
 * A lazily created singleton that hands out one shared client manager for the application context.
 * It is rebuilt whenever the backend URL setting differs from the one it was made with.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerChat extends BaseHttpClientManager {
    private static HttpClientManagerChat instance;

    private HttpClientManagerChat(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerChat getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        // The check uses the application context, so callers passing any activity get the same
        // instance until the URL changes.
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerChat(app, url);
        }
        return instance;
    }
}
