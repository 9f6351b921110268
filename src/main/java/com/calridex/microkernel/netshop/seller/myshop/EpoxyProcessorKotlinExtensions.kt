package com.calridex.microkernel.netshop.seller.myshop

import com.airbnb.epoxy.ModelCollector

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.image(modelInitializer: ImageModelBuilder.() -> Unit) {
  // The initializer runs on the new model before it is added, so every attribute set in the lambda
  // is in place when the collector receives it.
  add(ImageModel_().apply(modelInitializer))
}
