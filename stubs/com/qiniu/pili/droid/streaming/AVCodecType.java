/*
 * Stand-in for Qiniu PLDroid MediaStreaming's AVCodecType (vendor SDK, not served).
 */
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC
}
