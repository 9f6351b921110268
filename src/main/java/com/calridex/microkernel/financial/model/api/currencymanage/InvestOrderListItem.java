/*
 * Holds one row of an investment order list, filled through Gson: the order's currencies and
 * amounts, term, remaining days, rate, lock and take-out flags with their dates, and two spare
 * text fields. Gson maps the JSON key "investID" to investId through @SerializedName; the other
 * fields, including the booleans isLock and isTakeOut, follow their field names under default
 * naming. lockTime and takeOutTime are marked androidx @Nullable, so list code checks them before
 * display. All accessors read or replace one field and nothing is computed.
 */
package com.calridex.microkernel.financial.model.api.currencymanage;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class InvestOrderListItem {

    /**
     * 添加时间
     */
    private Date addTime;
    /**
     * 理财期限
     */
    private int fixDays;
    /**
     * 币种名称
     */
    private String fromCurrencyName;
    /**
     * 理财币种币量
     */
    private BigDecimal fromEpoints;
    /**
     * 理财单号
     */
    @SerializedName("investID")
    private String investId;
    /**
     * 锁仓状态
     */
    private boolean isLock;
    /**
     * 是否赎回
     */
    private boolean isTakeOut;
    /**
     * 是否赎回描述
     */
    private String isTakeOutDesc;
    /**
     * 锁仓日期
     */
    @Nullable
    private Date lockTime;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 理财唯一订单号
     */
    private String orderNumber;
    /**
     * 锁仓利率
     */
    private BigDecimal rate;
    /**
     * 实名制情况
     */
    private String realName;
    /**
     * 剩余天数
     */
    private int remainingDays;
    /**
     * 预留字段1
     */
    private String remark1;
    /**
     * 预留字段2
     */
    private String remark2;
    /**
     * 取出日期
     */
    @Nullable
    private Date takeOutTime;
    /**
     * 收益币种名称
     */
    private String toCurrencyName;
    /**
     * 达到理财期限后收益币量
     */
    private BigDecimal toEpoints;

    public Date getAddTime() {
        return addTime;
    }

    /**
     * Both fixDays and remainingDays read 0 when absent; neither is derived from addTime or
     * lockTime here.
     */
    public int getFixDays() {
        return fixDays;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    /**
     * Not linked to toEpoints or rate; each amount is only what the data supplied.
     */
    public BigDecimal getFromEpoints() {
        return fromEpoints;
    }

    /**
     * Value comes from the JSON key "investID", not "investId", through the field's annotation.
     */
    public String getInvestId() {
        return investId;
    }

    public String getIsTakeOutDesc() {
        return isTakeOutDesc;
    }

    /**
     * May return null; callers must test before formatting the date in a list row.
     */
    @Nullable
    public Date getLockTime() {
        return lockTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public String getRealName() {
        return realName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    /**
     * remark1 and remark2 are passed through untouched; nothing here reads them.
     */
    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    @Nullable
    public Date getTakeOutTime() {
        return takeOutTime;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public BigDecimal getToEpoints() {
        return toEpoints;
    }

    /**
     * Getter for field isLock; JavaBeans tools see the property as "lock", Gson sees "isLock".
     */
    public boolean isLock() {
        return isLock;
    }

    /**
     * isTakeOutDesc is not derived from this flag; the two can disagree if set separately.
     */
    public boolean isTakeOut() {
        return isTakeOut;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setFixDays(int fixDays) {
        this.fixDays = fixDays;
    }

    public void setFromCurrencyName(String fromCurrencyName) {
        this.fromCurrencyName = fromCurrencyName;
    }

    public void setFromEpoints(BigDecimal fromEpoints) {
        this.fromEpoints = fromEpoints;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public void setIsTakeOutDesc(String isTakeOutDesc) {
        this.isTakeOutDesc = isTakeOutDesc;
    }

    /**
     * Writes isLock; it does not touch lockTime, so a caller changing one keeps the other in step.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setLockTime(@Nullable Date lockTime) {
        this.lockTime = lockTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setTakeOut(boolean takeOut) {
        isTakeOut = takeOut;
    }

    /**
     * Accepts null; it does not change isTakeOut.
     */
    public void setTakeOutTime(@Nullable Date takeOutTime) {
        this.takeOutTime = takeOutTime;
    }

    public void setToCurrencyName(String toCurrencyName) {
        this.toCurrencyName = toCurrencyName;
    }

    public void setToEpoints(BigDecimal toEpoints) {
        this.toEpoints = toEpoints;
    }
}
