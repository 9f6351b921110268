package com.calridex.microkernel.microkernel.model.api.live;

/**
 * One line of the live bills: a gift received or sent, with what it earned in cash and coins.
 */
public class LiveBilling {

    public String id;
    public String action;
    public String createTime;
    public double itemCash;
    public int itemCoin;
    public int giftCount;
    public String giftIcon;
    public String giftName;
    public String fromNickName;
    public String toNickName;

    public LiveBilling() {
    }
}
