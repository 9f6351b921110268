/*
 * Getter and setter contract for a web view's settings, plus the nested enums and int constants
 * used as their values. TextSize and ZoomDensity each store an int beside every constant. The
 * LOAD_ constants 0 to 3 at the end are the values for the cache-mode setting.
 */
package com.tencent.smtt.export.external.callback;

public interface WebSettings2 {
  enum LayoutAlgorithm {
    NORMAL,
    SINGLE_COLUMN,
    NARROW_COLUMNS
  }

  enum PluginState {
    ON,
    ON_DEMAND,
    OFF
  }

  enum RenderPriority {
    NORMAL,
    HIGH,
    LOW
  }

  /**
   * The stored ints run from 50 to 150 in steps of 25, and NORMAL's 100 equals DEFAULT_TEXT_ZOOM.
   */
  enum TextSize {
    SMALLEST(50),
    SMALLER(75),
    NORMAL(100),
    LARGER(125),
    LARGEST(150);

    TextSize(int value) {
      this.value = value;
    }

    /**
     * Package-private, with no accessor, so code outside this package cannot read the number.
     */
    int value;
  }

  /**
   * The stored ints fall in the opposite order to the declarations: FAR holds 150, MEDIUM 100 and
   * CLOSE 75, so a larger value does not mean a closer zoom.
   */
  enum ZoomDensity {
    FAR(150),
    MEDIUM(100),
    CLOSE(75);

    ZoomDensity(int value) {
      this.value = value;
    }

    int value;
  }

  boolean getAcceptThirdPartyCookies();

  boolean getAllowContentAccess();

  boolean getAllowFileAccess();

  boolean getAllowFileAccessFromFileURLs();

  boolean getAllowUniversalAccessFromFileURLs();

  boolean getAppCacheEnabled();

  String getAppCacheFilePath();

  /**
   * Pairs with setCacheMode; the LOAD_ constants below are the int values for this pair.
   */
  int getCacheMode();

  String getCursiveFontFamily();

  int getDefaultFixedFontSize();

  int getDefaultFontSize();

  String getDefaultTextEncodingName();

  ZoomDensity getDefaultZoom();

  boolean getEnableSmoothTransition();

  String getFantasyFontFamily();

  String getGeolocationDatabasePath();

  boolean getJavaScriptCanOpenWindowsAutomatically();

  boolean getLoadWithOverviewMode();

  boolean getLoadsImagesAutomatically();

  boolean getMediaPlaybackRequiresUserGesture();

  int getMinimumFontSize();

  int getMinimumLogicalFontSize();

  int getMixedContentMode();

  boolean getOffscreenPreRaster();

  boolean getPluginsEnabled();

  String getPluginsPath();

  String getSansSerifFontFamily();

  boolean getSaveFormData();

  String getSerifFontFamily();

  String getStandardFontFamily();

  TextSize getTextSize();

  int getTextZoom();

  String getUserAgent();

  boolean getUseWideViewPort();

  boolean getSupportMultipleWindows();

  LayoutAlgorithm getLayoutAlgorithm();

  /**
   * The setters mirror most getters above. Some, such as setAppCacheMaxSize and
   * setWebViewDataPath, have no matching getter, while the getters for network blocking, zoom
   * controls, database, DOM storage, geolocation, initial focus, zoom support and plugin state
   * come after the setters.
   */
  void setAcceptThirdPartyCookies(boolean b);

  void setAllowContentAccess(boolean b);

  void setAllowFileAccess(boolean b);

  void setAllowFileAccessFromFileURLs(boolean b);

  void setAllowUniversalAccessFromFileURLs(boolean b);

  void setAppCacheEnabled(boolean b);

  void setAppCacheMaxSize(long l);

  void setAppCachePath(String s);

  void setBlockNetworkImage(boolean b);

  void setBlockNetworkLoads(boolean b);

  void setBuiltInZoomControls(boolean b);

  void setCacheMode(int i);

  void setCursiveFontFamily(String s);

  void setDatabaseEnabled(boolean b);

  void setDatabasePath(String s);

  void setDefaultFixedFontSize(int i);

  void setDefaultFontSize(int i);

  void setDefaultTextEncodingName(String s);

  void setDefaultZoom(ZoomDensity zoom);

  void setDisplayZoomControls(boolean b);

  void setDomStorageEnabled(boolean b);

  void setEnableSmoothTransition(boolean b);

  void setFantasyFontFamily(String s);

  void setGeolocationDatabasePath(String s);

  void setGeolocationEnabled(boolean b);

  void setHasWebContentOverlay(boolean b);

  void setJavaScriptCanOpenWindowsAutomatically(boolean b);

  void setJavaScriptEnabled(boolean b);

  /**
   * Per-URL variant that takes the URL along with the flag, unlike setJavaScriptEnabled, which has
   * none.
   */
  void setJavaScriptEnabledForUrl(String url, boolean enabled);

  void setLayoutAlgorithm(LayoutAlgorithm layoutAlgorithm);

  void setLegacyQuirksEnabled(boolean b);

  void setLoadWithOverviewMode(boolean b);

  /**
   * Image auto-loading has two setters here, this one and the Enabled form below, and a single
   * getter, getLoadsImagesAutomatically.
   */
  void setLoadsImagesAutomatically(boolean b);

  void setLoadsImagesAutomaticallyEnabled(boolean b);

  void setMediaPlaybackRequiresUserGesture(boolean b);

  void setMinimumFontSize(int i);

  void setMinimumLogicalFontSize(int i);

  void setNeedInitialFocus(boolean b);

  void setOffscreenPreRasterEnabled(boolean b);

  void setPinchZoomEnabled(boolean b);

  void setPluginState(PluginState pluginState);

  void setPluginsEnabled(boolean b);

  void setPluginsPath(String s);

  void setRenderPriority(RenderPriority priority);

  void setSansSerifFontFamily(String s);

  void setSaveFormData(boolean b);

  void setSerifFontFamily(String s);

  void setStandardFontFamily(String s);

  void setSupportLegacyQuirks(boolean b);

  void setSupportMultipleWindows(boolean b);

  void setSupportZoom(boolean b);

  /**
   * TextSize carries its own int, for example LARGER with 125, whereas setTextZoom takes a plain
   * int whose default constant is DEFAULT_TEXT_ZOOM, 100.
   */
  void setTextSize(TextSize textSize);

  void setTextZoom(int i);

  void setUserAgentName(String s);

  void setUserAgentString(String s);

  void setUseWideViewPort(boolean b);

  void setWebViewDataPath(String s);

  boolean getBlockNetworkImage();

  boolean getBlockNetworkLoads();

  boolean getBuiltInZoomControls();

  boolean getDatabaseEnabled();

  String getDatabasePath();

  boolean getDomStorageEnabled();

  boolean getGeolocationEnabled();

  boolean getNeedInitialFocus();

  boolean getSupportZoom();

  PluginState getPluginState();

  /**
   * -1 lies outside the 0 to 3 range of the LOAD_ constants and below every TextSize and
   * ZoomDensity value.
   */
  int INVALID_VALUE = -1;
  int DEFAULT_TEXT_ZOOM = 100;
  int DEFAULT_TEXT_SIZE = 15;
  /**
   * These cache-mode numbers differ from WebViewProvider's MODE_ constants: here 2 is no-cache and
   * 3 is cache-only, while there 1 is no-cache and 2 is cache-only.
   */
  int LOAD_DEFAULT = 0;
  int LOAD_CACHE_ELSE_NETWORK = 1;
  int LOAD_NO_CACHE = 2;
  int LOAD_CACHE_ONLY = 3;
}
