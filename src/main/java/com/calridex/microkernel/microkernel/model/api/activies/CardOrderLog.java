/*
 * Holds one card order record; BigDecimal keeps price, totalPrice and payTotalPrice exact as
 * decimals.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.math.BigDecimal;

public class CardOrderLog {
    public String cardName;
    public String disExplain;
    public BigDecimal price;
    public int quantity;
    public BigDecimal totalPrice;
    public BigDecimal payTotalPrice;
    public String time;

}
