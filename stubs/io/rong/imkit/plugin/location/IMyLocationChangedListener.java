/*
 * Stand-in for io.rong.imkit.plugin.location.IMyLocationChangedListener of the RongCloud IMKit
 * location module (not served): told of the device's location fixes.
 */
package io.rong.imkit.plugin.location;

public interface IMyLocationChangedListener {
    void onMyLocationChanged(AMapLocationInfo locationInfo);
}
