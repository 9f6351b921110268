/*
 * Adds one SearchResultModel_, configured by the lambda, to the collector.
 */
package com.calridex.microkernel.live.ui.search.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.searchResult(modelInitializer: SearchResultModelBuilder.() -> Unit) {
    add(SearchResultModel_().apply(modelInitializer))
}
