/*
 * Takes a RequestInterceptor through its setter, but its getter returns an InterceptorHolder
 * instead.
 */
package com.tencent.smtt.export.external.callback;

public interface InterceptorProvider {
    void setInterceptor(RequestInterceptor interceptor);
    InterceptorHolder getInterceptor();
}
