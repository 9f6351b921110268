/*
 * Keeps one shared HttpClientManagerUser per process and replaces it whenever isFor rejects the
 * current application context or backend URL.
 */
package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManagerUser extends BaseHttpClientManager {
    private static HttpClientManagerUser instance;

    private HttpClientManagerUser(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManagerUser getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The URL is read on every call instead of being cached, so a changed backend is picked up
        // the next time a client is requested.
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManagerUser(app, url);
        }
        return instance;
    }
}
