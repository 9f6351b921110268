/*
 * Adds a new billing item or month model to the collector, each configured by the lambda before
 * being added.
 */
package com.calridex.microkernel.live.ui.main.billing.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.billingItem(modelInitializer: BillingItemModelBuilder.() -> Unit) {
    add(BillingItemModel_().apply(modelInitializer))
}

fun ModelCollector.month(modelInitializer: MonthModelBuilder.() -> Unit) {
    add(MonthModel_().apply(modelInitializer))
}
