/*
 * Wraps a value produced by a script engine so Java code can test its kind with the is* predicates
 * and read it as a number, string, ByteBuffer, given class or unwrapped object. A function value
 * can be called or used as a constructor, and each returns another ScriptValue.
 */
package com.tencent.smtt.export.external.script;

import java.nio.ByteBuffer;

public abstract interface ScriptValue
{
  public abstract ByteBuffer asByteBuffer();

  public abstract <T> T asType(Class<T> paramClass);

  public abstract ScriptValue call(Object[] paramArrayOfObject);

  public abstract boolean isArray();

  public abstract boolean isBoolean();

  public abstract boolean isDate();

  public abstract boolean isEmpty();

  public abstract boolean isFalse();

  public abstract boolean isFunction();

  public abstract boolean isNativeObject();

  public abstract boolean isNull();

  public abstract boolean isNumber();

  public abstract boolean isObject();

  public abstract boolean isString();

  public abstract boolean isTrue();

  public abstract boolean isUndefined();

  public abstract int length();

  public abstract ScriptValue newInstance(Object[] paramArrayOfObject);

  public abstract void putMember(Object paramObject, boolean paramBoolean);

  public abstract Number toNumber();

  @Override
  public abstract String toString();

  public abstract Object unwrap();

  /**
   * Converts one named type in both directions: wrap turns a Java object into a ScriptValue, and
   * unwrap turns one back into an object.
   */
  public static abstract interface Converter
  {
    public abstract String getTypeName();

    public abstract Object unwrap(ScriptValue paramScriptValue);

    public abstract ScriptValue wrap(Object paramObject);
  }
}
