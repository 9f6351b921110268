/*
 * Lets Epoxy build code create, configure and add an EditSkuModel in one block.
 */
package com.calridex.microkernel.netshop.seller.productedit.model

import com.airbnb.epoxy.ModelCollector

/**
 * [EditSkuModel]
 */
inline fun ModelCollector.editSku(modelInitializer: EditSkuModelBuilder.() -> Unit) {
  add(EditSkuModel_().apply(modelInitializer))
}
