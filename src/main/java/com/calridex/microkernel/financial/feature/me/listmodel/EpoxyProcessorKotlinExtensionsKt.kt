/*
 * Gives an Epoxy ModelCollector one inline DSL helper for each neighbour list model. Each helper
 * creates a fresh generated model, runs the caller's lambda on it to set its attributes, and then
 * adds it, so models appear in the order the helpers are called.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.calridex.microkernel.financial.feature.me.listmodel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.myNeighbour(modelInitializer: MyNeighbourModelBuilder.() -> Unit) {
    val myNeighbourModel_ = MyNeighbourModel_()
    modelInitializer.invoke(myNeighbourModel_)
    add(myNeighbourModel_)
}

inline fun ModelCollector.myNeighbourEmpty(modelInitializer: MyNeighbourEmptyModelBuilder.() -> Unit) {
    val myNeighbourEmptyModel_ = MyNeighbourEmptyModel_()
    modelInitializer.invoke(myNeighbourEmptyModel_)
    add(myNeighbourEmptyModel_)
}

inline fun ModelCollector.totalNeighbours(modelInitializer: TotalNeighboursModelBuilder.() -> Unit) {
    val totalNeighboursModel_ = TotalNeighboursModel_()
    modelInitializer.invoke(totalNeighboursModel_)
    add(totalNeighboursModel_)
}
