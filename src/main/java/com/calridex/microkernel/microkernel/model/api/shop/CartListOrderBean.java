package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A cart line of Mall/Order/Carts.
 */
public class CartListOrderBean {
}
