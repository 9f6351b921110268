package com.calridex.microkernel.financial.model.api.wallet;

/**
 * One movement of a currency in the wallet.
 */
public class CurrencyFlow {
    public String coinId;
    public String money;
    public String desc;
    public String createTime;
}
