/*
 * Adds a new DateModel_ or LiveViewHistoryItemModel_ to the collector, configured by the lambda;
 * the models keep the order of the calls.
 */
package com.calridex.microkernel.live.ui.main.history.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.date(modelInitializer: DateModelBuilder.() -> Unit) {
    add(DateModel_().apply(modelInitializer))
}

fun ModelCollector.liveViewHistoryItem(modelInitializer: LiveViewHistoryItemModelBuilder.() -> Unit) {
    add(LiveViewHistoryItemModel_().apply(modelInitializer))
}
