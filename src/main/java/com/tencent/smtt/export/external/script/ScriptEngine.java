/*
 * Declares a script engine: evaluate returns a ScriptValue directly, while evaluateAsync reports a
 * String and evaluateAsyncValue a ScriptValue through a ValueCallback, each taking source text and
 * a URL. Failures can be routed to a callback receiving ScriptException values. Engines can also
 * be named, linked to other engines, given properties, loaded, released and destroyed, and they
 * exchange byte arrays through read and write.
 */
package com.tencent.smtt.export.external.script;

import android.webkit.ValueCallback;

import java.net.URL;

public abstract interface ScriptEngine
{
  public abstract void destroy();

  public abstract ScriptValue evaluate(String paramString, URL paramURL);

  public abstract void evaluateAsync(String paramString, ValueCallback<String> paramValueCallback, URL paramURL);

  public abstract void evaluateAsyncValue(String paramString, ValueCallback<ScriptValue> paramValueCallback, URL paramURL);

  public abstract int getState();

  public void linkEngine(String paramString1, ScriptEngine paramScriptEngine, String paramString2);

  public abstract void load(String paramString);

  public abstract byte[] read(int paramInt);

  public abstract void release(Object paramObject);

  public abstract void setErrorHandler(ValueCallback<ScriptException> paramValueCallback);

  public abstract void setName(String paramString);

  public abstract void setProperty(Object paramObject, String paramString);

  public abstract int write(int paramInt, byte[] paramArrayOfByte);
}
