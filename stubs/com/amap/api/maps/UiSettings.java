/*
 * Stand-in for the AMap SDK's UiSettings (vendor SDK, not served): the map's gesture and control
 * switches; the stand-in map draws no controls.
 */
package com.amap.api.maps;

public class UiSettings {

    private boolean tiltGestures = true;
    private boolean zoomControls = true;
    private boolean myLocationButton;

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
