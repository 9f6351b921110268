/*
 * Groups three sets of integer codes, for pay way, order status and complaint status, each with
 * its own IntDef annotation for lint checks on annotated ints.
 */
package com.calridex.microkernel.financial.model.entity.payment;

import androidx.annotation.IntDef;

public class Payment {
    /**
     * Pay way codes run 1 to 3, so 0 is not a valid pay way.
     */
    @IntDef({PAYWAY_ALIPAY, PAYWAY_WECHAT, PAYWAY_BANK_CARD})
    public @interface PayWay {}
    /**
     * 支付宝
     */
    public static final int PAYWAY_ALIPAY = 1;
    /**
     * 微信
     */
    public static final int PAYWAY_WECHAT = 2;
    /**
     * 银行卡
     */
    public static final int PAYWAY_BANK_CARD = 3;

    /**
     * Order status values are not contiguous: 0, 1, 3, 4 and 5 are defined and 2 is not, so the
     * values cannot be treated as a dense range or used directly as array indexes.
     */
    @IntDef({ORDER_STATUS_UNPAID, ORDER_STATUS_PAID, ORDER_STATUS_TRANSFERRED, ORDER_STATUS_TRANSACTION_CLOSED, ORDER_STATUS_COMPLAINED})
    public @interface OrderStatus {}
    /**
     * 未支付
     */
    public static final int ORDER_STATUS_UNPAID = 0;
    /**
     * 已支付
     */
    public static final int ORDER_STATUS_PAID = 1;
    /**
     * 已出款
     */
    public static final int ORDER_STATUS_TRANSFERRED = 3;
    /**
     * 交易已关闭
     */
    public static final int ORDER_STATUS_TRANSACTION_CLOSED = 4;
    /**
     * 已投诉
     */
    public static final int ORDER_STATUS_COMPLAINED = 5;

    /**
     * Complaint status codes start at 1, unlike order status, which starts at 0.
     */
    @IntDef({COMPLAIN_STATUS_PENDING, COMPLAIN_STATUS_IN_PROCESS, COMPLAIN_STATUS_COMPLETED})
    public @interface ComplainStatus {}
    /**
     * 待处理投诉
     */
    public static final int COMPLAIN_STATUS_PENDING = 1;
    /**
     * 进行中的投诉
     */
    public static final int COMPLAIN_STATUS_IN_PROCESS = 2;
    /**
     * 已完成的投诉
     */
    public static final int COMPLAIN_STATUS_COMPLETED = 3;

}
