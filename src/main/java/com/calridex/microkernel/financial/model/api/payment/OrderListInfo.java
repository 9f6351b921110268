/*
 * Describes one order in an order list: the order id and number, a linked complaint id, the payee
 * and recharging user's names, deposit and payable amounts, a status code with its text, and
 * payment times and expiry. Each field is a plain value behind a getter and setter, with no checks
 * or derived values.
 */
package com.calridex.microkernel.financial.model.api.payment;

import com.calridex.microkernel.financial.model.entity.payment.Payment;

import java.math.BigDecimal;
import java.util.Date;

public class OrderListInfo {

    /**
     * The complaint id links the order to a complaint. It stays null when the source gives none.
     */
    private String complainId;
    /**
     * Here createTime is a String, unlike the Date used for payTime and payExpireTime in this
     * class and for createTime in CreateOrderInfo. Callers get the text unparsed.
     */
    private String createTime;
    private BigDecimal depositsMoney;
    /**
     * payableMoney and depositsMoney are separate BigDecimals. This class computes neither from
     * the other.
     */
    private BigDecimal payableMoney;
    private String orderId;
    private String orderNo;
    private String payeeName;
    private Date payExpireTime;
    private Date payTime;
    private String rechargeNickName;
    private String rechargeUserName;
    /**
     * The status field is tagged with Payment.OrderStatus, while getStatus and setStatus pass a
     * bare int with no check.
     */
    @Payment.OrderStatus
    private int status;
    /**
     * The status text is kept apart from status. Nothing here maps the code to the text, so both
     * must be filled to agree.
     */
    private String statusdesc;
    /**
     * The field keeps the "is" prefix while its accessors are isPayExpire() and setPayExpire().
     * Field-based and accessor-based mapping name it differently, and nothing ties it to
     * payExpireTime.
     */
    private boolean isPayExpire;

    public String getComplainId() {
        return complainId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getDepositsMoney() {
        return depositsMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Date getPayExpireTime() {
        return payExpireTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public BigDecimal getPayableMoney() {
        return payableMoney;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRechargeNickName() {
        return rechargeNickName;
    }

    public String getRechargeUserName() {
        return rechargeUserName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public boolean isPayExpire() {
        return isPayExpire;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepositsMoney(BigDecimal depositsMoney) {
        this.depositsMoney = depositsMoney;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Writes the isPayExpire field. The parameter name drops the prefix, so no "this." qualifier
     * is needed.
     */
    public void setPayExpire(boolean payExpire) {
        isPayExpire = payExpire;
    }

    public void setPayExpireTime(Date payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setPayableMoney(BigDecimal payableMoney) {
        this.payableMoney = payableMoney;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRechargeNickName(String rechargeNickName) {
        this.rechargeNickName = rechargeNickName;
    }

    public void setRechargeUserName(String rechargeUserName) {
        this.rechargeUserName = rechargeUserName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }
}
