/*
 * Holds a price quote for buying a card; amounts are BigDecimal, so discounts and totals stay
 * exact.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.math.BigDecimal;

public class FunctionCardPriceResult {
    public int cardID;
    public String cardName;
    public int cardType;  //  卡类型（1:优惠券、2:功能卡）
    public String couponNO; //  购卡优惠券编号
    public BigDecimal totalPrice;// 0.0000
    public BigDecimal couponDisPice;//  0.0000
    public BigDecimal vipDisPice;//  0.0000
    public BigDecimal payTotalPrice;//  0.0000
    public BigDecimal price;
    public int quantity;// 1
    /**
     * Explanation strings, paired by name with couponDisPice and vipDisPice.
     */
    public String couponDisExplain;
    public String vipDisExplain;
}
