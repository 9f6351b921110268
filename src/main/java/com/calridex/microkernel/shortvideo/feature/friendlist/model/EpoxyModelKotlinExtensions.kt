/*
 * Lets Epoxy build code create, configure and add an SVFriendModel in one block.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model

import com.airbnb.epoxy.ModelCollector

/**
 * [SVFriendModel]
 */
inline fun ModelCollector.sVFriend(modelInitializer: SVFriendModelBuilder.() -> Unit) {
  add(SVFriendModel_().apply(modelInitializer))
}
