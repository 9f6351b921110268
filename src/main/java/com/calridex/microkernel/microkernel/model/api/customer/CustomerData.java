package com.calridex.microkernel.microkernel.model.api.customer;

/**
 * 客服信息（MicroUserService.customerInfo）；调用方只转交结果，不读取字段
 */
public class CustomerData {
}
