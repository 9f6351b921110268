/*
 * NetworkException for QUIC failures that also exposes an integer detailed error code supplied by
 * its subclass.
 */
package com.tencent.smtt.export.external.callback;

public abstract class QuicException extends NetworkException {
    protected QuicException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getQuicDetailedErrorCode();
}
