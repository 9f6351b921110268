/*
 * Abstract client-certificate request: callers read the accepted key types, issuer principals,
 * host and port, then answer with proceed (a private key and certificate chain), ignore or cancel.
 */
package com.tencent.smtt.export.external.callback;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public abstract class ClientCertRequest {
    public abstract String[] getKeyTypes();
    public abstract Principal[] getPrincipals();
    public abstract String getHost();
    public abstract int getPort();
    public abstract void proceed(PrivateKey privateKey, X509Certificate[] chain);
    public abstract void ignore();
    public abstract void cancel();
}
