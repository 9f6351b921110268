/*
 * Holds a payment provider reply as three public strings: status, payment info and a query URL.
 */
package com.calridex.microkernel.financial.model.api.pay;

public class AdaPayProvider {

    public String status;
    public String pay_info;
    public String query_url;
}
