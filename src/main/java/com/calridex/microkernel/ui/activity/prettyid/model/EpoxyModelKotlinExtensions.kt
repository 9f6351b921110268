/*
 * Each helper creates a fresh PrettyIDModel_ or PrettyIDGroupTitleModel_, applies the caller's
 * builder lambda to it, then adds it to the collector.
 */
package com.calridex.microkernel.ui.activity.prettyid.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.prettyID(modelInitializer: PrettyIDModelBuilder.() -> Unit) {
    add(PrettyIDModel_().apply(modelInitializer))
}

inline fun ModelCollector.prettyIDGroupTitle(modelInitializer: PrettyIDGroupTitleModelBuilder.() -> Unit) {
    add(PrettyIDGroupTitleModel_().apply(modelInitializer))
}
