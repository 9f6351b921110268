/*
 * Adds one FollowerModel_, set up by the given lambda, to the collector.
 */
package com.calridex.microkernel.live.ui.main.follow.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.follower(modelInitializer: FollowerModelBuilder.() -> Unit) {
    add(FollowerModel_().apply(modelInitializer))
}
