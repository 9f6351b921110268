/*
 * Contract for a web view: loading and navigation, pause, resume and destroy, history,
 * find-in-page, JavaScript bridging, scrolling and zoom, SSL certificate and HTTP-auth storage,
 * and state save and restore. Clients plug in through setWebViewClient, setWebChromeClient,
 * setDownloadListener, setFindListener and setPictureListener. The nested HitTestResult carries
 * the type, point and extra string of a touched element, WebViewHolder hands one provider between
 * threads under a lock, and the MODE_ constants number cache modes.
 */
package com.tencent.smtt.export.external.callback;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.extension.interfaces.WebViewExtension;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

public interface WebViewProvider {

    void loadUrl(String url);

    /**
     * Sends extra request headers with the load; the one-argument overload sends none.
     */
    void loadUrl(String url, Map<String, String> extraHeaders);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Unlike loadData, also takes a base URL and a history URL along with the content.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void stopLoading();

    void reload();

    void onPause();

    void onResume();

    void destroy();

    boolean canGoBack();
    boolean canGoForward();
    boolean canGoBackOrForward(int steps);
    void goBack();
    void goForward();

    void setWebChromeClient(WebViewChromeClient client);

    WebSettings2 getSettings();

    /**
     * HitTestResult is a concrete class with setters, so the provider can fill in the type, extra,
     * point and user data before handing it out.
     */
    WebViewProvider.HitTestResult getHitTestResult();

    void clearFormData();
    void clearMatches();

    void setHorizontalScrollbarOverlay(boolean overlay);
    void setVerticalScrollbarOverlay(boolean overlay);
    int getScrollYOffset();
    boolean isTextSelected();
    void clearSslPreferences();
    void saveStateMessage(Message message);
    /**
     * Returns the back/forward list as a PageHistory, read through getSize, getCurrentIndex and
     * getItemAtIndex.
     */
    PageHistory copyBackForwardList();
    /**
     * Find results from findAll and findNext are delivered to the FindListener set here, not
     * returned from those calls.
     */
    void setFindListener(WebViewProvider.FindListener listener);
    void findAll(String find);
    boolean findNext(boolean forward, int steps);
    /**
     * Both take an android.os.Message and return nothing, so the answer comes back through that
     * Message.
     */
    void requestImageRef(Message message);

    void requestFocusNodeHref(Message message);

    /**
     * The script's result is delivered to resultCallback instead of being returned.
     */
    void evaluateJavascript(String script, boolean mainFrameOnly, ValueCallback<String> resultCallback);

    void saveWebArchive(String filename);

    void removeJavascriptInterface(String name);

    Picture capturePicture();

    boolean pageScroll(boolean down, int multiplier);

    boolean zoomIn();

    void setBackgroundColor(int color);

    void setDownloadListener(DownloadListener2 listener);

    /**
     * An object registered under a name here can be fetched with getJavascriptInterface and
     * dropped with removeJavascriptInterface, both keyed by that same name.
     */
    void addJavascriptInterface(Object object, String name);

    Object getJavascriptInterface(String name);

    void setInitialScale(int scaleInPercent);

    void setOverScrollModeExtension(int mode);

    void setScrollbarFadingEnabled(boolean enabled);

    void flingScroll(int velocityX, int velocityY);

    PageHistory saveState(Bundle data);

    PageHistory restoreState(Bundle data);

    void setCertificate(SslCertificate certificate);

    SslCertificate getCertificate();

    void setHttpAuthUsernamePassword(String host, String realm, String username, String password);

    /**
     * Returns the stored credentials as a String array for the same host and realm pair that the
     * setter above takes.
     */
    String[] getHttpAuthUsernamePassword(String host, String realm);

    Bitmap getFavicon();

    boolean hasFocusNode();

    int getContentHeight();

    int getContentWidth();

    int getProgress();

    /**
     * The client's onScaleChanged reports the old and new scale as floats.
     */
    @Deprecated
    float getScale();

    String getTitle();

    String getUrl();

    String getOriginalUrl();

    View getView();

    WebViewExtension getWebViewExtension();

    void clearCache(boolean clearBrowserCaches);

    void clearHistory();

    void pauseTimers();

    void clearView();

    void freeMemory();

    void computeScroll();

    void invokeZoomPicker();

    View findViewByTag(String tag, int timeout);

    boolean isPrivateBrowsingEnabled();

    /**
     * Counterpart of setWebChromeClient; the WebViewClientHandler receives the load, error,
     * challenge and interception callbacks.
     */
    void setWebViewClient(WebViewClientHandler client);

    void postUrl(String url, byte[] postData);

    boolean isScrollbarFadingEnabled();

    void setPinchZoomEnabledCompat(boolean enabled);

    void setLayerType(boolean hardware);

    void setPictureListener(PictureListener listener);

    void dumpViewHierarchyWithProperties(BufferedWriter out, int level);

    @Deprecated
    boolean isDownloadListSupported();

    @Deprecated
    boolean overlayHorizontalScrollbar();

    @Deprecated
    View getZoomControls();

    @Deprecated
    boolean showFindDialog(String text, boolean showIme);

    @Deprecated
    void setMapTrackballToArrowKeys(boolean setMap);

    @Deprecated
    boolean savePicture(Bundle bundle, File dest);

    @Deprecated
    boolean restorePicture(Bundle b, File src);

    @Deprecated
    int findIndexOf(String match);

    @Deprecated
    void resumeTimers();

    @Deprecated
    void loadDataSync(String data, String mimeType, String encoding);

    /**
     * Mutable holder for what a hit test found: a type code, an extra string, a point, caller data
     * and a pending flag. Type codes are not consecutive: 0 is unknown, then 2 to 5 and 7 to 10,
     * while the deprecated 1 and 6 are the legacy anchor and image codes.
     */
    class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int EDIT_TEXT_TYPE = 10;
        public static final int ANCHOR_TYPE = 2;
        public static final int PHONE_TYPE = 3;
        public static final int GEO_TYPE = 4;
        public static final int EMAIL_TYPE = 5;
        public static final int IMAGE_TYPE = 7;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 9;

        /** @deprecated */
        @Deprecated
        public static final int ANCHOR_TYPE_LEGACY = 1;
        /** @deprecated */
        @Deprecated
        public static final int IMAGE_TYPE_LEGACY = 6;
        public static final int IMAGE_ANCHOR_TYPE = 8;

        private Object userData;
        private Point point;
        private String extra;
        /**
         * A new result starts out not pending and typed UNKNOWN_TYPE (0), with point, extra and
         * user data null.
         */
        private boolean pending = false;
        private int hitType = UNKNOWN_TYPE;

        public int getType() {
            return hitType;
        }

        public String getExtra() {
            return extra;
        }

        public Object getUserData() {
            return userData;
        }

        /**
         * Returns a new Point copied from the stored one, so a caller's changes to it do not reach
         * this result.
         */
        public Point getPoint() {
            return new Point(point);
        }

        public boolean isPending() {
            return pending;
        }

        public void setUserData(Object userData) {
            this.userData = userData;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setType(int type) {
            this.hitType = type;
        }

        /**
         * Stores the given Point object itself, not a copy, so later changes to that object show
         * through getPoint.
         */
        public void setPoint(Point point) {
            this.point = point;
        }

        /**
         * Returns null here; a subclass can override it, and ThumbnailEntry and PageSnapshot both
         * delegate to it.
         */
        protected Bitmap getThumbnail() {
            return null;
        }


        /**
         * An inner, non-static class, so each instance is tied to an enclosing HitTestResult and
         * is created as result.new ThumbnailEntry(); its getThumbnail asks that enclosing result
         * rather than reading its own thumbnail field.
         */
        public class ThumbnailEntry {
            public Bitmap getThumbnail() {
                return HitTestResult.this.getThumbnail();
            }

            public int width;
            public int height;
            public String name;
            public long timestamp;
            public Bitmap thumbnail;
        }

        /**
         * Also an inner class whose getThumbnail reads from the enclosing HitTestResult, not from
         * the thumbnail field.
         */
        public class PageSnapshot {
            public String url;
            public String title;
            public long timestamp;
            public Bitmap thumbnail;

            public Bitmap getThumbnail() {
                return HitTestResult.this.getThumbnail();
            }
        }

        /**
         * KeyValue and PermissionEntry are plain field holders, but as inner classes they too need
         * an enclosing HitTestResult to be created.
         */
        public class KeyValue {
            public String key;
            public String value;
        }

        public class PermissionEntry {
            public String origin;
            public boolean allowed;
        }

    }

    /**
     * Receives the find results for the listener set through setFindListener: the active match
     * ordinal, the match count and a done-counting flag.
     */
    interface FindListener {

        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);

    }

    /**
     * Each public field is also exposed through a getter that returns it unchanged, so either way
     * of reading gives the same value.
     */
    class CacheInfo {
        public long getSize() {
            return size;
        }

        public String getKey() {
            return key;
        }

        public boolean isDirty() {
            return dirty;
        }

        public long size;
        public String key;
        public boolean dirty;
    }

    /**
     * Numbered differently from WebSettings2's LOAD_ constants: NORMAL 0, NO_CACHE 1, CACHE_ONLY
     * 2.
     */
    int MODE_CACHE_ONLY = 2;
    int MODE_NORMAL = 0;
    int MODE_NO_CACHE = 1;

    /**
     * Set through setPictureListener; both callbacks receive the Picture, and the deprecated one
     * adds a hasPicture flag.
     */
    @Deprecated
    interface PictureListener {

        @Deprecated
        void onNewPictureWithFlag(WebViewProvider view, Picture picture, boolean hasPicture);

        void onNewPicture(WebViewProvider view, Picture picture);

    }

    /**
     * Both accessors synchronize on the holder, so a provider set on one thread is visible to
     * getWebView on another; until setWebView is called, getWebView returns null.
     */
    class WebViewHolder {
        private WebViewProvider webView;

        public synchronized WebViewProvider getWebView() {
            return webView;
        }

        public synchronized void setWebView(WebViewProvider webView) {
            this.webView = webView;
        }
    }
}
