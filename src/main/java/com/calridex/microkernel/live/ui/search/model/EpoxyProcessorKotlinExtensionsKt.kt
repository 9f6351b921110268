/*
 * Adds a SearchResultModel_ to the collector once the caller's block configures it.
 */
package com.calridex.microkernel.live.ui.search.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.searchResult(modelInitializer: SearchResultModelBuilder.() -> Unit) {
    add(SearchResultModel_().apply { modelInitializer() })
}
