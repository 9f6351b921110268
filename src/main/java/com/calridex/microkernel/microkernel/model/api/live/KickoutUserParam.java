package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Request body of a kick-out: the room's stream key and the user kicked out.
 */
public class KickoutUserParam {

    public String streamKey;
    public String userId;

    public KickoutUserParam(String streamKey, String userId) {
        this.streamKey = streamKey;
        this.userId = userId;
    }
}
