/*
 * Defines string codes for payment business types and a StringDef annotation so annotated
 * parameters and fields accept only these codes.
 */
package com.calridex.microkernel.financial.model.entity.pay;

import androidx.annotation.StringDef;

/**
 * 支付的业务类型:
 * 100为充值，101为购物
 */
public class PayBusinessType {

    /**
     * Lists all six constants; a new code must also be added here, or lint flags its uses where
     * this annotation is applied.
     */
    @StringDef({PAY_BUSINESS_TYPE_RECHARGE, PAY_BUSINESS_TYPE_SHOP_PAY, PAY_BUSINESS_TYPE_BRT_RECHARGE, PAY_BUSINESS_TYPE_WHB_RECHARGE, PAY_BUSINESS_TYPE_PRETTY_ID_BUY, PAY_BUSINESS_TYPE_VIP_BUY})
    public @interface Type {}

    /**
     * 充值类型
     */
    public static final String PAY_BUSINESS_TYPE_RECHARGE = "100";

    /**
     * 购物类型
     */
    public static final String PAY_BUSINESS_TYPE_SHOP_PAY = "101";

    /**
     * 贝易通充值
     */
    public static final String PAY_BUSINESS_TYPE_BRT_RECHARGE = "102";

    /**
     * 微汇宝
     */
    public static final String PAY_BUSINESS_TYPE_WHB_RECHARGE = "103";
    /**
     * 靓号, vip购买
     */
    public static final String PAY_BUSINESS_TYPE_PRETTY_ID_BUY = "104";
    /**
     * Has no comment of its own; the comment on code 104 names both pretty-ID and VIP purchases.
     */
    public static final String PAY_BUSINESS_TYPE_VIP_BUY = "105";
}
