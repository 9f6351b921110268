/*
 * Keeps one shared HttpClientManagerLogin per process and replaces it when isFor rejects the
 * current application context or backend URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerLogin extends BaseHttpClientManager {
    private static HttpClientManagerLogin instance;

    private HttpClientManagerLogin(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerLogin getInstance(Context context) {
        // The application context is kept instead of the caller's, so the long-lived static
        // instance never holds an Activity.
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerLogin(app, url);
        }
        return instance;
    }
}
