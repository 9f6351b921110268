/*
 * One currency offered for scan pay, with its ID, name and balance.
 */
package com.calridex.microkernel.financial.model.api.scanpay;

import java.math.BigDecimal;

public class UsableCurrency {
    public int currencyId;
    public String currencyName;
    public BigDecimal balance;
}
