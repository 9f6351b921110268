/*
 * Kotlin builder helpers for Epoxy lists. Each one creates a generated model, runs the caller's
 * block to configure it, and adds it to the collector, so call order sets row order.
 */
package com.calridex.microkernel.ui.view.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.reportHeader(modelInitializer: ReportHeaderModelBuilder.() -> Unit) {
    add(ReportHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.reportShortVideo(modelInitializer: ReportShortVideoModelBuilder.() -> Unit) {
    add(ReportShortVideoModel_().apply(modelInitializer))
}

inline fun ModelCollector.reportType(modelInitializer: ReportTypeModelBuilder.() -> Unit) {
    add(ReportTypeModel_().apply(modelInitializer))
}
