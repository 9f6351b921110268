/*
 * Kotlin builder shortcut that adds a configured DynamicCommentModel_ inside an Epoxy
 * model-building block.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic

import com.airbnb.epoxy.ModelCollector

/**
 * [DynamicCommentModel]
 */
inline fun ModelCollector.dynamicCommentModel(modelInitializer: DynamicCommentModelBuilder.() -> Unit) {
  add(DynamicCommentModel_().apply(modelInitializer))
}
