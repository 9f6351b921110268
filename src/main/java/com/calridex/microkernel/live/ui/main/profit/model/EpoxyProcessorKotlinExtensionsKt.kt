/*
 * Adds a ProfitRecordModel_ to the collector after the caller's builder block configures it.
 */
package com.calridex.microkernel.live.ui.main.profit.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.profitRecord(modelInitializer: ProfitRecordModelBuilder.() -> Unit) {
    add(ProfitRecordModel_().apply { modelInitializer() })
}
