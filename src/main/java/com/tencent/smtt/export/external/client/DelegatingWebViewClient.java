/*
 * Implements WebViewClientHandler by passing calls to a replaceable delegate in the protected
 * field delegate2, checked for null on each call. With no delegate, void callbacks do nothing, the
 * three interception methods return null and the three override methods return false, so the
 * caller keeps its own loading behavior. onReceivedErrorLegacy, onReceivedLoadError,
 * onReceivedLoginRequest and onReceivedTitle have empty bodies and never reach the delegate, even
 * when one is set. onAttach is an empty hook for subclasses.
 */
package com.tencent.smtt.export.external.client;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.callback.ClientCertRequest;
import com.tencent.smtt.export.external.callback.HttpAuthHandler;
import com.tencent.smtt.export.external.callback.SslError;
import com.tencent.smtt.export.external.callback.SslErrorHandler;
import com.tencent.smtt.export.external.callback.WebResourceError;
import com.tencent.smtt.export.external.callback.WebResourceRequest2;
import com.tencent.smtt.export.external.callback.WebResourceResponse;
import com.tencent.smtt.export.external.callback.WebViewClientHandler;
import com.tencent.smtt.export.external.callback.WebViewProvider;

public abstract class DelegatingWebViewClient
  implements WebViewClientHandler
{
  /**
   * Receiver of forwarded calls; ViewClient writes it in both constructors, and setDelegate can
   * replace it later, including with null.
   */
  protected WebViewClientHandler delegate2;
  private boolean released = false;

  /**
   * Empty: the string is ignored and nothing is forwarded, so a subclass that needs the attach
   * event overrides this.
   */
  public void onAttach(String paramString)
  {
  }

  @Override
  public void onDownloadStart(WebViewProvider paramWebViewProvider, String paramString1, String paramString2, String paramString3)
  {
    if (this.delegate2 != null)
      this.delegate2.onDownloadStart(paramWebViewProvider, paramString1, paramString2, paramString3);
  }

  @Override
  public void onFormResubmission(WebViewProvider paramWebViewProvider, Message paramMessage1, Message paramMessage2)
  {
    if (this.delegate2 != null)
      this.delegate2.onFormResubmission(paramWebViewProvider, paramMessage1, paramMessage2);
  }

  @Override
  public void onFormResubmissionLegacy(WebViewProvider paramWebViewProvider, Message paramMessage1, Message paramMessage2)
  {
    if (this.delegate2 != null)
      this.delegate2.onFormResubmissionLegacy(paramWebViewProvider, paramMessage1, paramMessage2);
  }

  @Override
  public void onLoadResource(WebViewProvider paramWebViewProvider, String paramString)
  {
    if (this.delegate2 != null)
      this.delegate2.onLoadResource(paramWebViewProvider, paramString);
  }

  @Override
  public void onPageFinished(WebViewProvider paramWebViewProvider, String paramString)
  {
    if (this.delegate2 != null)
      this.delegate2.onPageFinished(paramWebViewProvider, paramString);
  }

  @Override
  public void onPageStarted(WebViewProvider paramWebViewProvider, String paramString, Bitmap paramBitmap)
  {
    if (this.delegate2 != null)
      this.delegate2.onPageStarted(paramWebViewProvider, paramString, paramBitmap);
  }

  @Override
  public void onProgressChanged(WebViewProvider paramWebViewProvider, int paramInt1, int paramInt2)
  {
    if (this.delegate2 != null)
      this.delegate2.onProgressChanged(paramWebViewProvider, paramInt1, paramInt2);
  }

  @Override
  public void onReceivedClientCertRequest(WebViewProvider paramWebViewProvider, ClientCertRequest paramClientCertRequest)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedClientCertRequest(paramWebViewProvider, paramClientCertRequest);
  }

  @Override
  public void onReceivedError(WebViewProvider paramWebViewProvider, WebResourceRequest2 paramWebResourceRequest2, WebResourceError paramWebResourceError)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedError(paramWebViewProvider, paramWebResourceRequest2, paramWebResourceError);
  }

  /**
   * Not forwarded, so a delegate learns of load failures only through onReceivedError and
   * onReceivedHttpError.
   */
  @Override
  public void onReceivedErrorLegacy(WebViewProvider paramWebViewProvider, int paramInt1, int paramInt2, String paramString)
  {
  }

  @Override
  public void onReceivedHttpAuthRequest(WebViewProvider paramWebViewProvider, HttpAuthHandler paramHttpAuthHandler, String paramString1, String paramString2)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedHttpAuthRequest(paramWebViewProvider, paramHttpAuthHandler, paramString1, paramString2);
  }

  @Override
  public void onReceivedHttpError(WebViewProvider paramWebViewProvider, int paramInt, String paramString1, String paramString2)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedHttpError(paramWebViewProvider, paramInt, paramString1, paramString2);
  }

  /**
   * Also not forwarded; the codes, description and bitmap stop here whether or not a delegate is
   * set.
   */
  @Override
  public void onReceivedLoadError(WebViewProvider paramWebViewProvider, int paramInt1, int paramInt2, String paramString, Bitmap paramBitmap)
  {
  }

  /**
   * Login requests end here and never reach the delegate.
   */
  @Override
  public void onReceivedLoginRequest(WebViewProvider paramWebViewProvider, String paramString, int paramInt)
  {
  }

  @Override
  public void onReceivedResponse(WebViewProvider paramWebViewProvider, WebResourceRequest2 paramWebResourceRequest2, WebResourceResponse paramWebResourceResponse)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedResponse(paramWebViewProvider, paramWebResourceRequest2, paramWebResourceResponse);
  }

  /**
   * With no delegate this class leaves the SslErrorHandler untouched; only the delegate can
   * proceed or cancel.
   */
  @Override
  public void onReceivedSslError(WebViewProvider paramWebViewProvider, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    if (this.delegate2 != null)
      this.delegate2.onReceivedSslError(paramWebViewProvider, paramSslErrorHandler, paramSslError);
  }

  /**
   * Titles end here, unlike DelegatingWebChromeClient.onReceivedTitle, which does forward them to
   * its delegate.
   */
  @Override
  public void onReceivedTitle(WebViewProvider paramWebViewProvider, String paramString)
  {
  }

  @Override
  public void onScaleChanged(WebViewProvider paramWebViewProvider, float paramFloat1, float paramFloat2)
  {
    if (this.delegate2 != null)
      this.delegate2.onScaleChanged(paramWebViewProvider, paramFloat1, paramFloat2);
  }

  @Override
  public void onUnhandledKeyEvent(WebViewProvider paramWebViewProvider, KeyEvent paramKeyEvent)
  {
    if (this.delegate2 != null)
      this.delegate2.onUnhandledKeyEvent(paramWebViewProvider, paramKeyEvent);
  }

  @Override
  public void onUpdateVisitedHistory(WebViewProvider paramWebViewProvider, String paramString, boolean paramBoolean)
  {
    if (this.delegate2 != null)
      this.delegate2.onUpdateVisitedHistory(paramWebViewProvider, paramString, paramBoolean);
  }

  /**
   * Same field the ViewClient constructors write; null makes every method fall back to its
   * default.
   */
  public void setDelegate(WebViewClientHandler paramWebViewClientHandler)
  {
    this.delegate2 = paramWebViewClientHandler;
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebViewProvider paramWebViewProvider, WebResourceRequest2 paramWebResourceRequest2)
  {
    // Null tells the caller no substitute response is supplied, so it loads the resource itself.
    if (this.delegate2 != null)
      return this.delegate2.shouldInterceptRequest(paramWebViewProvider, paramWebResourceRequest2);
    return null;
  }

  @Override
  public WebResourceResponse shouldInterceptRequestBundled(WebViewProvider paramWebViewProvider, WebResourceRequest2 paramWebResourceRequest2, Bundle paramBundle)
  {
    // Same rule as shouldInterceptRequest: the Bundle is forwarded untouched and null means no
    // substitute response.
    if (this.delegate2 != null)
      return this.delegate2.shouldInterceptRequestBundled(paramWebViewProvider, paramWebResourceRequest2, paramBundle);
    return null;
  }

  @Override
  public WebResourceResponse shouldInterceptUrl(WebViewProvider paramWebViewProvider, String paramString)
  {
    // Intercepts by URL string alone; null again means the caller loads the URL normally.
    if (this.delegate2 != null)
      return this.delegate2.shouldInterceptUrl(paramWebViewProvider, paramString);
    return null;
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebViewProvider paramWebViewProvider, KeyEvent paramKeyEvent)
  {
    // The && short-circuits, so a null delegate gives false without any call; with a delegate the
    // result is exactly its answer, for example true stays true.
    return (this.delegate2 != null) && (this.delegate2.shouldOverrideKeyEvent(paramWebViewProvider, paramKeyEvent));
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebViewProvider paramWebViewProvider, WebResourceRequest2 paramWebResourceRequest2)
  {
    // Same pattern: false, letting the load go ahead, unless a delegate exists and returns true.
    return (this.delegate2 != null) && (this.delegate2.shouldOverrideUrlLoading(paramWebViewProvider, paramWebResourceRequest2));
  }

  @Override
  public boolean shouldOverrideUrlLoadingLegacy(WebViewProvider paramWebViewProvider, String paramString)
  {
    // Legacy string-URL form with the same false default when no delegate is set.
    return (this.delegate2 != null) && (this.delegate2.shouldOverrideUrlLoadingLegacy(paramWebViewProvider, paramString));
  }
}
