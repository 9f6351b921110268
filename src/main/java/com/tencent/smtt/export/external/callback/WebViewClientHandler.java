/*
 * Page-load callbacks that a WebViewProvider reports to once registered through setWebViewClient:
 * page start and finish, progress, errors, SSL and HTTP-auth challenges, client-certificate
 * requests, key events, URL override, request interception, downloads and render-process loss.
 * Each challenge callback passes a handler object (SslErrorHandler, HttpAuthHandler or
 * ClientCertRequest) through which the client decides.
 */
package com.tencent.smtt.export.external.callback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface WebViewClientHandler {
    /**
     * The error codes are all negative and cover -1 to -16, each used once: ERROR_UNKNOWN is -1
     * and ERROR_UNSAFE_RESOURCE the lowest, at -16.
     */
    int ERROR_AUTHENTICATION = -4;
    int ERROR_BAD_URL = -12;
    int ERROR_CONNECT = -6;
    int ERROR_FAILED_SSL_HANDSHAKE = -11;
    int ERROR_FILE = -13;
    int ERROR_FILE_NOT_FOUND = -14;
    int ERROR_HOST_LOOKUP = -2;
    int ERROR_IO = -7;
    int ERROR_PROXY_AUTHENTICATION = -5;
    int ERROR_REDIRECT_LOOP = -9;
    int ERROR_TIMEOUT = -8;
    int ERROR_TOO_MANY_REQUESTS = -15;
    int ERROR_UNKNOWN = -1;
    int ERROR_UNSAFE_RESOURCE = -16;
    int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    int ERROR_UNSUPPORTED_SCHEME = -10;

    void onFormResubmission(WebViewProvider view, Message dontResend, Message resend);
    void onReceivedClientCertRequest(WebViewProvider view, ClientCertRequest clientCertRequest);
    /**
     * Takes request and WebResourceError objects, whereas onReceivedErrorLegacy takes the code and
     * failing URL as plain values, with the description typed as an int.
     */
    void onReceivedError(WebViewProvider view, WebResourceRequest2 request, WebResourceError webResourceError);
    void onReceivedHttpError(WebViewProvider view, int errorCode, String description, String failingUrl);
    void onReceivedLoginRequest(WebViewProvider webView, String realm, int unk);
    boolean shouldOverrideKeyEvent(WebViewProvider webView, KeyEvent keyEvent);
    /**
     * Progress comes here as a value and a total, unlike WebViewChromeClient.onProgressChanged,
     * which takes a single int.
     */
    void onProgressChanged(WebViewProvider webView, int progress, int total);

    @Deprecated
    void onFormResubmissionLegacy(WebViewProvider view, Message dontResend, Message resend);

    void onReceivedErrorLegacy(WebViewProvider view, int errorCode, int description, String failingUrl);

    void onUnhandledKeyEvent(WebViewProvider view, KeyEvent unhandledKeyEvent);

    /**
     * Gets the full WebResourceRequest2, whereas the legacy form below gets only the URL string.
     */
    boolean shouldOverrideUrlLoading(WebViewProvider webView, WebResourceRequest2 request);

    boolean shouldOverrideUrlLoadingLegacy(WebViewProvider webView, String url);

    void onPageStarted(WebViewProvider view, String url, Bitmap favicon);

    void onPageFinished(WebViewProvider view, String url);

    /**
     * The three interception hooks differ only in input (a request with a Bundle, a bare URL, or a
     * request alone), and each returns a WebResourceResponse.
     */
    WebResourceResponse shouldInterceptRequestBundled(WebViewProvider webView, WebResourceRequest2 request, Bundle bundle);

    WebResourceResponse shouldInterceptUrl(WebViewProvider webView, String url);

    WebResourceResponse shouldInterceptRequest(WebViewProvider webView, WebResourceRequest2 request);

    void onReceivedTitle(WebViewProvider webView, String title);

    void onUpdateVisitedHistory(WebViewProvider webView, String url, boolean isReload);

    /**
     * Answer through handler.proceed with a username and password, or through handler.cancel.
     */
    void onReceivedHttpAuthRequest(WebViewProvider webView, HttpAuthHandler handler, String host, String realm);

    void onScaleChanged(WebViewProvider webView, float oldScale, float newScale);

    /**
     * Decide through sslErrorHandler's proceed or cancel after inspecting sslError, for example
     * its getPrimaryError and getCertificate.
     */
    void onReceivedSslError(WebViewProvider webView, SslErrorHandler sslErrorHandler, SslError sslError);


    /**
     * Takes fewer values than DownloadListener2.onDownloadStart: there is no MIME type and no
     * content length.
     */
    void onDownloadStart(WebViewProvider webView, String url, String userAgent, String contentDisposition);

    void onReceivedLoadError(WebViewProvider webView, int i, int i1, String s, Bitmap bitmap);

    void onReceivedResponse(WebViewProvider webView, WebResourceRequest2 request, WebResourceResponse response);

    void onLoadResource(WebViewProvider webView, String url);

    boolean onRenderProcessGone(WebViewProvider webView, boolean crashed, int renderProcessPriorityAtExit);

}
