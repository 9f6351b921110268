/*
 * Holds the details of one transfer between two users. It records who sent and who received it,
 * the amount as a BigDecimal with its currency id and unit name, an int status, and up to three
 * timestamps for sending, receiving and return. All fields are plain mutable state, set and read
 * through accessors without validation or conversion.
 */
package com.calridex.microkernel.microkernel.model.api.transfer;

import java.math.BigDecimal;
import java.util.Date;

public class TransferDetailBean {

    private String backNote;
    /**
     * 转账退还时间
     */
    private Date backTime;
    /**
     * 货币类型主键id
     */
    private String currencyId;
    /**
     * 转账发起人ID
     */
    private String fromUserId;
    /**
     * 转账 共计金额
     */
    private BigDecimal money;
    /**
     * 转账接收时间
     */
    private Date receiveTime;
    /**
     * 转账状态
     */
    private int status;
    /**
     * 转账接收人ID
     */
    private String toUserId;
    /**
     * 转账流水编号
     */
    private String transferId;
    /**
     * 转账发起时间
     */
    private Date transferTime;
    /**
     * 货币单位名称
     */
    private String unitName;

    public String getBackNote() {
        return backNote;
    }

    /**
     * Date is mutable and the same instance is returned, so calling setTime on the result changes
     * this bean's backTime. The same holds for receiveTime and transferTime.
     */
    public Date getBackTime() {
        return backTime;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    /**
     * Returns the BigDecimal as stored. Compare amounts with compareTo, since equals also compares
     * scale and treats 1.0 and 1.00 as different.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    /**
     * Status codes are plain ints with no constants here, and an unset bean reports 0.
     */
    public int getStatus() {
        return status;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getTransferId() {
        return transferId;
    }

    public Date getTransferTime() {
        return transferTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBackNote(String backNote) {
        this.backNote = backNote;
    }

    public void setBackTime(Date backTime) {
        this.backTime = backTime;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public void setTransferTime(Date transferTime) {
        this.transferTime = transferTime;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
