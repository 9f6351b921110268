/*
 * Stand-in for Qiniu PLDroid MediaStreaming's AudioSourceCallback (vendor SDK, not served): the
 * stand-in pusher records no audio, so it never calls it.
 */
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {

    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestampNs, boolean eof);
}
