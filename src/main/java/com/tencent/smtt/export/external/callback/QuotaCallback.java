/*
 * Notified with a long quota value when that quota is exceeded.
 */
package com.tencent.smtt.export.external.callback;

public interface QuotaCallback {
    void onQuotaExceeded(long quota);
}
