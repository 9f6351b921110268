package com.tencent.smtt.export.external.callback;

public class RequestInterceptor {

    /**
     * Intercept WebView request and response data.
     */
    public WebResourceResponse intercept(WebResourceRequest2 request) {
        // Returning null leaves the request to go ahead unchanged; subclasses override this to
        // supply a response instead.
        return null;
    }

}
