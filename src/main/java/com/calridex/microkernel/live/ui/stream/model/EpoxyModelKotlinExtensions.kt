/*
 * Nine builders let a collector block add action, admin, chat, gift, rank, recharge and viewer
 * models. Each call makes a new instance, so no two calls share a model. The lambda sets the
 * model's fields through its builder interface, and apply passes that same instance to add.
 */
package com.calridex.microkernel.live.ui.stream.model

import com.airbnb.epoxy.ModelCollector

/**
 * Make all settings inside the lambda, because the model is added as soon as the lambda returns.
 */
fun ModelCollector.action(modelInitializer: ActionModelBuilder.() -> Unit) {
    add(ActionModel_().apply(modelInitializer))
}

fun ModelCollector.admin(modelInitializer: AdminModelBuilder.() -> Unit) {
    add(AdminModel_().apply(modelInitializer))
}

fun ModelCollector.chatMsg(modelInitializer: ChatMsgModelBuilder.() -> Unit) {
    add(ChatMsgModel_().apply(modelInitializer))
}

fun ModelCollector.gift(modelInitializer: GiftModelBuilder.() -> Unit) {
    add(GiftModel_().apply(modelInitializer))
}

fun ModelCollector.giftRecord(modelInitializer: GiftRecordModelBuilder.() -> Unit) {
    add(GiftRecordModel_().apply(modelInitializer))
}

fun ModelCollector.rankUser(modelInitializer: RankUserModelBuilder.() -> Unit) {
    add(RankUserModel_().apply(modelInitializer))
}

fun ModelCollector.recharge(modelInitializer: RechargeModelBuilder.() -> Unit) {
    add(RechargeModel_().apply(modelInitializer))
}

fun ModelCollector.smallViewer(modelInitializer: SmallViewerModelBuilder.() -> Unit) {
    add(SmallViewerModel_().apply(modelInitializer))
}

fun ModelCollector.viewer(modelInitializer: ViewerModelBuilder.() -> Unit) {
    add(ViewerModel_().apply(modelInitializer))
}
