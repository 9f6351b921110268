/*
 * Keeps one shared HttpClientManagerUserCard per process and builds a new one whenever the stored
 * instance fails isFor for the current application context and HttpClientManager.getBackendUrl().
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerUserCard extends BaseHttpClientManager {
    private static HttpClientManagerUserCard instance;

    private HttpClientManagerUserCard(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerUserCard getInstance(Context context) {
        // The application context keeps the static instance from pinning whichever Activity asked
        // first.
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerUserCard(app, url);
        }
        return instance;
    }
}
