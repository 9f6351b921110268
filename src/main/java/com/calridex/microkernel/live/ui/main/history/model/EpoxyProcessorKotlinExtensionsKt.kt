/*
 * Each extension creates one model, lets the caller's builder block configure it, then adds it to
 * the collector.
 */
package com.calridex.microkernel.live.ui.main.history.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.date(modelInitializer: DateModelBuilder.() -> Unit) {
    add(DateModel_().apply { modelInitializer() })
}

inline fun ModelCollector.liveViewHistoryItem(modelInitializer: LiveViewHistoryItemModelBuilder.() -> Unit) {
    add(LiveViewHistoryItemModel_().apply { modelInitializer() })
}
