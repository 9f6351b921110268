/*
 * Records one entry of a deposit log: a kind code, a title and short sketch text, the amount
 * changed and its display text, the balance, and the creation time. Each is a plain field with a
 * getter and setter, and none is derived from another.
 */
package com.calridex.microkernel.financial.model.api.payment;

import java.math.BigDecimal;
import java.util.Date;

public class DepsitLogItem {
    /**
     * The kind code is a primitive int, so it reads 0 when never set. This class defines no named
     * values for it.
     */
    private int kind;
    private String title;
    private String sketch;
    /**
     * The numeric change and its text form in changeMoneyDesc are stored separately. Nothing here
     * formats one from the other.
     */
    private BigDecimal changeMoney;
    private String changeMoneyDesc;
    /**
     * The balance is held as its own BigDecimal, not computed from changeMoney. Adding a change to
     * an earlier balance is not done here.
     */
    private BigDecimal balance;
    private Date createTime;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public String getChangeMoneyDesc() {
        return changeMoneyDesc;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getKind() {
        return kind;
    }

    public String getSketch() {
        return sketch;
    }

    public String getTitle() {
        return title;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setChangeMoney(BigDecimal changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setChangeMoneyDesc(String changeMoneyDesc) {
        this.changeMoneyDesc = changeMoneyDesc;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
