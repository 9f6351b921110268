package com.calridex.microkernel.microkernel.model.listmodel.discovery

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a [DiscoveryHeaderModel_] with [modelInitializer] and adds it to this collector.
 */
fun ModelCollector.discoveryHeader(modelInitializer: DiscoveryHeaderModelBuilder.() -> Unit) {
    val model_ = DiscoveryHeaderModel_()
    // The initializer runs before add, so attributes are set before the collector holds the model.
    modelInitializer(model_)
    add(model_)
}

/**
 * Builds a [DiscoveryItemModel_] with [modelInitializer] and adds it to this collector.
 */
fun ModelCollector.discoveryItem(modelInitializer: DiscoveryItemModelBuilder.() -> Unit) {
    val model_ = DiscoveryItemModel_()
    modelInitializer(model_)
    add(model_)
}
