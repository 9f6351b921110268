package com.calridex.microkernel.financial.model.api.pay;

/**
 * The order created for a recharge; its number is handed to the payment provider.
 */
public class RechargeOrder {
    public String orderNumber;
}
