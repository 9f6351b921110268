/*
 * Holds a BRT/CNY conversion snapshot: the two amounts, the two rates, the currCnyt figure and the
 * latest price. It only stores the values given to it and computes no conversion itself.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.math.BigDecimal;

public class BrtToCny {

    private BigDecimal brt;
    private BigDecimal brtToCny;
    private BigDecimal cny;
    private BigDecimal cnyToBrt;
    /**
     * Named currCnyt, as it stands. It is a separate value, and no getter derives it from the
     * other fields.
     */
    private BigDecimal currCnyt;
    private BigDecimal newPrice;

    public BigDecimal getBrt() {
        return brt;
    }

    public BigDecimal getBrtToCny() {
        return brtToCny;
    }

    public BigDecimal getCny() {
        return cny;
    }

    public BigDecimal getCnyToBrt() {
        return cnyToBrt;
    }

    public BigDecimal getCurrCnyt() {
        return currCnyt;
    }

    public BigDecimal getNewPrice() {
        return newPrice;
    }

    public void setBrt(BigDecimal brt) {
        this.brt = brt;
    }

    public void setBrtToCny(BigDecimal brtToCny) {
        this.brtToCny = brtToCny;
    }

    public void setCny(BigDecimal cny) {
        this.cny = cny;
    }

    public void setCnyToBrt(BigDecimal cnyToBrt) {
        this.cnyToBrt = cnyToBrt;
    }

    public void setCurrCnyt(BigDecimal currCnyt) {
        this.currCnyt = currCnyt;
    }

    public void setNewPrice(BigDecimal newPrice) {
        this.newPrice = newPrice;
    }
}
