/*
 * Describes a script error as two strings: its message and stack.
 */
package com.tencent.smtt.export.external.script;

public abstract interface ScriptException
{
  public abstract String getMessage();

  public abstract String getStack();
}
