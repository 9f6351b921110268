package com.calridex.microkernel.microkernel.model.api.transfer;

import java.math.BigDecimal;

/**
 * The smallest and largest amount one transfer may move.
 */
public class TransferAmountLimit {
    private BigDecimal minValue;
    private BigDecimal maxValue;

    public BigDecimal getMinValue() {
        return minValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }
}
