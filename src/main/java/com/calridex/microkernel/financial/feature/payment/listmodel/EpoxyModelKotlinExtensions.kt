/*
 * Each function creates a new payment list model and runs the caller's lambda on it through its
 * builder interface. It then adds the model to the ModelCollector, so models appear in the same
 * order as the calls.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.flowRecordItem(modelInitializer: FlowRecordItemModelBuilder.() -> Unit) {
    add(FlowRecordItemModel_().apply(modelInitializer))
}

fun ModelCollector.merchantComplainItem(modelInitializer: MerchantComplainItemModelBuilder.() -> Unit) {
    add(MerchantComplainItemModel_().apply(modelInitializer))
}

fun ModelCollector.paymentOrderItem(modelInitializer: PaymentOrderItemModelBuilder.() -> Unit) {
    add(PaymentOrderItemModel_().apply(modelInitializer))
}

fun ModelCollector.userPaymentOrderItem(modelInitializer: UserPaymentOrderItemModelBuilder.() -> Unit) {
    add(UserPaymentOrderItemModel_().apply(modelInitializer))
}
