/*
 * Pairs an order number with an isPay flag, read through isPay() and written through setPay, so
 * bean tools see the property as pay. A fresh instance prints orderNumber='null', isPay=false.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class IsPayBean {
    private String orderNumber;
    private boolean isPay;

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    @Override
    public String toString() {
        return "IsPayBean{" +
                "orderNumber='" + orderNumber + '\'' +
                ", isPay=" + isPay +
                '}';
    }
}
