/*
 * Holds one reward configuration: four BigDecimal amounts and the int upperQuency. Each field has
 * a plain getter and setter, with no checks and no values computed from the others.
 */
package com.calridex.microkernel.shortvideo.model.api.reward;

import java.math.BigDecimal;

public class RewardInfo {
    /**
     * The BigDecimal fields stay null until a setter fills them, so callers reading them before
     * that must handle null.
     */
    private BigDecimal maxMoney;
    private BigDecimal minMoney;
    private BigDecimal randomMoney;
    private BigDecimal upperMoney;
    /**
     * As a primitive int, upperQuency defaults to 0 rather than null when it is never set.
     */
    private int upperQuency;

    public BigDecimal getMaxMoney() {
        return maxMoney;
    }

    public BigDecimal getMinMoney() {
        return minMoney;
    }

    public BigDecimal getRandomMoney() {
        return randomMoney;
    }

    public BigDecimal getUpperMoney() {
        return upperMoney;
    }

    public int getUpperQuency() {
        return upperQuency;
    }

    public void setMaxMoney(BigDecimal maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setMinMoney(BigDecimal minMoney) {
        this.minMoney = minMoney;
    }

    public void setRandomMoney(BigDecimal randomMoney) {
        this.randomMoney = randomMoney;
    }

    public void setUpperMoney(BigDecimal upperMoney) {
        this.upperMoney = upperMoney;
    }

    public void setUpperQuency(int upperQuency) {
        this.upperQuency = upperQuency;
    }
}
