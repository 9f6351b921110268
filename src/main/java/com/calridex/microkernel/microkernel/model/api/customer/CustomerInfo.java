package com.calridex.microkernel.microkernel.model.api.customer;

/**
 * 支付客服信息（MicroUserService.paymentCustomerServiceInfo）；调用方只转交结果，不读取字段
 */
public class CustomerInfo {
}
