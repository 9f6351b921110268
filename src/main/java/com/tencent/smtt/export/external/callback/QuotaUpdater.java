/*
 * Updates the quota for a URL with a retry flag; the constants give two levels, 2 and 4, each
 * under two names.
 */
package com.tencent.smtt.export.external.callback;

public interface QuotaUpdater {

    void updateQuota(String url, long newQuota, boolean retry);

    long INITIAL_QUOTA = 2;
    long QUOTA_SMALL = 2;
    long MAX_QUOTA = 4;
    long QUOTA_LARGE = 4;
}
