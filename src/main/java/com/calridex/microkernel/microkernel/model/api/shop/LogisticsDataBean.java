package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of mall/order/Logistics.
 */
public class LogisticsDataBean {
}
