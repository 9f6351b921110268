/*
 * Describes an SSL failure for a URL: its certificate, its primary error code and checks for given
 * codes.
 */
package com.tencent.smtt.export.external.callback;

import android.net.http.SslCertificate;

public interface SslError {

    boolean hasError(int error);
    SslCertificate getCertificate();
    boolean hasErrorType(int e);
    int getPrimaryError();
    String getUrl();
}
