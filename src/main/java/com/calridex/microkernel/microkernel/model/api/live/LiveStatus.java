package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Whether a user is live now, and the key of the room.
 */
public class LiveStatus {

    public boolean isLive;
    public String streamKey;

    public LiveStatus() {
    }
}
