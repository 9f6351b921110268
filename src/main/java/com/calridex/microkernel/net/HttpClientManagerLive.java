package com.calridex.microkernel.net;

import android.content.Context;

/**
 * HTTP client of its own for these services; base URL from HttpClientManager.getBackendUrl().
 */
public class HttpClientManager2 extends BaseHttpClientManager {
    private static HttpClientManager2 instance;

    private HttpClientManager2(Context context, String url) {
        super(context, url);
    }

    public static synchronized HttpClientManager2 getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = HttpClientManager.getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManager2(app, url);
        }
        return instance;
    }
}
