/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLUploadSetting (vendor SDK, not served): the zone and
 * scheme of the upload. The stand-in has one upload server for every zone: the stand-in backend's
 * upload endpoint, named once through setUploadUrl (the backend's routes do it when it starts).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {

    public enum PLUploadZone {
        ZONE2
    }

    private static volatile String uploadUrl;

    private PLUploadZone zone;
    private boolean httpsEnabled;

    /** The upload server of the stand-in (a URL on the loopback stand-in backend). */
    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    static String uploadUrl() {
        return uploadUrl;
    }

    public PLUploadSetting setZone(PLUploadZone zone) {
        this.zone = zone;
        return this;
    }

    public PLUploadSetting setHttpsEnabled(boolean enabled) {
        this.httpsEnabled = enabled;
        return this;
    }

    PLUploadZone getZone() {
        return zone;
    }
}
