/*
 * Single callback handing over an icon Bitmap together with a URL string.
 */
package com.tencent.smtt.export.external.callback;

import android.graphics.Bitmap;

public interface IconCallback {

    void onReceivedIcon(String url, Bitmap icon);
}
