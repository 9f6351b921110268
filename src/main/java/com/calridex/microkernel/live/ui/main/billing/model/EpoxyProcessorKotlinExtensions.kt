/*
 * Epoxy DSL helpers: each one creates its generated model, applies the caller's initializer to it
 * and adds it to the collector.
 */
package com.calridex.microkernel.live.ui.main.billing.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.billingItem(modelInitializer: BillingItemModelBuilder.() -> Unit) {
  add(BillingItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.month(modelInitializer: MonthModelBuilder.() -> Unit) {
  add(MonthModel_().apply(modelInitializer))
}
