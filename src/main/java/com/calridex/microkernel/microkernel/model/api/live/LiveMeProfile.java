package com.calridex.microkernel.microkernel.model.api.live;

/**
 * The live user's own profile with the coin balance and the live profit.
 */
public class LiveMeProfile {

    public String uid;
    public String chatID;
    public String nickName;
    public String userName;
    public String avatar;
    public double brtBalance;
    public double profitCash;

    public LiveMeProfile() {
    }
}
