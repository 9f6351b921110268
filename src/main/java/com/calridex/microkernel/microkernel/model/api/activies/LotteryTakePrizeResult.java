/*
 * Holds the lottery index and prize name returned for a take.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class LotteryTakePrizeResult {

    public int lotteryIndex;
    public String prizeName;
}
