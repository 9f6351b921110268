package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * An order of mall/order/myorders.
 */
public class MyOrdersBean {
}
