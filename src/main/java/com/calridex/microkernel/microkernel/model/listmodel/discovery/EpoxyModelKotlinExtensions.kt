/*
 * Gives Epoxy build code block-style calls that create, configure and add DiscoveryItemModel and
 * DiscoveryHeaderModel instances.
 */
package com.calridex.microkernel.microkernel.model.listmodel.discovery

import com.airbnb.epoxy.ModelCollector

/**
 * [DiscoveryItemModel]
 */
inline fun ModelCollector.discoveryItem(modelInitializer: DiscoveryItemModelBuilder.() -> Unit) {
  // Each call makes a fresh model, and apply hands it to add only after the block has run.
  add(DiscoveryItemModel_().apply(modelInitializer))
}

/**
 * [DiscoveryHeaderModel]
 */
inline fun ModelCollector.discoveryHeader(modelInitializer: DiscoveryHeaderModelBuilder.() -> Unit) {
  add(DiscoveryHeaderModel_().apply(modelInitializer))
}
