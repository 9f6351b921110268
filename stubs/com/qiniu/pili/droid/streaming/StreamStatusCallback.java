/*
 * Stand-in for Qiniu PLDroid MediaStreaming's StreamStatusCallback (vendor SDK, not served).
 */
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {

    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
