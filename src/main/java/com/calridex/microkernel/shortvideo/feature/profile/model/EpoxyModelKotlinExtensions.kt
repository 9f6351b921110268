/*
 * Lets model-building code add a configured SVPostModel_ in one call.
 */
package com.calridex.microkernel.shortvideo.feature.profile.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sVPost(modelInitializer: SVPostModelBuilder.() -> Unit) {
    add(SVPostModel_().apply(modelInitializer))
}
