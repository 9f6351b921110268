/*
 * Typed builder functions on Epoxy's ModelCollector, one per list model in this package, let a
 * controller declare rows in a block instead of constructing each underscore model class by hand.
 * Every function is inline and follows the same path: it creates the model, runs the caller's
 * block against that model's builder interface, then passes the model to add, so rows appear in
 * the order of the calls.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import com.airbnb.epoxy.ModelCollector

// Each function builds one model, lets the initializer configure it and adds it to the collector.
inline fun ModelCollector.cardExchangeLog(modelInitializer: CardExchangeLogModelBuilder.() -> Unit) {
    // apply runs the block before add, so every attribute and the id are set first; Epoxy rejects
    // a model without an id and treats changing a model after it has been added as an error.
    add(CardExchangeLogModel_().apply(modelInitializer))
}

inline fun ModelCollector.cardOrderLog(modelInitializer: CardOrderLogModelBuilder.() -> Unit) {
    // The block is not crossinline, so a bare return inside it exits the calling function and
    // skips the add, leaving that row out.
    add(CardOrderLogModel_().apply(modelInitializer))
}

inline fun ModelCollector.cardUseItem(modelInitializer: CardUseItemModelBuilder.() -> Unit) {
    add(CardUseItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.coupon(modelInitializer: CouponModelBuilder.() -> Unit) {
    add(CouponModel_().apply(modelInitializer))
}

inline fun ModelCollector.functionCardPointShop(
    modelInitializer: FunctionCardPointShopModelBuilder.() -> Unit,
) {
    // The block must set card and buyClickListener, the two lateinit attributes of
    // FunctionCardPointShopModel, or its bind throws UninitializedPropertyAccessException when the
    // row is shown.
    add(FunctionCardPointShopModel_().apply(modelInitializer))
}

inline fun ModelCollector.functionCardShop(modelInitializer: FunctionCardShopModelBuilder.() -> Unit) {
    add(FunctionCardShopModel_().apply(modelInitializer))
}

inline fun ModelCollector.levelPrivilegeItem(modelInitializer: LevelPrivilegeItemModelBuilder.() -> Unit) {
    add(LevelPrivilegeItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.levelUpGuide(modelInitializer: LevelUpGuideModelBuilder.() -> Unit) {
    add(LevelUpGuideModel_().apply(modelInitializer))
}

inline fun ModelCollector.microCoinRecharge(modelInitializer: MicroCoinRechargeModelBuilder.() -> Unit) {
    add(MicroCoinRechargeModel_().apply(modelInitializer))
}

inline fun ModelCollector.pointTradeLog(modelInitializer: PointTradeLogModelBuilder.() -> Unit) {
    add(PointTradeLogModel_().apply(modelInitializer))
}

inline fun ModelCollector.rankingGroup(modelInitializer: RankingGroupModelBuilder.() -> Unit) {
    add(RankingGroupModel_().apply(modelInitializer))
}

inline fun ModelCollector.rankingTypeItem(modelInitializer: RankingTypeItemModelBuilder.() -> Unit) {
    add(RankingTypeItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.rankingUser(modelInitializer: RankingUserModelBuilder.() -> Unit) {
    add(RankingUserModel_().apply(modelInitializer))
}

inline fun ModelCollector.rankingUserSquare(modelInitializer: RankingUserSquareModelBuilder.() -> Unit) {
    add(RankingUserSquareModel_().apply(modelInitializer))
}

inline fun ModelCollector.selectGroup(modelInitializer: SelectGroupModelBuilder.() -> Unit) {
    add(SelectGroupModel_().apply(modelInitializer))
}

inline fun ModelCollector.signInStatus(modelInitializer: SignInStatusModelBuilder.() -> Unit) {
    add(SignInStatusModel_().apply(modelInitializer))
}

inline fun ModelCollector.taskItem(modelInitializer: TaskItemModelBuilder.() -> Unit) {
    add(TaskItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.userCard(modelInitializer: UserCardModelBuilder.() -> Unit) {
    add(UserCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.vipPrivilege(modelInitializer: VipPrivilegeModelBuilder.() -> Unit) {
    add(VipPrivilegeModel_().apply(modelInitializer))
}
