/*
 * Describes the cash-out fee setup for one coin: a fee mode as an int code with its text, two fee
 * amounts, the requested amount, and minimum and maximum limits, all as plain mutable fields
 * behind getters and setters. Nothing here checks that takeMinLimit is at most takeMaxLimit or
 * that takeMonry falls between them; callers relying on those limits compare the BigDecimal values
 * themselves, with compareTo rather than equals, because equals also compares scale (1.0 and 1.00
 * differ).
 */
package com.calridex.microkernel.financial.model.api.cashout;

import java.math.BigDecimal;

public class TakePoundage {
    /**
     * 币种ID
     */
    private String coinId;
    /**
     * 币种名
     */
    private String currencyName;
    /**
     * 手续费模式
     */
    private int poundageMode;
    /**
     * 手续费模式名称
     */
    private String poundageModeDesc;
    /**
     * 手续费
     */
    private BigDecimal poundageMoney;
    /**
     * 最大提现金额
     */
    private BigDecimal takeMaxLimit;
    /**
     * 最小提现金额
     */
    private BigDecimal takeMinLimit;
    /**
     * 提现金额
     */
    private BigDecimal takeMonry;
    /**
     * 提现手续费
     */
    private BigDecimal takePoundage;

    public String getCoinId() {
        return coinId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * A fresh instance reports 0 here; poundageModeDesc is a separate string and is not derived
     * from this code.
     */
    public int getPoundageMode() {
        return poundageMode;
    }

    public String getPoundageModeDesc() {
        return poundageModeDesc;
    }

    /**
     * poundageMoney and takePoundage are independent fields; neither getter reads the other.
     */
    public BigDecimal getPoundageMoney() {
        return poundageMoney;
    }

    public BigDecimal getTakeMaxLimit() {
        return takeMaxLimit;
    }

    public BigDecimal getTakeMinLimit() {
        return takeMinLimit;
    }

    public BigDecimal getTakeMonry() {
        return takeMonry;
    }

    public BigDecimal getTakePoundage() {
        return takePoundage;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setPoundageMode(int poundageMode) {
        this.poundageMode = poundageMode;
    }

    public void setPoundageModeDesc(String poundageModeDesc) {
        this.poundageModeDesc = poundageModeDesc;
    }

    public void setPoundageMoney(BigDecimal poundageMoney) {
        this.poundageMoney = poundageMoney;
    }

    public void setTakeMaxLimit(BigDecimal takeMaxLimit) {
        this.takeMaxLimit = takeMaxLimit;
    }

    /**
     * Not compared with takeMaxLimit; null or a larger value is stored as given.
     */
    public void setTakeMinLimit(BigDecimal takeMinLimit) {
        this.takeMinLimit = takeMinLimit;
    }

    public void setTakeMonry(BigDecimal takeMonry) {
        this.takeMonry = takeMonry;
    }

    public void setTakePoundage(BigDecimal takePoundage) {
        this.takePoundage = takePoundage;
    }
}
