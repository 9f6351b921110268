/*
 * Adds one InviteUserModel_ to an Epoxy ModelCollector, set up by the caller's builder lambda.
 */
package com.calridex.microkernel.financial.feature.me.adapter

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.inviteUser(modelInitializer: InviteUserModelBuilder.() -> Unit) {
    add(InviteUserModel_().apply(modelInitializer))
}
