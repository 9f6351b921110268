/*
 * Holds the integer codes for the user order filter tabs and maps each to its label resource. It
 * differs from the merchant set by adding a pending state.
 */
package com.calridex.microkernel.financial.model.api.payment

import com.calridex.microkernel.R

object UserOrderCategory {
    /**
     * Pending uses 0. Codes 1, 3, 4, 5 and 99 have the same values as the merchant codes.
     */
    const val USER_ORDER_PENDING = 0
    const val USER_ORDER_AWAITING_CONFIRMATION = 1
    const val USER_ORDER_COMPLETED = 3
    const val USER_ORDER_CLOSED = 4
    const val USER_ORDER_COMPLAIN = 5
    const val USER_ORDER_ALL = 99

    /**
     * Insertion order is kept, so iteration yields ALL, PENDING, then 1, 3, 4, 5. An unmapped code
     * such as 2 returns null.
     */
    val USER_ORDER_CATEGORY_STRING_RES_ID_MAP: Map<Int, Int> = mutableMapOf<Int, Int>().apply {
        this[USER_ORDER_ALL] = R.string.user_order_all
        this[USER_ORDER_PENDING] = R.string.user_order_pending
        this[USER_ORDER_AWAITING_CONFIRMATION] = R.string.user_order_awaiting_confirmation
        this[USER_ORDER_COMPLETED] = R.string.user_order_completed
        this[USER_ORDER_CLOSED] = R.string.user_order_closed
        this[USER_ORDER_COMPLAIN] = R.string.user_order_complain
    }
}
