/*
 * Stores a reward count and a BigDecimal total. No arithmetic happens here, so the total is not
 * derived from the count.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.math.BigDecimal;

public class MomentsRewardData {
    private int count;
    private BigDecimal totalMoney;

    public int getCount() {
        return count;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }
}
