/*
 * Gives Epoxy build code block-style calls that create, configure and add SVCommentModel,
 * SVCommentChildModel and SVCommentMoreModel instances.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model

import com.airbnb.epoxy.ModelCollector

/**
 * [SVCommentModel]
 */
inline fun ModelCollector.sVComment(modelInitializer: SVCommentModelBuilder.() -> Unit) {
  add(SVCommentModel_().apply(modelInitializer))
}

/**
 * [SVCommentChildModel]
 */
inline fun ModelCollector.sVCommentChild(modelInitializer: SVCommentChildModelBuilder.() -> Unit) {
  // Each call adds a new model, so calling it twice in one build adds two models.
  add(SVCommentChildModel_().apply(modelInitializer))
}

/**
 * [SVCommentMoreModel]
 */
inline fun ModelCollector.sVCommentMore(modelInitializer: SVCommentMoreModelBuilder.() -> Unit) {
  add(SVCommentMoreModel_().apply(modelInitializer))
}
