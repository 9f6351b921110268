/*
 * Holds the result of submitting orders: a count and the list of order numbers. The count is
 * stored separately, so nothing here keeps it equal to the size of the list.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class SubmitOrdersBean {

    private int orderCount;
    /**
     * Null until setOrderNumbers runs; the getter returns this same list, not a copy.
     */
    private List<String> orderNumbers;

    public int getOrderCount() {
        return orderCount;
    }

    public List<String> getOrderNumbers() {
        return orderNumbers;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNumbers(List<String> orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    @Override
    public String toString() {
        return "SubmitOrdersBean{" +
                "orderCount=" + orderCount +
                ", orderNumbers=" + orderNumbers +
                '}';
    }
}
