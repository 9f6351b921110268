/*
 * Lets Epoxy build code create, configure and add a NearlyUserItemModel in one block.
 */
package com.calridex.microkernel.microkernel.model.listmodel.nearly

import com.airbnb.epoxy.ModelCollector

/**
 * [NearlyUserItemModel]
 */
inline fun ModelCollector.nearlyUserItem(modelInitializer: NearlyUserItemModelBuilder.() -> Unit) {
  add(NearlyUserItemModel_().apply(modelInitializer))
}
