package com.calridex.microkernel.microkernel.model.api.shop;

/**
 * Answer of Mall/Order/ModifyCart: the cart line and the count it now holds.
 */
public class ModifyCartBean {
    private String cartId;
    private int buyCount;

    public String getCartId() {
        return cartId;
    }

    public int getBuyCount() {
        return buyCount;
    }
}
