/*
 * Abstract view client that forwards callbacks to a delegate, either built by the factory from a
 * fixed class name or handed in, writing delegate2 directly instead of calling setDelegate.
 */
package com.tencent.smtt.export.external.client;

import com.tencent.smtt.export.external.InstanceFactory;
import com.tencent.smtt.export.external.callback.WebViewClientHandler;

public abstract class ViewClient extends DelegatingWebViewClient
{
  // Delegates to the core's own view client, created by class name.
  public ViewClient(InstanceFactory paramInstanceFactory)
  {
    this.delegate2 = ((WebViewClientHandler)paramInstanceFactory.newInstance("com.tencent.smtt.webkit.WebViewClient"));
  }

  public ViewClient(WebViewClientHandler paramWebViewClientHandler)
  {
    this.delegate2 = paramWebViewClientHandler;
  }
}
