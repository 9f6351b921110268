/*
 * Lets Epoxy build code create, configure and add an ImageModel in one block.
 */
package com.calridex.microkernel.netshop.seller.myshop

import com.airbnb.epoxy.ModelCollector

/**
 * [ImageModel]
 */
inline fun ModelCollector.image(modelInitializer: ImageModelBuilder.() -> Unit) {
  add(ImageModel_().apply(modelInitializer))
}
