/*
 * Adds a ModelCollector builder that creates an SVDraftModel_, configures it with the lambda, then
 * adds it.
 */
package com.calridex.microkernel.shortvideo.feature.draft.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sVDraft(modelInitializer: SVDraftModelBuilder.() -> Unit) {
  val model_ = SVDraftModel_()
  model_.modelInitializer()
  add(model_)
}
