/*
 * Holds a quote for converting to CNY: the applied, deducted and fee quantities, the fee type, the
 * CNY received and a description.
 */
package com.calridex.microkernel.financial.model.api.brt;

import java.math.BigDecimal;

public class LoveToCnyInfo {
    public BigDecimal applyQTY;
    public BigDecimal deductQTY;
    public BigDecimal feeQTY;
    public int feeType;
    /**
     * A public field, not a method, despite the get prefix.
     */
    public BigDecimal getCNY;
    public String desc;
}
