/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLVideoEncodeSetting (vendor SDK, not served): holds the
 * encoding size, bitrate and profile the app asks for; the stand-in has no encoder that reads them.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    public enum BitrateMode {
        BITRATE_PRIORITY
    }

    public enum ProfileMode {
        HIGH
    }

    private int width;
    private int height;
    private int bitrate;
    private ProfileMode profileMode;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setProfileMode(ProfileMode profileMode) {
        this.profileMode = profileMode;
        return this;
    }
}
