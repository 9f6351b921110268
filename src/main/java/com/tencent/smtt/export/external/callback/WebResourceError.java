/*
 * Abstract load error made of an integer code and a description.
 */
package com.tencent.smtt.export.external.callback;

public abstract class WebResourceError {

  public abstract int getErrorCode();

  public abstract CharSequence getDescription();

}
