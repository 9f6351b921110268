package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A shop group of Mall/Order/CartsGroupByShop.
 */
public class CardListOrderShopBean {
}
