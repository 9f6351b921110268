/*
 * Holds one row of a loan order list, filled through Gson: pledged and source and target amounts,
 * currencies, term, remaining days, rate figures, an int status with text, and add, check and
 * repay times. Gson maps the JSON key "loanID" to loanId; the other fields follow their names
 * under default naming. checkTime and repayTime getters are marked androidx @Nullable, so list
 * code tests them before display. Accessors only read or replace one field.
 */
package com.calridex.microkernel.financial.model.api.currencymanage;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class LoanOrderListItem {

    /**
     * 添加时间
     */
    private Date addTime;
    /**
     * 审核时间
     */
    private Date checkTime;
    /**
     * 币量
     */
    private BigDecimal epoints;
    /**
     * 理财期限
     */
    private int fixDays;
    /**
     * 币种名称
     */
    private String fromCurrencyName;
    /**
     * 理财币量来源(fromCurrencyName)
     */
    private BigDecimal fromEpoints;
    /**
     * 借贷单号
     */
    @SerializedName("loanID")
    private String loanId;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 理财唯一订单号
     */
    private String orderNumber;
    /**
     * 利息百分比
     */
    private BigDecimal rate;
    /**
     * 借款日息
     */
    private BigDecimal rateEpoints;
    /**
     * 实名制情况
     */
    private String realName;
    /**
     * 剩余天数
     */
    private int remainingDays;
    /**
     * 还款日期
     */
    private Date repayTime;
    /**
     * 状态
     */
    private int status;
    /**
     * 状态描述
     */
    private String statusDesc;
    /**
     * 收益币种名称
     */
    private String toCurrencyName;
    /**
     * 收益货币数量
     */
    private BigDecimal toEpoints;

    public Date getAddTime() {
        return addTime;
    }

    /**
     * May return null; callers check before formatting it.
     */
    @Nullable
    public Date getCheckTime() {
        return checkTime;
    }

    public BigDecimal getEpoints() {
        return epoints;
    }

    public int getFixDays() {
        return fixDays;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    public BigDecimal getFromEpoints() {
        return fromEpoints;
    }

    /**
     * Returns what Gson read from the JSON key "loanID".
     */
    public String getLoanId() {
        return loanId;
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

    /**
     * Stored as supplied; rate and epoints are not used to compute it here.
     */
    public BigDecimal getRateEpoints() {
        return rateEpoints;
    }

    public String getRealName() {
        return realName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    /**
     * Null until repayTime is set, for example when the data carries no repay date.
     */
    @Nullable
    public Date getRepayTime() {
        return repayTime;
    }

    /**
     * Primitive int, so a missing status reads 0; statusDesc is a separate field.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public BigDecimal getToEpoints() {
        return toEpoints;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    /**
     * Stores the reference directly, null included.
     */
    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setEpoints(BigDecimal epoints) {
        this.epoints = epoints;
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

    public void setLoanId(String loanId) {
        this.loanId = loanId;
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

    public void setRateEpoints(BigDecimal rateEpoints) {
        this.rateEpoints = rateEpoints;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    /**
     * Stores null or the caller's Date object as is; no copy is taken.
     */
    public void setRepayTime(Date repayTime) {
        this.repayTime = repayTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setToCurrencyName(String toCurrencyName) {
        this.toCurrencyName = toCurrencyName;
    }

    public void setToEpoints(BigDecimal toEpoints) {
        this.toEpoints = toEpoints;
    }
}
