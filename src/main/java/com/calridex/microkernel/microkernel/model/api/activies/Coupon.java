/*
 * Holds one coupon card record; its dates and discount are kept as strings and never parsed here.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class Coupon {

    public int cardType; // 卡券类型： 1 优惠券 2 功能卡
    public String couponNO;
    public String couponName;
    public String disCount;
    public String getTime;
    public String expireDate;
    public String scope;
    public String explain;
    public boolean isUse;

}
