package com.calridex.microkernel.microkernel.model.api.transfer;

import java.math.BigDecimal;

/**
 * The smallest and largest amount one transfer may move.
 */
public class TransferAmountLimit {
    private BigDecimal minAmount;
    private BigDecimal maxAmount;

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }
}
