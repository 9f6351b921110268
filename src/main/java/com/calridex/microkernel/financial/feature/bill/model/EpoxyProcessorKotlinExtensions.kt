/*
 * Kotlin DSL helpers that each create a generated bill model, apply the caller's builder block and
 * add it to the collector.
 */
package com.calridex.microkernel.financial.feature.bill.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.billRecordItem(modelInitializer: BillRecordItemModelBuilder.() -> Unit) {
    add(BillRecordItemModel_().apply { modelInitializer() })
}

fun ModelCollector.billType(modelInitializer: BillTypeModelBuilder.() -> Unit) {
    add(BillTypeModel_().apply { modelInitializer() })
}
