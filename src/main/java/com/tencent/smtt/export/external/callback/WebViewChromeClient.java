/*
 * Browser-chrome callbacks that a WebViewProvider reports to once registered through
 * setWebChromeClient: titles, icons, progress, JavaScript dialogs, console output, full-screen
 * custom views, file choosers, geolocation prompts, storage quotas and window creation. JavaScript
 * dialogs are answered through a JsResultHandler or JsPromptResultHandler, and file choosers
 * through a ValueCallback. FileChooserParams describes one chooser request.
 */
package com.tencent.smtt.export.external.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public interface WebViewChromeClient {
    Bitmap getDefaultVideoPoster();

    void onRelease();

    /**
     * The quotaUpdater argument is a QuotaCallback, whose onQuotaExceeded takes the quota as a
     * long; onReachedMaxAppCacheSize passes the same type.
     */
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaCallback quotaUpdater);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaCallback quotaUpdater);

    boolean isCustomViewShowing();

    void onReceivedTitle(WebViewProvider webView, String title);

    void onUpdateVisitedHistory(WebViewProvider webView, String url, boolean unk);

    void onShowCustomView(View view, CustomViewCallback callback);

    void onGeolocationPermissionsHidePrompt();

    /**
     * The result handler's confirm or cancel answers the alert; onJsConfirm and onJsBeforeUnload
     * take the same type, while onJsPrompt takes a JsPromptResultHandler so that a string can be
     * returned.
     */
    boolean onJsAlert(WebViewProvider webView, String url, String message, JsResultHandler result);

    /**
     * Handed to onShowCustomView and onShowCustomViewWithOrientation; onCustomViewHidden reports
     * back that the custom view is gone.
     */
    interface CustomViewCallback {
        public void onCustomViewHidden();
    }

    /**
     * Answer through geolocationCallback.onPermissionResult with the origin, an allow flag and a
     * retain flag.
     */
    void onGeolocationPermissionsShowPrompt(String s, GeolocationCallback geolocationCallback);

    void onProgressChanged(WebViewProvider webView, int i);

    /**
     * onConsoleMessage(ConsoleMessage) carries the same text, line number and source id in one
     * object.
     */
    @Deprecated
    void onConsoleMessageLegacy(String message, int lineNumber, String sourceID);

    void onCloseWindow(WebViewProvider window);

    void onReceivedIcon(WebViewProvider webView, Bitmap icon);

    boolean onCreateWindow(WebViewProvider webView, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onShowCustomViewWithOrientation(View view, int i, CustomViewCallback customViewCallback);

    void onHideCustomView();

    /**
     * Two file-chooser entry points: this one takes the accept type, capture and
     * multiple-selection flag directly, while onShowFileChooser bundles them in FileChooserParams
     * and returns a boolean.
     */
    void onOpenFileChooser(ValueCallback<Uri[]> valueCallback, String acceptType, String capture, boolean allowMultiple);
    void onReceivedFileNames(ValueCallback<String[]> valueCallback);
    void onRequestLocation(ValueCallback<Location> callback, ValueCallback<Bundle> bundleCallback);
    boolean onShowFileChooser(WebViewProvider webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    boolean onConsoleMessage(ConsoleMessage cm);
    boolean onJsBeforeUnload(
            WebViewProvider view,
            String url,
            String message,
            JsResultHandler result
    );
    void onRequestFocus(WebViewProvider webView);
    boolean onJsPrompt(
            WebViewProvider webView,
            String url,
            String message,
            String defaultValue,
            JsPromptResultHandler result
    );
    boolean onJsConfirm(WebViewProvider webView, String url, String message, JsResultHandler result);


    abstract class FileChooserParams {

        /**
         * The declarations are not in value order: OPEN is 0, OPEN_MULTIPLE 1, OPEN_FOLDER 2 and
         * SAVE 3, and these are the values to compare getMode against.
         */
        public static final int MODE_OPEN_FOLDER = 2;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_OPEN = 0;
        public static final int MODE_SAVE = 3;

        public static Uri[] parseResult(int resultCode, Intent data) {
            return null;
        }

        public abstract Intent createIntent();

        public abstract String[] getAcceptTypes();

        public abstract String getFilenameHint();

        public abstract int getMode();

        public abstract CharSequence getTitle();

        public abstract boolean isCaptureEnabled();
    }


}
