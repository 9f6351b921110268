package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Answer of the city look-up by location (a full-URL GET outside the live service's envelope).
 */
public class ALocationResult {

    public String status;
    public String info;
    public String province;
    public String city;

    public ALocationResult() {
    }
}
