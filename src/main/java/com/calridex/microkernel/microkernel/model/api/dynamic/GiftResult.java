package com.calridex.microkernel.microkernel.model.api.dynamic;

/**
 * Answer of a gift sent to a dynamic: its gift counts after the gift.
 */
public class GiftResult {
    public String giftNum;
    public String gift3008Num;
}
