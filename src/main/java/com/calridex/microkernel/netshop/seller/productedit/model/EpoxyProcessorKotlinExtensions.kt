package com.calridex.microkernel.netshop.seller.productedit.model

import com.airbnb.epoxy.ModelCollector

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.editSku(modelInitializer: EditSkuModelBuilder.() -> Unit) {
  // Attributes are applied by the lambda before the add call, so the collector only ever sees a
  // fully configured edit model.
  add(EditSkuModel_().apply(modelInitializer))
}
