/*
 * Holds one selectable recharge amount: its value, display text and whether it is the selected
 * option.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.math.BigDecimal;

public class BalanceRechargeItem {

    private BigDecimal money;
    private String moneyDec;
    /**
     * Only per item. Nothing here stops several items in a list from being selected at once.
     */
    private boolean isSelect;

    public BigDecimal getMoney() {
        return money;
    }

    public String getMoneyDec() {
        return moneyDec;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setMoneyDec(String moneyDec) {
        this.moneyDec = moneyDec;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
