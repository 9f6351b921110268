/*
 * Bean for one BRT purchase record: the amounts paid and credited, both conversion rates, the
 * coin, the order number and the creation time. Money and rates use BigDecimal, so decimal values
 * keep their exact scale rather than being rounded as binary doubles.
 */
package com.calridex.microkernel.financial.model.api.brt;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class BRTBuyHistory {

    private BigDecimal actualAmount;
    /**
     * brtToCny and cnyToBrt are stored separately. Nothing here checks that one is the inverse of
     * the other, so callers should read whichever direction they need.
     */
    private BigDecimal brtToCny;
    private BigDecimal cnyToBrt;
    /**
     * Gson reads and writes this field under the JSON key "coinID". Without the annotation it
     * would expect "coinId", and the field would stay null on incoming data.
     */
    @SerializedName("coinID")
    private String coinId;
    private String coinName;
    /**
     * The time appears both as a long and as the Date createTimeAt, and the two are set
     * independently.
     */
    private long createTime;
    private Date createTimeAt;
    private BigDecimal newPrice;
    private String orderNo;
    private BigDecimal rechargeAmount;

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getBrtToCny() {
        return brtToCny;
    }

    public BigDecimal getCnyToBrt() {
        return cnyToBrt;
    }

    public String getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeAt() {
        return createTimeAt;
    }

    public BigDecimal getNewPrice() {
        return newPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBrtToCny(BigDecimal brtToCny) {
        this.brtToCny = brtToCny;
    }

    public void setCnyToBrt(BigDecimal cnyToBrt) {
        this.cnyToBrt = cnyToBrt;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeAt(Date createTimeAt) {
        this.createTimeAt = createTimeAt;
    }

    public void setNewPrice(BigDecimal newPrice) {
        this.newPrice = newPrice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
}
