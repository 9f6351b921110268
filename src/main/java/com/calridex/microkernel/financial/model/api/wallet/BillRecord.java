/*
 * One wallet bill entry with coin, kind code and name, amount, balance, time as text and as a
 * long, and a year-month key.
 */
package com.calridex.microkernel.financial.model.api.wallet;

import java.math.BigDecimal;

public class BillRecord {
    public int coinId;
    public String coinName;
    public String desc;
    public String id;
    public int kind;
    public String kindName;
    public BigDecimal money;
    public BigDecimal balance;
    public String time;
    public long timestamp;
    public String yearsMonth;
}
