/*
 * Holds one charge choice: an amount, its display text, and whether it is currently selected.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.math.BigDecimal;

public class BRTChargeItem {

    /**
     * BigDecimal keeps the amount exact; moneyDec is separate text and is not derived from money
     * here.
     */
    private BigDecimal money;
    private String moneyDec;
    private boolean isSelect;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getMoneyDec() {
        return moneyDec;
    }

    public void setMoneyDec(String moneyDec) {
        this.moneyDec = moneyDec;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
