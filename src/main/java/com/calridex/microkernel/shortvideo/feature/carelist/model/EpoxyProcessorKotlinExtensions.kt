/*
 * Adds a ModelCollector builder that creates an SVFansModel_, configures it with the lambda, then
 * adds it.
 */
package com.calridex.microkernel.shortvideo.feature.carelist.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sVFans(modelInitializer: SVFansModelBuilder.() -> Unit) {
  val model_ = SVFansModel_()
  model_.modelInitializer()
  add(model_)
}
