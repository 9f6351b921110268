/*
 * Holds the integer codes for the merchant order filter tabs and maps each code to its display
 * string resource, so a code can be turned into a label.
 */
package com.calridex.microkernel.financial.model.api.payment

import com.calridex.microkernel.R

object MerchantOrderCategory {
    /**
     * The codes skip 2, and ALL uses 99, which sits outside the status codes.
     */
    const val MERCHANT_ORDER_AWAITING_CONFIRMATION = 1
    const val MERCHANT_ORDER_COMPLETED = 3
    const val MERCHANT_ORDER_CLOSED = 4
    const val MERCHANT_ORDER_COMPLAIN = 5
    const val MERCHANT_ORDER_ALL = 99

    /**
     * mutableMapOf keeps insertion order, so iterating gives ALL first and then 1, 3, 4, 5.
     * Looking up an unlisted code such as 2 returns null.
     */
    val MERCHANT_ORDER_CATEGORY_STRING_RES_ID_MAP: Map<Int, Int> = mutableMapOf<Int, Int>().apply {
        this[MERCHANT_ORDER_ALL] = R.string.merchant_order_all
        this[MERCHANT_ORDER_AWAITING_CONFIRMATION] = R.string.merchant_order_awaiting_confirmation
        this[MERCHANT_ORDER_COMPLETED] = R.string.merchant_order_completed
        this[MERCHANT_ORDER_CLOSED] = R.string.merchant_order_closed
        this[MERCHANT_ORDER_COMPLAIN] = R.string.merchant_order_complain
    }
}
