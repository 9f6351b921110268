/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLUploadResultListener (vendor SDK, not served): the end of
 * an upload, with the server's JSON answer or its status code and message.
 */
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {

    void onUploadVideoFailed(int statusCode, String error);

    void onUploadVideoSuccess(JSONObject result);
}
