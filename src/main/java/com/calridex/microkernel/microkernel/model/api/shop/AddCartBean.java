package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of Mall/Order/AddCart: the cart line id and the number of SKUs now in the cart.
 */
public class AddCartBean {
    private String cartId;
    private int skuCount;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }
}
