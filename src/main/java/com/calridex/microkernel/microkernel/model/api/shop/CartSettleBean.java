package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of Mall/Order/CartSettle.
 */
public class CartSettleBean {
}
