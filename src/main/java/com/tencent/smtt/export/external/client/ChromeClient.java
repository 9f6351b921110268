/*
 * Abstract chrome client that forwards callbacks to a delegate, either one the factory builds from
 * a fixed class name or one handed in and stored through setDelegate.
 */
package com.tencent.smtt.export.external.client;

import com.tencent.smtt.export.external.InstanceFactory;
import com.tencent.smtt.export.external.callback.WebViewChromeClient;

public abstract class ChromeClient extends DelegatingWebChromeClient
{
  // Delegates to the core's own chrome client, created by class name.
  public ChromeClient(InstanceFactory paramInstanceFactory)
  {
    this.delegate = ((WebViewChromeClient)paramInstanceFactory.newInstance("com.tencent.smtt.webkit.WebChromeClient"));
  }

  public ChromeClient(WebViewChromeClient paramWebViewChromeClient)
  {
    setDelegate(paramWebViewChromeClient);
  }
}
