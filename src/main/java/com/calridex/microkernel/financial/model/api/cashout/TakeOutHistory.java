/*
 * Holds one cash-out record as plain mutable state: amounts as BigDecimal, bank and coin identity
 * as strings, progress as an int status with a separate text, and apply, verify and pay times as
 * Date. Each getter returns its field unchanged and each setter overwrites it, with no checks,
 * conversions or links between fields, so every value is whatever the last setter call left there.
 * Reference fields start as null and status starts at 0.
 */
package com.calridex.microkernel.financial.model.api.cashout;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one gives an empty record that callers
 * fill through the setters.
 */
public class TakeOutHistory {

    /**
     * 实际到账
     */
    private BigDecimal actualMoney;
    /**
     * 申请时间
     */
    private Date applyTime;
    /**
     * 余额
     */
    private BigDecimal balance;
    /**
     * 银行卡卡号
     */
    private String bankCard;
    /**
     * 银行ID
     */
    private String bankID;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行开户行
     */
    private String bankOfDeposit;
    /**
     * 银行户名
     */
    private String bankUser;
    /**
     * 币种id
     */
    private String coinID;
    /**
     * 币种名称
     */
    private String coinName;
    /**
     * 提现金额
     */
    private BigDecimal money;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 手续费
     */
    private BigDecimal poundage;
    /**
     * 手续费费率
     */
    private BigDecimal poundagePercent;
    /**
     * 拒绝原因
     */
    private String rejectReason;
    /**
     * 备注
     */
    private String remark;
    /**
     * 状态
     */
    private int status;
    /**
     * 状态描述
     */
    private String statusDesc;
    /**
     * 提现编号
     */
    private String takeCashId;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 审核时间
     */
    private Date verifyTime;

    /**
     * Returns the stored amount as is; it is not computed from money, poundage or poundagePercent,
     * so any agreement between those figures is up to whoever sets them.
     */
    public BigDecimal getActualMoney() {
        return actualMoney;
    }

    /**
     * Returns the same Date object the setter received, not a copy, so mutating the result changes
     * this record; null until setApplyTime runs.
     */
    public Date getApplyTime() {
        return applyTime;
    }

    /**
     * Not recalculated when money or actualMoney change; it is only what was last set.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBankUser() {
        return bankUser;
    }

    public String getCoinID() {
        return coinID;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public Date getPayTime() {
        return payTime;
    }

    public BigDecimal getPoundage() {
        return poundage;
    }

    public BigDecimal getPoundagePercent() {
        return poundagePercent;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Status is a primitive int, so an unset record reports 0, the same as a real code 0;
     * statusDesc is stored apart and is not derived from this value.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTakeCashId() {
        return takeCashId;
    }

    public String getUserId() {
        return userId;
    }

    public Date getVerifyTime() {
        return verifyTime;
    }

    /**
     * Keeps the BigDecimal exactly as passed, scale included, so 99.50 and 99.5 stay different to
     * equals; compare amounts with compareTo.
     */
    public void setActualMoney(BigDecimal actualMoney) {
        this.actualMoney = actualMoney;
    }

    /**
     * Stores the caller's Date reference directly, so later changes to that Date show up here;
     * setPayTime and setVerifyTime behave the same way.
     */
    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBankUser(String bankUser) {
        this.bankUser = bankUser;
    }

    public void setCoinID(String coinID) {
        this.coinID = coinID;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setPoundage(BigDecimal poundage) {
        this.poundage = poundage;
    }

    /**
     * Stores the fee rate without checking it against poundage or money; nothing here multiplies
     * them.
     */
    public void setPoundagePercent(BigDecimal poundagePercent) {
        this.poundagePercent = poundagePercent;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No range check: any int, negatives included, is kept, and statusDesc is left untouched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTakeCashId(String takeCashId) {
        this.takeCashId = takeCashId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyTime(Date verifyTime) {
        this.verifyTime = verifyTime;
    }
}
