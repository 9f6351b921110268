/*
 * Holds a prize name together with its integer lottery index.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class LotteryPrize {
    public int lotteryIndex;
    public String prizeName;
}
