/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLUploadProgressListener (vendor SDK, not served): upload
 * progress as a fraction 0..1.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {

    void onUploadProgress(String fileKey, double percent);
}
