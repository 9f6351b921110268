/*
 * Abstract view of an HTTP response: status code and message, MIME type, encoding, length,
 * cookies, redirect details, and headers both as a name-to-values map and as an ordered entry
 * list. Only getTrailers and getRedirectUrl have bodies, which subclasses may override.
 */
package com.tencent.smtt.export.external.callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpResponse {

    public abstract static class HttpResponseBuilder {

        public abstract List<Map.Entry<String, String>> getHeaderList();
        public abstract Map<String, List<String>> getHeaders();
    }

    public abstract Map<String, List<String>> getHeaders();

    public abstract List<Map.Entry<String, String>> getHeaderList();

    public abstract int getStatusCode();

    public abstract String getMimeType();

    public abstract String getEncoding();

    public abstract String getStatusMessage();

    public abstract long getContentLength();

    public Map<String, List<String>> getTrailers(){
        // A new HashMap is built on each call, so a caller that adds to it does not change what
        // later calls return.
        return new HashMap<>();
    }

    public String getRedirectUrl(){
        return "";
    };

    public abstract String getLocation();

    public abstract List<String> getCookies();

    public abstract boolean isRedirect();
}
