/*
 * Lets Epoxy list-building code add a NearlyUserItemModel_ row by configuring its builder inside a
 * lambda.
 */
package com.calridex.microkernel.microkernel.model.listmodel.nearly

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.nearlyUserItem(modelInitializer: NearlyUserItemModelBuilder.() -> Unit) {
  add(NearlyUserItemModel_().apply(modelInitializer))
  }
