/*
 * Lets an Epoxy ModelCollector build an InviteUserModel_ inline, configuring the fresh model
 * through the lambda before adding it.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.calridex.microkernel.financial.feature.me.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.inviteUser(modelInitializer: InviteUserModelBuilder.() -> Unit) {
    val inviteUserModel_ = InviteUserModel_()
    modelInitializer.invoke(inviteUserModel_)
    add(inviteUserModel_)
}
