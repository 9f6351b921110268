package com.calridex.microkernel.net;

import android.content.Context;

/**
 * The app's HTTP clients. Every HttpClientManager* takes its base URL from ONE setting, read here:
 * the Java system property {@value #BACKEND_URL_PROPERTY}, default {@value #DEFAULT_BACKEND_URL}
 * (the stand-in backend on the loopback address).
 */
public class HttpClientManager extends BaseHttpClientManager {
    public static final String BACKEND_URL_PROPERTY = "microkernel.backend.url";
    public static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:8180/";

    private static HttpClientManager instance;

    private HttpClientManager(Context context, String url) {
        super(context, url);
    }

    public static String getBackendUrl() {
        return System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL);
    }

    public static synchronized HttpClientManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        String url = getBackendUrl();
        if (instance == null || !instance.isFor(app, url)) {
            instance = new HttpClientManager(app, url);
        }
        return instance;
    }
}
