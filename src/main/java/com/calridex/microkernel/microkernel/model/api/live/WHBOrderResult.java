/*
 * Result that holds only the orderNo returned for an order.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class WHBOrderResult {
    public String orderNo;

}
