/*
 * Holds a payment result as five public string fields: id, order number, status, amount and
 * channel.
 */
package com.calridex.microkernel.financial.model.api.pay;

public class ADPayResult {

    public String id;
    public String order_no;
    public String status;
    public String pay_amt;
    public String pay_channel;
}
