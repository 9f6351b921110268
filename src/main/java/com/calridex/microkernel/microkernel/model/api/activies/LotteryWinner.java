/*
 * Holds one winner entry as a winner string and a time string.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class LotteryWinner {

    public String time;
    public String winner;
}
