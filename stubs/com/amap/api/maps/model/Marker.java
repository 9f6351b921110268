/*
 * Stand-in for the AMap SDK's Marker (vendor SDK, not served): a marker on the stand-in map; its info
 * window is the map's info-window adapter's view, shown over the map.
 */
package com.amap.api.maps.model;

public class Marker {

    /** How the stand-in map shows a marker's info window. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);
    }

    private final MarkerOptions options;
    private final InfoWindowHost host;

    public Marker(MarkerOptions options, InfoWindowHost host) {
        this.options = options;
        this.host = host;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
