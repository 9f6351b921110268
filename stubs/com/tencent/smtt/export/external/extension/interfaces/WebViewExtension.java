/*
 * Stand-in for the X5 (TBS) web core's web view extension (not served): the type
 * WebViewProvider.getWebViewExtension returns; no member of it is called here.
 */
package com.tencent.smtt.export.external.extension.interfaces;

public interface WebViewExtension {
}
