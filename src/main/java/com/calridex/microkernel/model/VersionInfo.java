/*
 * Holds app update metadata for Android and iOS, read by Gson from JSON into two nested entry
 * types. The Android entry can raise its own mandatory flag: after loading, a caller passes the
 * running build number to checkIsOnGoingUpdate, which compares it against lastForcedBuild. The iOS
 * entry keeps a smaller set of fields and has no such check.
 */
package com.calridex.microkernel.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    /**
     * Gson accepts either "Android" or "android" as the key when reading, and writes "Android"
     * when serializing.
     */
    @SerializedName(value = "Android", alternate = "android")
    private AndroidVersion Android;

    private IOSVersion iOS;

    public AndroidVersion getAndroidVersion() {
        return Android;
    }

    public void setAndroidVersion(AndroidVersion android) {
        this.Android = android;
    }

    public IOSVersion getIosVersion() {
        return iOS;
    }

    public void setIos(IOSVersion ios) {
        this.iOS = ios;
    }

    /**
     * Update details for Android, with separate download URLs and MD5 values for the default and
     * the ABI64 package.
     */
    public static class AndroidVersion {
        private String build;
        private String channel;
        private String updatelog;
        private String version;
        /**
         * Kept as a string and parsed as a long only inside checkIsOnGoingUpdate.
         */
        private String lastForcedBuild;
        /**
         * Starts with the value from the data and can later be turned on by checkIsOnGoingUpdate,
         * but never turned off by it.
         */
        private boolean isRandatory;
        private String url;
        private String urlAbi64;
        private String md5;
        private String md5Abi64;
        /**
         * 直接下载
         */
        private boolean directDownload;


        public AndroidVersion() {

        }


        /**
         * Marks the update mandatory when the running build is below lastForcedBuild. For example,
         * with lastForcedBuild "120", cBuild 118 sets the flag and cBuild 120 leaves it unchanged.
         * A null or empty lastForcedBuild, or a flag that is already true, returns before parsing,
         * so parsing happens only for non-empty strings. A non-numeric value makes Long.parseLong
         * throw NumberFormatException. The flag is only ever set to true here, so calling this
         * repeatedly is harmless.
         */
        public void checkIsOnGoingUpdate(long cBuild) {
            if (lastForcedBuild != null && !TextUtils.isEmpty(lastForcedBuild) && !isRandatory
                    && cBuild < Long.parseLong(lastForcedBuild)) {
                isRandatory = true;
            }
        }

        public String getBuild() {
            return build;
        }

        public String getUpdatelog() {
            return updatelog;
        }

        public String getChannel() {
            return channel;
        }

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public String getMd5Abi64() {
            return md5Abi64;
        }

        public String getUrlAbi64() {
            return urlAbi64;
        }

        public String getVersion() {
            return version;
        }

        public boolean isRandatory() {
            return isRandatory;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public void setUpdatelog(String updatelog) {
            this.updatelog = updatelog;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlAbi64(String urlAbi64) {
            this.urlAbi64 = urlAbi64;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setMd5Abi64(String md5Abi64) {
            this.md5Abi64 = md5Abi64;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setRandatory(boolean randatory) {
            this.isRandatory = randatory;
        }

        public boolean isDirectDownload() {
            return directDownload;
        }

        public void setDirectDownload(boolean directDownload) {
            this.directDownload = directDownload;
        }

        public String getLastForcedBuild() {
            return lastForcedBuild;
        }

        public void setLastForcedBuild(String lastForcedBuild) {
            this.lastForcedBuild = lastForcedBuild;
        }

        /**
         * TextUtils.equals handles null, so a missing channel gives false. The match is exact and
         * case-sensitive: only "master" returns true.
         */
        public boolean isMasterChannel() {
            return TextUtils.equals("master", channel);
        }
    }

    /**
     * Unlike the Android entry, this has no forced-build check, so isRandatory changes only
     * through the data or setRandatory.
     */
    public static class IOSVersion {
        private String build;
        private String updatelog;
        private String version;
        private String url;
        private boolean isRandatory;

        public IOSVersion() {
        }

        public String getBuild() {
            return build;
        }

        public String getUpdatelog() {
            return updatelog;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public boolean isRandatory() {
            return isRandatory;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public void setUpdatelog(String updatelog) {
            this.updatelog = updatelog;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setRandatory(boolean randatory) {
            this.isRandatory = randatory;
        }
    }
}
