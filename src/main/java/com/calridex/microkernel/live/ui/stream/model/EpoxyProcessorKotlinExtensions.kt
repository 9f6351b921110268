/*
 * Gives each live-stream list model a DSL entry point. Each function creates a fresh generated
 * model, runs the caller's lambda on it to set attributes, and then adds it to the collector.
 * Because the lambda runs before add, the model arrives already configured. Models are added in
 * call order.
 */
package com.calridex.microkernel.live.ui.stream.model

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver is the builder interface, so callers see only the setters while the
 * collector gets the underscored model.
 */
inline fun ModelCollector.action(modelInitializer: ActionModelBuilder.() -> Unit) {
    add(ActionModel_().apply(modelInitializer))
}

inline fun ModelCollector.admin(modelInitializer: AdminModelBuilder.() -> Unit) {
    add(AdminModel_().apply(modelInitializer))
}

inline fun ModelCollector.chatMsg(modelInitializer: ChatMsgModelBuilder.() -> Unit) {
    add(ChatMsgModel_().apply(modelInitializer))
}

inline fun ModelCollector.gift(modelInitializer: GiftModelBuilder.() -> Unit) {
    add(GiftModel_().apply(modelInitializer))
}

inline fun ModelCollector.giftRecord(modelInitializer: GiftRecordModelBuilder.() -> Unit) {
    add(GiftRecordModel_().apply(modelInitializer))
}

inline fun ModelCollector.rankUser(modelInitializer: RankUserModelBuilder.() -> Unit) {
    add(RankUserModel_().apply(modelInitializer))
}

inline fun ModelCollector.recharge(modelInitializer: RechargeModelBuilder.() -> Unit) {
    add(RechargeModel_().apply(modelInitializer))
}

inline fun ModelCollector.smallViewer(modelInitializer: SmallViewerModelBuilder.() -> Unit) {
    add(SmallViewerModel_().apply(modelInitializer))
}

inline fun ModelCollector.viewer(modelInitializer: ViewerModelBuilder.() -> Unit) {
    add(ViewerModel_().apply(modelInitializer))
}
