/*
 * Plain holder for an order title and order number. SpecialMessage declares the same two fields
 * separately rather than using this type.
 */
package com.calridex.microkernel.model.message;

public class OrderMessage {
    /**
     * 订单名称
     */
    private String orderTitle;

    /**
     * 订单号
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }
}
