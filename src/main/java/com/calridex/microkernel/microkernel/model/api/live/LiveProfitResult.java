package com.calridex.microkernel.microkernel.model.api.live;

/**
 * The live profit: in cash and in coins.
 */
public class LiveProfitResult {

    public double profitCash;
    public double profitCoin;

    public LiveProfitResult() {
    }
}
