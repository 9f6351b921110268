/*
 * Holds a user's balance and total money as exact decimals.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.math.BigDecimal;

public class UserEranResult {

    public BigDecimal balance;
    public BigDecimal totalMoney;
}
