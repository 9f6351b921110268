/*
 * Holds the terms of one managed-currency product: a term in days, a rate, minimum and maximum
 * quantities, an overall cap, a step value, two ratios and an agreement link. Every accessor only
 * reads or replaces its field; nothing validates that minValue stays below maxValue, that amounts
 * fit the multi step, or computes a return from rate and fixDays.
 */
package com.calridex.microkernel.financial.model.api.currencymanage;

import java.math.BigDecimal;

public class CurrencyManageInfo {

    /**
     * 协议链接
     */
    private String agreementLink;
    /**
     * 产品期限
     */
    private int fixDays;
    /**
     * 最高额度
     */
    private BigDecimal maxAmount;
    /**
     * 最大理财数量
     */
    private BigDecimal maxValue;
    /**
     * 最小理财数量
     */
    private BigDecimal minValue;
    /**
     * 单量
     */
    private BigDecimal multi;
    /**
     * 产品利率
     */
    private BigDecimal rate;
    /**
     * 收益占比
     */
    private BigDecimal ratioA;
    /**
     * 存量占比
     */
    private BigDecimal ratioB;

    public String getAgreementLink() {
        return agreementLink;
    }

    /**
     * A primitive int, so an unset term reads as 0 days rather than null.
     */
    public int getFixDays() {
        return fixDays;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public BigDecimal getMulti() {
        return multi;
    }

    /**
     * Returned exactly as stored; whether it is a fraction or a percent is not fixed by this
     * class.
     */
    public BigDecimal getRate() {
        return rate;
    }

    public BigDecimal getRatioA() {
        return ratioA;
    }

    public BigDecimal getRatioB() {
        return ratioB;
    }

    public void setAgreementLink(String agreementLink) {
        this.agreementLink = agreementLink;
    }

    public void setFixDays(int fixDays) {
        this.fixDays = fixDays;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Not compared with maxValue or maxAmount here; the caller keeps those consistent.
     */
    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setMulti(BigDecimal multi) {
        this.multi = multi;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRatioA(BigDecimal ratioA) {
        this.ratioA = ratioA;
    }

    public void setRatioB(BigDecimal ratioB) {
        this.ratioB = ratioB;
    }
}
