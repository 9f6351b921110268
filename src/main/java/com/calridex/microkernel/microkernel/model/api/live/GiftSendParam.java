package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Request body of a gift sent to the room's streamer: n gifts of giftId.
 */
public class GiftSendParam {

    public String streamKey;
    public String giftId;
    public int n;

    public GiftSendParam(String streamKey, String giftId, int n) {
        this.streamKey = streamKey;
        this.giftId = giftId;
        this.n = n;
    }
}
