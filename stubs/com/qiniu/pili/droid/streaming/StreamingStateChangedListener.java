/*
 * Stand-in for Qiniu PLDroid MediaStreaming's StreamingStateChangedListener (vendor SDK, not served).
 */
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {

    void onStateChanged(StreamingState state, Object extra);
}
