/*
 * Adds a fresh PhoneAreaCodeModel_, configured by the caller's lambda, to a ModelCollector.
 */
package com.calridex.microkernel.ui.adapter.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.phoneAreaCode(modelInitializer: PhoneAreaCodeModelBuilder.() -> Unit) {
    add(PhoneAreaCodeModel_().apply(modelInitializer))
}
