package com.calridex.microkernel.financial.model.entity.pay;

import androidx.annotation.IntDef;

/**
 * 第三方支付
 */
public class ThirdPartyPay {

    /**
     * 第三方支付类型
     */
    @IntDef({PAY_TYPE_ALI_PAY, PAY_TYPE_WECHAT_PAY, PAY_TYPE_CASH_BALANCE})
    public @interface Type{}

    /**
     * 支付宝
     */
    public static final int PAY_TYPE_ALI_PAY = 100;

    /**
     * 微信支付
     */
    public static final int PAY_TYPE_WECHAT_PAY = 101;

    /**
     * 现金余额支付
     */
    public static final int PAY_TYPE_CASH_BALANCE = 102;
}
