/*
 * Holds only the order number string of a created order.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class CreateOrderResult {
    public String orderNo;
}
