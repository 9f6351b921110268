/*
 * Lists the user's function cards by type and page, uses a card of each kind, and loads the card
 * and coupon use logs between two dates. Each kind of card use has its own Void holder, so a
 * screen learns which use finished from the holder that fired. Success carries no data. All calls
 * go through one UserCardTask.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardUseLog
import com.calridex.microkernel.microkernel.model.api.activies.CouponLog

/**
 * 功能卡: the user's cards by type, their use, and the use logs of cards and coupons.
 */
class FunctionCardViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)

    val userCardListResult = SingleSourceLiveData<Resource<List<FunctionCard>>>()
    /**
     * Void holders: only the state of the Resource matters to the observer.
     */
    val useVipMonthCardResult = SingleSourceLiveData<Resource<Void>>()
    val useGroupRankCardResult = SingleSourceLiveData<Resource<Void>>()
    val useUserRankListCardResult = SingleSourceLiveData<Resource<Void>>()
    val useUserPushCardResult = SingleSourceLiveData<Resource<Void>>()
    val useGroupPushCardResult = SingleSourceLiveData<Resource<Void>>()
    val useRealNameBadgeCardResult = SingleSourceLiveData<Resource<Void>>()
    /**
     * The two log holders are private. Their getters still return the SingleSourceLiveData type,
     * not LiveData.
     */
    private val userCardUseLogResult = SingleSourceLiveData<Resource<List<FunctionCardUseLog>>>()
    private val couponUseLogResult = SingleSourceLiveData<Resource<List<CouponLog>>>()

    fun getUserCardUseLogResult(): SingleSourceLiveData<Resource<List<FunctionCardUseLog>>> = userCardUseLogResult

    fun getCouponUseLogResult(): SingleSourceLiveData<Resource<List<CouponLog>>> = couponUseLogResult

    @JvmOverloads
    fun getCardList(cardType: Int, page: Int, pageSize: Int = 20) {
        userCardListResult.setSource(task.getCardList(cardType, page, pageSize))
    }

    fun useVipMonthCard(cardNO: String) = useVipMonthCardResult.setSource(task.useVipMonthCard(cardNO))

    fun useGroupRankListCard(rankingDate: String, cardNO: String, groupID: String, intro: String) =
        useGroupRankCardResult.setSource(task.useGroupRankListCard(rankingDate, cardNO, groupID, intro))

    fun useUserRankListCard(rankingDate: String, cardNO: String) =
        useUserRankListCardResult.setSource(task.useUserRankListCard(rankingDate, cardNO))

    fun useUserPushCard(cardNO: String) = useUserPushCardResult.setSource(task.useUserPushCard(cardNO))

    fun useGroupPushCard(cardNO: String, groupId: String) =
        useGroupPushCardResult.setSource(task.useGroupPushCard(cardNO, groupId))

    fun useRealNameBadgeCard(cardNO: String) = useRealNameBadgeCardResult.setSource(task.useRealNameBadgeCard(cardNO))

    /**
     * The dates are passed on unchanged; no format or order is checked here.
     */
    fun getCardUseLogList(startDate: String, endDate: String) =
        userCardUseLogResult.setSource(task.getCardUseLogList(startDate, endDate))

    fun getCouponLogList(startDate: String, endDate: String) =
        couponUseLogResult.setSource(task.getCouponLogList(startDate, endDate))
}
