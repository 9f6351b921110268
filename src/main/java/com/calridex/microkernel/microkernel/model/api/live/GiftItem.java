package com.calridex.microkernel.microkernel.model.api.live;

/**
 * A gift of the room's gift list: miniIcon is the still image, maxIcon the SVGA animation, coin its
 * price in coins.
 */
public class GiftItem {

    public String id;
    public String giftName;
    public String miniIcon;
    public String maxIcon;
    public int coin;

    public GiftItem() {
    }
}
