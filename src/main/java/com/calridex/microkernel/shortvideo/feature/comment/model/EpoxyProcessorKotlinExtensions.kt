/*
 * Adds ModelCollector builders for comment, child-comment and "more" models, each creating its
 * model, configuring it with the lambda, then adding it.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sVComment(modelInitializer: SVCommentModelBuilder.() -> Unit) {
  val model_ = SVCommentModel_()
  // The initializer runs before add, so the collector always receives the model after
  // configuration.
  model_.modelInitializer()
  add(model_)
}

fun ModelCollector.sVCommentChild(modelInitializer: SVCommentChildModelBuilder.() -> Unit) {
  val model_ = SVCommentChildModel_()
  model_.modelInitializer()
  add(model_)
}

fun ModelCollector.sVCommentMore(modelInitializer: SVCommentMoreModelBuilder.() -> Unit) {
  val model_ = SVCommentMoreModel_()
  model_.modelInitializer()
  add(model_)
}
