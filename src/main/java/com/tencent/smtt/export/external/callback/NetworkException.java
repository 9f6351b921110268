/*
 * Abstract base for network failures; extending IOException lets them pass through code that
 * declares IOException.
 */
package com.tencent.smtt.export.external.callback;

import java.io.IOException;

public abstract class NetworkException extends IOException {
    protected NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
