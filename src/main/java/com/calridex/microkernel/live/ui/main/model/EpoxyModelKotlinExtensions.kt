/*
 * Adds a new live room item or me-action model to the collector after the lambda has configured
 * it.
 */
package com.calridex.microkernel.live.ui.main.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.liveRoomItem(modelInitializer: LiveRoomItemModelBuilder.() -> Unit) {
    add(LiveRoomItemModel_().apply(modelInitializer))
}

fun ModelCollector.meAction(modelInitializer: MeActionModelBuilder.() -> Unit) {
    add(MeActionModel_().apply(modelInitializer))
}
