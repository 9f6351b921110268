/*
 * Adds one BlackListModel_, set up by the given lambda, to the collector.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.blackList(modelInitializer: BlackListModelBuilder.() -> Unit) {
    add(BlackListModel_().apply(modelInitializer))
}
