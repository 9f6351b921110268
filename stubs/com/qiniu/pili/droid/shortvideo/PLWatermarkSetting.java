/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLWatermarkSetting (vendor SDK, not served): holds the
 * watermark bitmap, position and size; the stand-in transcoder draws no watermark.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLWatermarkSetting {

    private Bitmap bitmap;
    private float x;
    private float y;
    private float width;
    private float height;
    private boolean zOrderOnTop;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setZOrderOnTop(boolean onTop) {
        this.zOrderOnTop = onTop;
    }
}
