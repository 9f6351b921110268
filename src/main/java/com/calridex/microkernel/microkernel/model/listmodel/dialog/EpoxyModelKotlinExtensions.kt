/*
 * Gives Epoxy list-building code one call that creates, configures and adds a
 * BottomSelectListModel.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog

import com.airbnb.epoxy.ModelCollector

/**
 * [BottomSelectListModel]
 */
inline fun ModelCollector.bottomSelectList(modelInitializer: BottomSelectListModelBuilder.() -> Unit) {
  add(BottomSelectListModel_().apply(modelInitializer))
}
