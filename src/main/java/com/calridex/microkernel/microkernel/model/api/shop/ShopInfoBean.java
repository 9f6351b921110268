package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A shop of mall/shop/ShopInfo and ApplyShopInfo.
 */
public class ShopInfoBean {
}
