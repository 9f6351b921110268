package com.calridex.microkernel.financial.model.api.pay;

/**
 * The order a payment provider answer belongs to.
 */
public class OrderInfo {
    public String orderNumber;
    public String money;
}
