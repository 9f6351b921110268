/*
 * Creates a FollowerModel_, applies the caller's initializer and adds it to the Epoxy collector.
 */
package com.calridex.microkernel.live.ui.main.follow.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.follower(modelInitializer: FollowerModelBuilder.() -> Unit) {
  add(FollowerModel_().apply(modelInitializer))
}
