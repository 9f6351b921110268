/*
 * Five collector extensions, one per model type in this package, share one pattern: build a fresh
 * model, run the caller's block on its builder interface, and add the result. A call such as
 * liveRoomItem { ... } inside an Epoxy build pass thus adds exactly one model.
 */
package com.calridex.microkernel.live.ui.main.model

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs inside apply before add, so the collector only ever receives a configured model;
 * being inline, the lambda's body is placed at the call site.
 */
inline fun ModelCollector.liveCategory(modelInitializer: LiveCategoryModelBuilder.() -> Unit) {
    add(LiveCategoryModel_().apply { modelInitializer() })
}

inline fun ModelCollector.liveCategoryMenu(modelInitializer: LiveCategoryMenuModelBuilder.() -> Unit) {
    add(LiveCategoryMenuModel_().apply { modelInitializer() })
}

inline fun ModelCollector.liveRoomItem(modelInitializer: LiveRoomItemModelBuilder.() -> Unit) {
    add(LiveRoomItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.liveSteamingSmall(modelInitializer: LiveSteamingSmallModelBuilder.() -> Unit) {
    add(LiveSteamingSmallModel_().apply { modelInitializer() })
}

inline fun ModelCollector.meAction(modelInitializer: MeActionModelBuilder.() -> Unit) {
    add(MeActionModel_().apply { modelInitializer() })
}
