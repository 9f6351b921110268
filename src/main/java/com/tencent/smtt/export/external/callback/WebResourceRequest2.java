/*
 * Read-only view of one web request: URL, method, headers, and flags for user gesture, main frame
 * and redirect.
 */
package com.tencent.smtt.export.external.callback;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest2 {


    Map<String, String> getRequestHeaders();

    String getMethod();

    boolean hasGesture();

    boolean isForMainFrame();

    boolean isRedirect();

    Uri getUrl();
}
