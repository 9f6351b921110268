/*
 * Abstract NetworkException for HTTP protocol failures, whose one protected constructor passes
 * message and cause upward.
 */
package com.tencent.smtt.export.external.callback;

public abstract class HttpProtocolException extends NetworkException {
    protected HttpProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
