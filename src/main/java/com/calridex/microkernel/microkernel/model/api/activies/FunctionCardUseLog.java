package com.calridex.microkernel.microkernel.model.api.activies;

/**
 * One function-card use, grouped by yearsMonth.
 */
public class FunctionCardUseLog {
    public String yearsMonth;
    public String useTime;
    public String useExplain;
    public String cardName;
    public int quantity;
}
