/*
 * Stand-in for the AMap SDK's MarkerOptions (vendor SDK, not served): what a marker shows.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    float anchorU;
    float anchorV;
    LatLng position;
    String title;
    String snippet;
    boolean draggable;

    /**
     * Only kept: the stub map draws no marker, so the anchor places nothing.
     */
    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
