package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's part of the cart (Mall/Order/CartsGroupByShop): the shop and its cart lines.
 */
public class CardListOrderShopBean {
    private String shopID;
    private String shopName;
    private List<CartListOrderBean> items = new ArrayList<>();

    public String getShopID() {
        return shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public List<CartListOrderBean> getItems() {
        return items;
    }
}
