/*
 * Describes an order as returned after creation. It holds the collection account and QR code, the
 * payee, the merchant's mobile and user ID, the order id and number, the deposit amount, pay way
 * and status codes, and the payment expiry. All are plain fields read and written through getters
 * and setters, with no checks or derived values.
 */
package com.calridex.microkernel.financial.model.api.payment;

import com.calridex.microkernel.financial.model.entity.payment.Payment;

import java.math.BigDecimal;
import java.util.Date;

public class CreateOrderInfo {

    private String collectionAccount;
    private String collectionQRCode;
    private Date createTime;
    /**
     * Money is a BigDecimal, so amounts keep their exact decimal digits. For example, 0.1 stays
     * 0.1 rather than becoming a binary approximation.
     */
    private BigDecimal depositsMoney;
    private String merchantsMobile;
    private String merchantsUserID;
    private String orderId;
    private String orderNo;
    /**
     * The Payment.PayWay tag sits on the field only. The getter and setter for payWay carry no
     * such tag, so any int can pass through them.
     */
    @Payment.PayWay
    private int payWay;
    private String payeeName;
    /**
     * The status field is tagged with Payment.OrderStatus, but setStatus takes a bare int, and
     * nothing here limits it to that set.
     */
    @Payment.OrderStatus
    private int status;
    /**
     * The field keeps the "is" prefix while its accessors are isPayExpire() and setPayExpire().
     * Field-based and accessor-based mapping therefore see two different names: isPayExpire and
     * payExpire.
     */
    private boolean isPayExpire;
    /**
     * The expiry time sits beside the isPayExpire flag. Nothing in this class keeps the flag
     * consistent with this time, so each must be set on its own.
     */
    private Date payExpireTime;

    public String getCollectionAccount() {
        return collectionAccount;
    }

    public String getCollectionQRCode() {
        return collectionQRCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public BigDecimal getDepositsMoney() {
        return depositsMoney;
    }

    public String getMerchantsMobile() {
        return merchantsMobile;
    }

    public String getMerchantsUserID() {
        return merchantsUserID;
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

    public int getPayWay() {
        return payWay;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPayExpire() {
        return isPayExpire;
    }

    public void setCollectionAccount(String collectionAccount) {
        this.collectionAccount = collectionAccount;
    }

    public void setCollectionQRCode(String collectionQRCode) {
        this.collectionQRCode = collectionQRCode;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDepositsMoney(BigDecimal depositsMoney) {
        this.depositsMoney = depositsMoney;
    }

    public void setMerchantsMobile(String merchantsMobile) {
        this.merchantsMobile = merchantsMobile;
    }

    public void setMerchantsUserID(String merchantsUserID) {
        this.merchantsUserID = merchantsUserID;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Writes the isPayExpire field. The parameter name drops the prefix, which is why no "this."
     * qualifier is needed.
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

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
