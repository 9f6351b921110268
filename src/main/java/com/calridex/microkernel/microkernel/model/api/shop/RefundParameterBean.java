/*
 * Carries the inputs of a refund request through plain accessors: order number, amount as text,
 * reason and image URLs.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class RefundParameterBean {
    /**
     * applyMoney is a String here, whereas OrderRefundInfoBean holds applyMoney as a double, so
     * any numeric check or conversion happens outside this class.
     */
    private String applyMoney;

    public String getApplyMoney() {
        return applyMoney;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    private List<String> imgUrls;
    private String orderNumber;
    private String returnReason;
}
