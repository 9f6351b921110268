/*
 * Creates a generated close-account reason model, applies the caller's block and adds it to the
 * collector.
 */
package com.calridex.microkernel.financial.feature.closeaccount

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cAReason(modelInitializer: CAReasonModelBuilder.() -> Unit) {
    add(CAReasonModel_().apply { modelInitializer() })
}
