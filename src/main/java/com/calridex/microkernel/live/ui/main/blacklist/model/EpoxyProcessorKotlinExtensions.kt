/*
 * Creates a BlackListModel_, applies the caller's initializer and adds it to the Epoxy collector.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.blackList(modelInitializer: BlackListModelBuilder.() -> Unit) {
  add(BlackListModel_().apply(modelInitializer))
}
