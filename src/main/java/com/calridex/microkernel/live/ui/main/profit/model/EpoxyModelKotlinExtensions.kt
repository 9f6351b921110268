/*
 * Adds one ProfitRecordModel_, configured by the lambda, to the collector.
 */
package com.calridex.microkernel.live.ui.main.profit.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.profitRecord(modelInitializer: ProfitRecordModelBuilder.() -> Unit) {
    add(ProfitRecordModel_().apply(modelInitializer))
}
