package com.calridex.microkernel.microkernel.model.api.live;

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
        // Formats with the default locale, for example 12.345 gives "12.35"; some locales use a
        // comma separator.
        this.amount = String.format("%.2f", amount);
    }
}
