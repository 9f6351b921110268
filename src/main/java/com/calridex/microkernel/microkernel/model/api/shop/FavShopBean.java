package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A favourite shop of mall/mine/FavShopList.
 */
public class FavShopBean {
}
