package com.calridex.microkernel.microkernel.model.api.live;

import java.util.Locale;

/**
 * Settlement request; amount is sent as a string fixed to two decimals.
 */
public class ProfitSettleParam {
    public int settleType;
    public String password;
    public String amount;//结算字符串
    public ProfitSettleParam(int settleType, String password, double amount) {
        this.settleType = settleType;
        this.password = password;
        // Formats with a fixed locale, for example 12.345 gives "12.35"; the separator is always
        // a dot.
        this.amount = String.format(Locale.US, "%.2f", amount);
    }
}
