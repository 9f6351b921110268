/*
 * Kotlin DSL helpers that build a PrettyIDModel_ or PrettyIDGroupTitleModel_, apply the
 * initializer block, and add it to the collector.
 */
package com.calridex.microkernel.ui.activity.prettyid.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.prettyID(modelInitializer: PrettyIDModelBuilder.() -> Unit) {
    add(PrettyIDModel_().apply(modelInitializer))
}

fun ModelCollector.prettyIDGroupTitle(modelInitializer: PrettyIDGroupTitleModelBuilder.() -> Unit) {
    add(PrettyIDGroupTitleModel_().apply(modelInitializer))
}
