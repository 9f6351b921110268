/*
 * Gives Epoxy build code block-style calls for five message-list models: greet, app, interactive,
 * notify and interactive-filter items. Each call builds a fresh generated model, runs the caller's
 * block on it through its builder interface, then adds it to the collector.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import com.airbnb.epoxy.ModelCollector

/**
 * [GreetMessageItemModel]
 */
inline fun ModelCollector.greetMessageItem(modelInitializer: GreetMessageItemModelBuilder.() -> Unit) {
  // Because the function is inline, the block is expanded at the call site and no lambda object is
  // allocated.
  add(GreetMessageItemModel_().apply(modelInitializer))
}

/**
 * [AppMessageItemModel]
 */
inline fun ModelCollector.appMessageItem(modelInitializer: AppMessageItemModelBuilder.() -> Unit) {
  add(AppMessageItemModel_().apply(modelInitializer))
}

/**
 * [InteractiveMsgItemModel]
 */
inline fun ModelCollector.interactiveMsgItem(modelInitializer: InteractiveMsgItemModelBuilder.() -> Unit) {
  add(InteractiveMsgItemModel_().apply(modelInitializer))
}

/**
 * [NotifyMessageItemModel]
 */
inline fun ModelCollector.notifyMessageItem(modelInitializer: NotifyMessageItemModelBuilder.() -> Unit) {
  add(NotifyMessageItemModel_().apply(modelInitializer))
}

/**
 * [InteractiveFilterItemModel]
 */
inline fun ModelCollector.interactiveFilterItem(modelInitializer: InteractiveFilterItemModelBuilder.() -> Unit) {
  add(InteractiveFilterItemModel_().apply(modelInitializer))
}
