/*
 * Describes how a payment is to be made: a provider name, an Alipay URL and an OrderInfo, each
 * with a plain getter and setter.
 */
package com.calridex.microkernel.financial.model.api.pay;

import com.google.gson.annotations.Expose;

public class PayProvider {

    private String provider;
    @Expose
    private String alipayUrl;
    private OrderInfo orderInfo;

    public String getAlipayUrl() {
        return alipayUrl;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getProvider() {
        return provider;
    }

    public void setAlipayUrl(String alipayUrl) {
        this.alipayUrl = alipayUrl;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
