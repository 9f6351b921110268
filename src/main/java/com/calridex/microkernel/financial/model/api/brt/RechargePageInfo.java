/*
 * Recharge page data: a rate, hint lines and the selectable amount items.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.util.List;

public class RechargePageInfo {

    public double rate;
    public List<String> hints;
    public List<BalanceRechargeItem> item;
}
