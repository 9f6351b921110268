/*
 * Kotlin DSL helpers for building Epoxy lists with lambdas. Each helper creates the matching
 * generated model class, runs the caller's builder lambda on it to set attributes, and then adds
 * it to the collector.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added only after the lambda finishes, so every attribute the lambda sets is already
 * on it. Rows are added in the order these helpers are called.
 */
inline fun ModelCollector.billMonthHeader(modelInitializer: BillMonthHeaderModelBuilder.() -> Unit) {
    add(BillMonthHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.flowRecordItem(modelInitializer: FlowRecordItemModelBuilder.() -> Unit) {
    add(FlowRecordItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.merchantComplainItem(modelInitializer: MerchantComplainItemModelBuilder.() -> Unit) {
    add(MerchantComplainItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.paymentOrderItem(modelInitializer: PaymentOrderItemModelBuilder.() -> Unit) {
    add(PaymentOrderItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.userPaymentOrderItem(
    modelInitializer: UserPaymentOrderItemModelBuilder.() -> Unit
) {
    add(UserPaymentOrderItemModel_().apply(modelInitializer))
}
