/*
 * Each helper creates a new ReportHeaderModel_, ReportShortVideoModel_ or ReportTypeModel_,
 * applies the caller's builder lambda to it, then adds it to the collector.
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
