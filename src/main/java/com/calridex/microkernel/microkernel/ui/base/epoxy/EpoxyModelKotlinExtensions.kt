/*
 * Offers block-style Epoxy calls that create, configure and add the BaseLoadingModel,
 * BaseEmptyModel and BaseEmptyDataModel.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * [BaseLoadingModel]
 */
inline fun ModelCollector.baseLoading(modelInitializer: BaseLoadingModelBuilder.() -> Unit) {
  // Properties set in the block are already on the model when the collector receives it, since add
  // runs after apply.
  add(BaseLoadingModel_().apply(modelInitializer))
}

/**
 * [BaseEmptyModel]
 */
inline fun ModelCollector.baseEmpty(modelInitializer: BaseEmptyModelBuilder.() -> Unit) {
  add(BaseEmptyModel_().apply(modelInitializer))
}

/**
 * [BaseEmptyDataModel]
 */
inline fun ModelCollector.baseEmptyData(modelInitializer: BaseEmptyDataModelBuilder.() -> Unit) {
  add(BaseEmptyDataModel_().apply(modelInitializer))
}
