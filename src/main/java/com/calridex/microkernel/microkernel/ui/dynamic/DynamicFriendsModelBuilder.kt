/*
 * Builds the Epoxy models for the friends' dynamic feed each time the controller rebuilds. The
 * search model comes first on every build. The shared firstLoading flag suppresses all other
 * content on the first build and is cleared then, so later builds show either an empty state or
 * the feed. Each non-ad item becomes an image or text card whose clicks go back to the fragment's
 * handlers. Delete is wired only on the current user's own posts.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.airbnb.epoxy.EpoxyController
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicFriendEmptyModel_
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicImageItemModel_
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicItemModel_
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicSearchModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import kotlin.jvm.internal.Ref

/**
 * firstLoading is held in a Ref so that clearing it persists across builds and is seen by whoever
 * created it.
 */
class DynamicFriendsModelBuilder(
    private val firstLoading: Ref.BooleanRef,
    private val fragment: DynamicFriendsFragment
) :
    Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        val searchModel = DynamicSearchModel_()
        searchModel.id("search")
        controller.add(searchModel)
        // The first build only shows the search bar; list content follows on later builds
        if (!firstLoading.element) {
            // An empty feed shows one of two placeholders: a user with no friends gets the
            // recommendation model with its image, anyone else gets a plain no-data hint.
            if (fragment.dynamicDataList.isEmpty()) {
                if (fragment.isNoFriend) {
                    val emptyModel = DynamicFriendEmptyModel_()
                    emptyModel.id("friend_empty")
                    emptyModel.recommendUser(fragment.recommendedUserList)
                    emptyModel.showEmptyImage(true)
                    controller.add(emptyModel)
                } else {
                    val emptyModel = BaseEmptyDataModel_()
                    emptyModel.id("empty")
                    emptyModel.hint("暂无数据")
                    controller.add(emptyModel)
                }
            } else {

                // When items are present, a user with no friends still sees recommendations above
                // the feed, but without the empty-state image.
                if (fragment.isNoFriend) {
                    val emptyModel = DynamicFriendEmptyModel_()
                    emptyModel.id("friend_empty")
                    emptyModel.recommendUser(fragment.recommendedUserList)
                    emptyModel.showEmptyImage(false)
                    controller.add(emptyModel)
                }

                for (i in 0 until fragment.dynamicDataList.size) {
                    val data = fragment.dynamicDataList[i]
                    // Ad entries are skipped entirely, so fewer cards than list entries can be
                    // added.
                    if (!data.isAd) {
                        // Posts with at least one image use the image card; a null or empty images
                        // list falls back to the text card.
                        if (data.images != null && data.images!!.isNotEmpty()) {
                            val model = DynamicImageItemModel_()
                            // dataId becomes the model id that Epoxy uses to match cards between
                            // builds.
                            model.id(data.dataId)
                            model.dynamicData(data)
                            model.likeClick { fragment.likeClick(it) }
                            model.rewardClick { fragment.doReward(it) }
                            model.uninterestedClick { fragment.doUninterested(it) }
                            model.openDetail { fragment.openDetail(it) }
                            model.showReward(fragment.showReward)
                            model.commentClick {
                                fragment.commentClick(it)
                            }
                            // The delete handler is attached only when the current IM user id
                            // equals the author's id; other cards get no delete callback.
                            if(IMManager.getInstance().currentId.equals(data.fromUser.userId)){
                                model.deleteClick {
                                    fragment.doDelete(it)
                                }
                            }
                            controller.add(model)
                        } else {
                            val model = DynamicItemModel_()
                            model.id(data.dataId)
                            model.dynamicData(data)
                            model.likeClick { fragment.likeClick(it) }
                            model.rewardClick { fragment.doReward(it) }
                            model.uninterestedClick { fragment.doUninterested(it) }
                            model.openDetail { fragment.openDetail(it) }
                            model.commentClick {
                                fragment.commentClick(it)
                            }
                            model.showReward(fragment.showReward)
                            if(IMManager.getInstance().currentId.equals(data.fromUser.userId)){
                                model.deleteClick {
                                    fragment.doDelete(it)
                                }
                            }
                            controller.add(model)
                        }
                    }
                }
            }
        } else {
            // With the flag cleared, the next requestModelBuild renders either the feed or an
            // empty state.
            firstLoading.element = false
        }
    }
}
