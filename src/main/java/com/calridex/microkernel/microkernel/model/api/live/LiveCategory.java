package com.calridex.microkernel.microkernel.model.api.live;

/**
 * A category of live rooms.
 */
public class LiveCategory {

    public String categorycode;
    public String title;

    public LiveCategory() {
    }
}
