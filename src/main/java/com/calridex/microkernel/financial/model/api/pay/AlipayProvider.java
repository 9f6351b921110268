/*
 * Wraps a single public order string, orderStr, for the Alipay payment flow.
 */
package com.calridex.microkernel.financial.model.api.pay;

public class AlipayProvider {

    public String orderStr;
}
