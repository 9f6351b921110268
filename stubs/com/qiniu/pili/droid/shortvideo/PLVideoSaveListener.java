/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLVideoSaveListener (vendor SDK, not served): the callbacks
 * of a transcode or compose job, as the app implements them.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String outputFile);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
