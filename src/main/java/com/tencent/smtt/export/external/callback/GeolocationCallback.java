package com.tencent.smtt.export.external.callback;

/**
 * Answers one geolocation permission prompt for a single origin.
 */
public interface GeolocationCallback {

    /**
     * Set the Geolocation permission state for the specified origin.
     *
     * @param origin The origin for which Geolocation permissions are set.
     *
     * @param allow Whether or not the origin should be allowed to use the
     * Geolocation API.
     *
     * @param remain Whether the permission should be retained.
     */
    public void onPermissionResult(String origin, boolean allow, boolean remain);

}
