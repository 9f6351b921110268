/*
 * Lets Epoxy build code create, configure and add an SVFansModel in one block.
 */
package com.calridex.microkernel.shortvideo.feature.carelist.model

import com.airbnb.epoxy.ModelCollector

/**
 * [SVFansModel]
 */
inline fun ModelCollector.sVFans(modelInitializer: SVFansModelBuilder.() -> Unit) {
  add(SVFansModel_().apply(modelInitializer))
}
