/*
 * Implements WebViewChromeClient by passing each call on to a replaceable delegate held in one
 * protected field. Every forwarding method reads the field fresh and checks it for null, so void
 * callbacks do nothing and boolean ones return false when no delegate is set.
 * getDefaultVideoPoster is the one method that never consults the delegate. Subclasses may assign
 * the field directly or call setDelegate at any time, with no locking; each later call reaches
 * whichever object the field holds then.
 */
package com.tencent.smtt.export.external.client;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.callback.ConsoleMessage;
import com.tencent.smtt.export.external.callback.GeolocationCallback;
import com.tencent.smtt.export.external.callback.JsPromptResultHandler;
import com.tencent.smtt.export.external.callback.JsResultHandler;
import com.tencent.smtt.export.external.callback.QuotaCallback;
import com.tencent.smtt.export.external.callback.WebViewChromeClient;
import com.tencent.smtt.export.external.callback.WebViewProvider;

public class DelegatingWebChromeClient implements WebViewChromeClient
{
  /**
   * Receiver of every forwarded call; may be null, which makes each method fall back to its
   * default. ChromeClient fills it in both constructors.
   */
  protected WebViewChromeClient delegate;

  /**
   * Never forwarded: it returns null whatever the delegate is, so a subclass that wants a poster
   * has to override this method itself.
   */
  @Override
  public Bitmap getDefaultVideoPoster()
  {
    return null;
  }

  /**
   * Returns the field as it stands, possibly null; it reflects any replacement made through
   * setDelegate or by a subclass writing the field.
   */
  public WebViewChromeClient getDelegate()
  {
    return this.delegate;
  }

  @Override
  public boolean isCustomViewShowing()
  {
    // With no delegate this reports that no custom view is showing, matching onShowCustomView and
    // onHideCustomView, which then do nothing.
    if (this.delegate != null)
      return this.delegate.isCustomViewShowing();
    return false;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage paramConsoleMessage)
  {
    // A false result with no delegate marks the console message as not handled, leaving it to the
    // caller's own handling.
    if (this.delegate != null)
      return this.delegate.onConsoleMessage(paramConsoleMessage);
    return false;
  }

  @Override
  public void onConsoleMessageLegacy(String paramString1, int paramInt, String paramString2)
  {
    if (this.delegate != null)
      this.delegate.onConsoleMessageLegacy(paramString1, paramInt, paramString2);
  }

  @Override
  public void onCloseWindow(WebViewProvider paramWebViewProvider)
  {
    if (this.delegate != null)
      this.delegate.onCloseWindow(paramWebViewProvider);
  }

  @Override
  public boolean onCreateWindow(WebViewProvider paramWebViewProvider, boolean paramBoolean1, boolean paramBoolean2, Message paramMessage)
  {
    // With no delegate, false declines the new window; this class never touches the Message, so
    // nothing is sent through it here.
    if (this.delegate != null)
      return this.delegate.onCreateWindow(paramWebViewProvider, paramBoolean1, paramBoolean2, paramMessage);
    return false;
  }

  @Override
  public void onExceededDatabaseQuota(String paramString1, String paramString2, long paramLong1, long paramLong2, long paramLong3, QuotaCallback paramQuotaCallback)
  {
    if (this.delegate != null)
      this.delegate.onExceededDatabaseQuota(paramString1, paramString2, paramLong1, paramLong2, paramLong3, paramQuotaCallback);
  }

  @Override
  public void onGeolocationPermissionsHidePrompt()
  {
    if (this.delegate != null)
      this.delegate.onGeolocationPermissionsHidePrompt();
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(String paramString, GeolocationCallback paramGeolocationCallback)
  {
    if (this.delegate != null)
      this.delegate.onGeolocationPermissionsShowPrompt(paramString, paramGeolocationCallback);
  }

  @Override
  public void onHideCustomView()
  {
    if (this.delegate != null)
      this.delegate.onHideCustomView();
  }

  @Override
  public boolean onJsAlert(WebViewProvider paramWebViewProvider, String paramString1, String paramString2, JsResultHandler paramJsResultHandler)
  {
    // False with no delegate lets the caller show its own alert; the result handler is passed on
    // unchanged and is never completed by this class.
    if (this.delegate != null)
      return this.delegate.onJsAlert(paramWebViewProvider, paramString1, paramString2, paramJsResultHandler);
    return false;
  }

  @Override
  public boolean onJsBeforeUnload(WebViewProvider paramWebViewProvider, String paramString1, String paramString2, JsResultHandler paramJsResultHandler)
  {
    if (this.delegate != null)
      return this.delegate.onJsBeforeUnload(paramWebViewProvider, paramString1, paramString2, paramJsResultHandler);
    return false;
  }

  @Override
  public boolean onJsConfirm(WebViewProvider paramWebViewProvider, String paramString1, String paramString2, JsResultHandler paramJsResultHandler)
  {
    if (this.delegate != null)
      return this.delegate.onJsConfirm(paramWebViewProvider, paramString1, paramString2, paramJsResultHandler);
    return false;
  }

  @Override
  public boolean onJsPrompt(WebViewProvider paramWebViewProvider, String paramString1, String paramString2, String paramString3, JsPromptResultHandler paramJsPromptResultHandler)
  {
    // All three strings and the handler go to the delegate as given; as with alert, confirm and
    // beforeunload, false means the caller handles the prompt.
    if (this.delegate != null)
      return this.delegate.onJsPrompt(paramWebViewProvider, paramString1, paramString2, paramString3, paramJsPromptResultHandler);
    return false;
  }

  @Override
  public void onOpenFileChooser(ValueCallback<Uri[]> paramValueCallback, String paramString1, String paramString2, boolean paramBoolean)
  {
    // This class never calls the ValueCallback itself; only a delegate can deliver chosen files
    // through it.
    if (this.delegate != null)
      this.delegate.onOpenFileChooser(paramValueCallback, paramString1, paramString2, paramBoolean);
  }

  @Override
  public void onProgressChanged(WebViewProvider paramWebViewProvider, int paramInt)
  {
    if (this.delegate != null)
      this.delegate.onProgressChanged(paramWebViewProvider, paramInt);
  }

  @Override
  public void onReachedMaxAppCacheSize(long paramLong1, long paramLong2, QuotaCallback paramQuotaCallback)
  {
    if (this.delegate != null)
      this.delegate.onReachedMaxAppCacheSize(paramLong1, paramLong2, paramQuotaCallback);
  }

  @Override
  public void onReceivedFileNames(ValueCallback<String[]> paramValueCallback)
  {
    // As with the file chooser, the callback is passed through and is only ever invoked by the
    // delegate.
    if (this.delegate != null)
      this.delegate.onReceivedFileNames(paramValueCallback);
  }

  @Override
  public void onReceivedIcon(WebViewProvider paramWebViewProvider, Bitmap paramBitmap)
  {
    if (this.delegate != null)
      this.delegate.onReceivedIcon(paramWebViewProvider, paramBitmap);
  }

  @Override
  public void onReceivedTitle(WebViewProvider paramWebViewProvider, String paramString)
  {
    if (this.delegate != null)
      this.delegate.onReceivedTitle(paramWebViewProvider, paramString);
  }

  @Override
  public void onRelease()
  {
    // The delegate reference is not cleared after release, so later callbacks still reach the same
    // object.
    if (this.delegate != null)
      this.delegate.onRelease();
  }

  @Override
  public void onRequestFocus(WebViewProvider paramWebViewProvider)
  {
    if (this.delegate != null)
      this.delegate.onRequestFocus(paramWebViewProvider);
  }

  @Override
  public void onRequestLocation(ValueCallback<Location> paramValueCallback1, ValueCallback<Bundle> paramValueCallback2)
  {
    // Both callbacks travel unchanged; with no delegate neither is ever called by this class.
    if (this.delegate != null)
      this.delegate.onRequestLocation(paramValueCallback1, paramValueCallback2);
  }

  // False with no delegate, so the default handling is kept.
  @Override
  public boolean onShowFileChooser(WebViewProvider paramWebViewProvider, ValueCallback<Uri[]> paramValueCallback, WebViewChromeClient.FileChooserParams paramFileChooserParams)
  {
    if (this.delegate != null)
      return this.delegate.onShowFileChooser(paramWebViewProvider, paramValueCallback, paramFileChooserParams);
    return false;
  }

  @Override
  public void onShowCustomView(View paramView, WebViewChromeClient.CustomViewCallback paramCustomViewCallback)
  {
    if (this.delegate != null)
      this.delegate.onShowCustomView(paramView, paramCustomViewCallback);
  }

  // The orientation is ignored; the view is shown through onShowCustomView.
  @Override
  public void onShowCustomViewWithOrientation(View paramView, int paramInt, WebViewChromeClient.CustomViewCallback paramCustomViewCallback)
  {
    if (this.delegate != null)
      this.delegate.onShowCustomView(paramView, paramCustomViewCallback);
  }

  @Override
  public void onUpdateVisitedHistory(WebViewProvider paramWebViewProvider, String paramString, boolean paramBoolean)
  {
    if (this.delegate != null)
      this.delegate.onUpdateVisitedHistory(paramWebViewProvider, paramString, paramBoolean);
  }

  /**
   * Replaces the delegate with no check; passing null turns every forwarding method back to its
   * default.
   */
  public void setDelegate(WebViewChromeClient paramWebViewChromeClient)
  {
    this.delegate = paramWebViewChromeClient;
  }
}
