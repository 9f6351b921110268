/*
 * Carries the order number returned for a balance recharge.
 */
package com.calridex.microkernel.financial.model.api.brt;

public class BalanceRechargeOrderNumber {

    public String orderNumber;
}
