/*
 * Serializable loan order holding an int status code, an int loan type, amount and reason text,
 * and the order id and time. Plain accessors set and read all of them. The int constants give the
 * values expected in orderStatus and loanType, but nothing here checks that a stored value is one
 * of them.
 */
package com.quavenia.ui.entities;

import java.io.Serializable;

public class ZhuiyiLoanOrderEntity implements Serializable{
    /** 订单状态 - 待审核 */
    public static final int ORDER_STATUS_WAIT_REVIEW = 1;
    /** 订单状态 - 审核已通过 */
    public static final int ORDER_STATUS_PASSED = 2;
    /** 订单状态 - 已拒贷 */
    public static final int ORDER_STATUS_REJECT = 3;
    /** 订单状态 - 待提现 */
    public static final int ORDER_STATUS_CASH_WITHDRAWAL = 4;
    /** 订单状态 - 已提现 */
    public static final int ORDER_STATUS_ALREAD_CASH_WITHDRAWAL = 5;
    /** 订单状态 - 提现失败 */
    public static final int ORDER_STATUS_CASH_WITHDRAWAL_FAILED = 6;
    /** 订单状态 - 已还款 */
    public static final int ORDER_STATUS_PAID = 7;
    /** 订单状态 - 放款失败后等待重试 */
    public static final int ORDER_STATUS_LENDING_FAILURE_WAIT_TO_TRY_AGAIN = 8;
    /** 订单状态 - 已退款 */
    public static final int ORDER_STATUS_REFUNDED = 9;
    /** 订单状态 - 放款失败等待执行撤销 */
    public static final int ORDER_STATUS_LENDING_FAILURE_TRY_TO_CANCEL = 10;
    /** 订单状态 - 等待执行面签 */
    public static final int ORDER_STATUS_WAIT_TO_FACE_SIGN = 11;
    /** 订单状态 - 放款中 */
    public static final int ORDER_STATUS_LOANNING = 12;


    /**
     * Values expected in loanType. The setter accepts any int, so compare against these constants
     * before relying on the type.
     */
    public static final int ORDER_LOAN_TYPE_QUDIANHUA = 202009;
    public static final int ORDER_LOAN_TYPE_HAIHUA = 202007;
    public static final int ORDER_LOAN_TYPE_BAOMIHUA = 202060;

    /**
     * The amount is kept as text exactly as set. Parse it before doing any arithmetic.
     */
    private String loanAmt;
    private String loanReason;
    private int loanType;
    private String orderId;
    /**
     * Expected to hold one of the status codes 1 to 12 above. An entity that was never set reads
     * 0, which matches none of them.
     */
    private int orderStatus;
    private String orderTime;

    public String getLoanAmt() {
        return loanAmt;
    }

    public String getLoanReason() {
        return loanReason;
    }

    public int getLoanType() {
        return loanType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public void setLoanReason(String loanReason) {
        this.loanReason = loanReason;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Shows all six fields in a fixed order: id, type, reason, time, status and amount.
     */
    @Override
    public String toString() {
        return "ZhuiyiLoanOrderEntity{" +
                "orderId='" + orderId +
                ", loanType=" + loanType +
                ", loanReason='" + loanReason +
                ", orderTime='" + orderTime +
                ", orderStatus=" + orderStatus +
                ", loanAmt='" + loanAmt +
                '}';
    }
}
