package com.calridex.microkernel.net;

import android.content.Context;

/**
 * What every HttpClientManager* holds: one RetrofitClient for the application context, aimed at
 * the backend that HttpClientManager.getBackendUrl() names (base, backup and dev URL alike). The
 * apiKey is empty, so RetrofitClient signs on its normal (non-JNI) path.
 */
public abstract class BaseHttpClientManager {
    private final Context context;
    private final String url;
    private final RetrofitClient client;

    BaseHttpClientManager(Context context, String url) {
        this.context = context;
        this.url = url;
        this.client = new RetrofitClient(context, url, "", url, url, false);
    }

    public RetrofitClient getClient() {
        return client;
    }

    /** True when this manager was built for the same application and backend URL. */
    boolean isFor(Context appContext, String backendUrl) {
        return context == appContext && url.equals(backendUrl);
    }
}
