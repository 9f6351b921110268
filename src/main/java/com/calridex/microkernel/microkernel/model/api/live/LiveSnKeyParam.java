package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Request body naming a room by its stream key and, for user actions, the user acted on.
 */
public class LiveSnKeyParam {

    public String streamKey;
    public String userId;

    public LiveSnKeyParam(String streamKey) {
        this.streamKey = streamKey;
    }

    public LiveSnKeyParam(String streamKey, String userId) {
        this.streamKey = streamKey;
        this.userId = userId;
    }
}
