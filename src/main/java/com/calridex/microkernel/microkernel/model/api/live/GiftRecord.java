package com.calridex.microkernel.microkernel.model.api.live;

/**
 * A gift the streamer received in the room.
 */
public class GiftRecord {

    public String id;
    public String giftId;
    public String fromNickName;

    public GiftRecord() {
    }
}
