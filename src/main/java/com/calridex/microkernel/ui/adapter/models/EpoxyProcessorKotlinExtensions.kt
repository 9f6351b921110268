/*
 * Adds a PhoneAreaCodeModel_ configured by the builder lambda to the collector.
 */
package com.calridex.microkernel.ui.adapter.models

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.phoneAreaCode(modelInitializer: PhoneAreaCodeModelBuilder.() -> Unit) {
  add(PhoneAreaCodeModel_().apply(modelInitializer))
}
