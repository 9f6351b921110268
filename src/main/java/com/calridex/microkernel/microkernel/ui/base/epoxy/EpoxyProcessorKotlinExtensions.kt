/*
 * Adds a DSL to Epoxy's ModelCollector: each function creates a fresh model, lets the caller's
 * lambda configure it through its builder type, then adds it.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.baseEmpty(modelInitializer: BaseEmptyModelBuilder.() -> Unit): Unit {
    val model_ = BaseEmptyModel_()
    modelInitializer.invoke(model_)
    // Added only after the lambda returns, so the collector gets a configured model; if the lambda
    // throws, nothing is added.
    add(model_)

}
fun ModelCollector.baseEmptyData(modelInitializer: BaseEmptyDataModelBuilder.() -> Unit): Unit {
    val model_ = BaseEmptyDataModel_()
    modelInitializer.invoke(model_)
    add(model_)

}
fun ModelCollector.baseLoading(modelInitializer: BaseLoadingModelBuilder.() -> Unit): Unit {
    val model_ = BaseLoadingModel_()
    modelInitializer.invoke(model_)
    add(model_)

}
