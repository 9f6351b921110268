/*
 * Adds to the collector an SVFriendModel_ set up by the given builder lambda.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sVFriend(modelInitializer: SVFriendModelBuilder.() -> Unit) {
    add(SVFriendModel_().apply(modelInitializer))
}
