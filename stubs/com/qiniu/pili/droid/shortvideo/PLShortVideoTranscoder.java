/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLShortVideoTranscoder (vendor SDK, not served): a device
 * stand-in. It keeps the settings the app gives and, having no encoder, writes the source file
 * unchanged to the destination path, reporting progress and success (or failure) to the listener.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {

    private final String source;
    private final String destination;
    private final StandInEncoder encoder = new StandInEncoder();
    private PLVideoEncodeSetting.BitrateMode bitrateMode;
    private PLVideoEncodeSetting.ProfileMode profileMode;
    private PLWatermarkSetting watermark;

    public PLShortVideoTranscoder(Context context, String source, String destination) {
        this.source = source;
        this.destination = destination;
    }

    public void setBitrateMode(PLVideoEncodeSetting.BitrateMode mode) {
        this.bitrateMode = mode;
    }

    public void setProfileMode(PLVideoEncodeSetting.ProfileMode mode) {
        this.profileMode = mode;
    }

    public void setWatermark(PLWatermarkSetting watermark) {
        this.watermark = watermark;
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        return encoder.start(source, destination, listener);
    }
}
