/*
 * Holds a user's take count with a prize URI and message text.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class LotteryTakeCount {

    public int userId;
    public int takeCount;
    public String prizeUri;
    public String msg;
}
