/*
 * Request fields for submitting an appeal against one order.
 */
package com.calridex.microkernel.financial.model.api.appeal;

public class AppealSubmitParam {

    public String explain;
    public int compType;
    public String orderId;

}
