/*
 * Adds list rows to an Epoxy ModelCollector through builder-style extensions, one per row model in
 * this package. Each function creates a fresh model instance and runs the caller's initializer on
 * it through apply, so its attributes are set before the configured model is passed to add. The
 * order of calls inside a collector block sets the order of the rows.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the initializer lambda is copied into the call site, so no
 * function object is created per row; the value returned is whatever add returns.
 */
inline fun ModelCollector.accountManage(
    modelInitializer: AccountManageModelBuilder.() -> Unit
) = add(AccountManageModel_().apply { modelInitializer() })
inline fun ModelCollector.chatTopAd(
    modelInitializer: ChatTopAdModelBuilder.() -> Unit
) = add(ChatTopAdModel_().apply { modelInitializer() })
inline fun ModelCollector.deviceManage(
    modelInitializer: DeviceManageModelBuilder.() -> Unit
) = add(DeviceManageModel_().apply { modelInitializer() })
inline fun ModelCollector.deviceTip(
    modelInitializer: DeviceTipModelBuilder.() -> Unit
) = add(DeviceTipModel_().apply { modelInitializer() })
inline fun ModelCollector.discoveryActionItem(
    modelInitializer: DiscoveryActionItemModelBuilder.() -> Unit
) = add(DiscoveryActionItemModel_().apply { modelInitializer() })
inline fun ModelCollector.discoveryThirdJumpItem(
    modelInitializer: DiscoveryThirdJumpItemModelBuilder.() -> Unit
) = add(DiscoveryThirdJumpItemModel_().apply { modelInitializer() })
inline fun ModelCollector.liveVip(
    modelInitializer: LiveVipModelBuilder.() -> Unit
) = add(LiveVipModel_().apply { modelInitializer() })
/**
 * The initializer should set groupUser and unMuteClick, because MutedUserModel reads both lateinit
 * fields in bind and would throw if either were unset.
 */
inline fun ModelCollector.mutedUser(
    modelInitializer: MutedUserModelBuilder.() -> Unit
) = add(MutedUserModel_().apply { modelInitializer() })
inline fun ModelCollector.newFriendItem(
    modelInitializer: NewFriendItemModelBuilder.() -> Unit
) = add(NewFriendItemModel_().apply { modelInitializer() })
inline fun ModelCollector.option(
    modelInitializer: OptionModelBuilder.() -> Unit
) = add(OptionModel_().apply { modelInitializer() })
inline fun ModelCollector.safeCenterHeader(
    modelInitializer: SafeCenterHeaderModelBuilder.() -> Unit
) = add(SafeCenterHeaderModel_().apply { modelInitializer() })
inline fun ModelCollector.safeCenterQuestion(
    modelInitializer: SafeCenterQuestionModelBuilder.() -> Unit
) = add(SafeCenterQuestionModel_().apply { modelInitializer() })
inline fun ModelCollector.squareVideo(
    modelInitializer: SquareVideoModelBuilder.() -> Unit
) = add(SquareVideoModel_().apply { modelInitializer() })
inline fun ModelCollector.systemNoticeImage(
    modelInitializer: SystemNoticeImageModelBuilder.() -> Unit
) = add(SystemNoticeImageModel_().apply { modelInitializer() })
inline fun ModelCollector.systemNoticeText(
    modelInitializer: SystemNoticeTextModelBuilder.() -> Unit
) = add(SystemNoticeTextModel_().apply { modelInitializer() })
inline fun ModelCollector.terms(
    modelInitializer: TermsModelBuilder.() -> Unit
) = add(TermsModel_().apply { modelInitializer() })
inline fun ModelCollector.vipCard(
    modelInitializer: VipCardModelBuilder.() -> Unit
) = add(VipCardModel_().apply { modelInitializer() })
