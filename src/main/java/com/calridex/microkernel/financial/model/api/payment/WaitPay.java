/*
 * Holds a single nullable order ID, with the nullability marked on the field, the getter and the
 * setter parameter.
 */
package com.calridex.microkernel.financial.model.api.payment;

import androidx.annotation.Nullable;

public class WaitPay {

    @Nullable
    private String orderId;

    @Nullable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }
}
