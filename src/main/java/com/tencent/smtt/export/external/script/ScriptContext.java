/*
 * Declares a script-running context that exposes its engine and Looper and can be paused, resumed
 * and destroyed.
 */
package com.tencent.smtt.export.external.script;

import android.os.Looper;

public abstract interface ScriptContext
{
  public abstract void destroy();

  public abstract ScriptEngine getEngine();

  public abstract Looper getLooper();

  public abstract void onPause();

  public abstract void onResume();
}
