/*
 * Lets Epoxy model-building code add an SVPostModel_ configured inline through its builder.
 */
package com.calridex.microkernel.shortvideo.feature.profile.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sVPost(modelInitializer: SVPostModelBuilder.() -> Unit) {
    add(SVPostModel_().apply(modelInitializer))
}
