/*
 * Describes one row of a merchant's complaint list by joining complaint data with its order. The
 * complaint side holds the id, number, status code and status text; the order side holds the id,
 * number, time, pay way, status code, payee, deposit and payable amounts, and expiry. Everything
 * is a plain field passed through getters and setters, with no checks between fields.
 */
package com.calridex.microkernel.financial.model.api.payment;

import com.calridex.microkernel.financial.model.entity.payment.Payment;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商家工作台投诉列表信息
 */
public class MerchantComplainListInfo {

    private String complainId;
    private String complainNo;
    /**
     * The complaint status code is tagged with Payment.ComplainStatus. Its getter and setter carry
     * no tag, so any int passes through them.
     */
    @Payment.ComplainStatus
    private int complainStatus;
    /**
     * The display text for the status is kept apart from complainStatus. Nothing here maps the
     * code to the text, so the two can disagree if only one is set.
     */
    private String complainStatusDesc;
    /**
     * createTime and orderTime are two separate Dates. Neither is copied from the other.
     */
    private Date createTime;
    private BigDecimal depositsMoney;
    private String orderId;
    private String orderNo;
    private Date orderTime;
    @Payment.PayWay
    private int payWay;
    private String payeeName;
    /**
     * The order status is tagged on both the field and its getter, unlike complainStatus.
     * setOrderStatus still accepts a bare int.
     */
    @Payment.OrderStatus
    private int orderStatus;
    /**
     * The field keeps the "is" prefix while its accessors are isPayExpire() and setPayExpire().
     * Field-based and accessor-based mapping name it differently.
     */
    private boolean isPayExpire;
    private Date payExpireTime;
    /**
     * The amount to pay is held next to depositsMoney as an independent BigDecimal. No relation
     * between the two is computed or enforced here.
     */
    private BigDecimal payableMoney;

    public String getComplainId() {
        return complainId;
    }

    public String getComplainNo() {
        return complainNo;
    }

    public int getComplainStatus() {
        return complainStatus;
    }

    public String getComplainStatusDesc() {
        return complainStatusDesc;
    }

    public Date getCreateTime() {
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

    /**
     * The getter repeats the Payment.OrderStatus tag from the field. Tools that read return
     * annotations therefore see the restricted set here.
     */
    @Payment.OrderStatus
    public int getOrderStatus() {
        return orderStatus;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public Date getPayExpireTime() {
        return payExpireTime;
    }

    /**
     * The getter repeats the Payment.PayWay tag from the field. setPayWay below does not carry it.
     */
    @Payment.PayWay
    public int getPayWay() {
        return payWay;
    }

    public BigDecimal getPayableMoney() {
        return payableMoney;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public boolean isPayExpire() {
        return isPayExpire;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setComplainNo(String complainNo) {
        this.complainNo = complainNo;
    }

    public void setComplainStatus(int complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setComplainStatusDesc(String complainStatusDesc) {
        this.complainStatusDesc = complainStatusDesc;
    }

    public void setCreateTime(Date createTime) {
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

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Writes the isPayExpire field. Nothing here compares it with payExpireTime.
     */
    public void setPayExpire(boolean payExpire) {
        isPayExpire = payExpire;
    }

    public void setPayExpireTime(Date payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPayableMoney(BigDecimal payableMoney) {
        this.payableMoney = payableMoney;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }
}
