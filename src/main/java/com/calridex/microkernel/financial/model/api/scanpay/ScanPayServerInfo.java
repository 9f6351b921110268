/*
 * Scan-pay service settings: an on/off switch, tip title and items, a rate, and the currencies
 * usable for payment.
 */
package com.calridex.microkernel.financial.model.api.scanpay;

import java.math.BigDecimal;
import java.util.List;

public class ScanPayServerInfo {

    public boolean serveSwitch;
    public List<String> tipsItem;
    public String tipsTitle;
    public BigDecimal rate;
    public List<UsableCurrency> usableCurrencys;
}
