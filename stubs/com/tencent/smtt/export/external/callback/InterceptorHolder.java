/*
 * Stand-in for the X5 (TBS) web core's interceptor holder (not served): InterceptorProvider takes a
 * RequestInterceptor and hands it back wrapped in one of these.
 */
package com.tencent.smtt.export.external.callback;

public class InterceptorHolder {
    private final RequestInterceptor interceptor;

    public InterceptorHolder(RequestInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public RequestInterceptor getInterceptor() {
        return interceptor;
    }
}
