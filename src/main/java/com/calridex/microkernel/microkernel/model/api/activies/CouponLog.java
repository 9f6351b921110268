/*
 * Holds one coupon use record with a year-month string, explanation text and quantity.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class CouponLog {
    public String yearsMonth;

     public String useTime;
    public String useExplain;
    public String  couponName;
    public String disCount;
    public int quantity;
}
