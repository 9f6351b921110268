/*
 * Loads the ranking previews, a random set of users, the group and user rankings, one ranking's
 * info, the user's own place and the groups a card may be used on. Several methods share a holder:
 * all seven user rankings feed userRankingUserResult, and both group-list calls feed
 * userAllowGroupListResult. Anyone observing a shared holder must remember which method it called
 * last.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup
import com.calridex.microkernel.microkernel.model.api.activies.RankingInfo
import com.calridex.microkernel.microkernel.model.api.activies.RankingType
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup

/**
 * 排行榜: the previews of all rankings, the user rankings (wind, experience, points by day, week,
 * month), the group ranking, the user's own place and the groups a card may be used on.
 */
class RankingViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)

    val rankingRandomUserListResult = SingleSourceLiveData<Resource<List<RankingUser>>>()
    val rankingAllPreviewResult = SingleSourceLiveData<Resource<List<RankingType>>>()
    val groupRankingWindResult = SingleSourceLiveData<Resource<List<RankingGroup>>>()
    val rankingInfoResult = SingleSourceLiveData<Resource<RankingInfo>>()
    val userAllowGroupListResult = SingleSourceLiveData<Resource<List<UserGroup>>>()
    /**
     * Shared by the wind ranking and the experience and points rankings for day, week and month.
     * The value does not say which ranking it is.
     */
    val userRankingUserResult = SingleSourceLiveData<Resource<List<RankingUser>>>()
    val userRankingMeResult = SingleSourceLiveData<Resource<RankingUser>>()

    fun getRankingRandomUserList() = rankingRandomUserListResult.setSource(task.getRankingRandomUser())

    fun getRankingAllPreview() = rankingAllPreviewResult.setSource(task.getRankingAllPreview())

    /**
     * Only the two wind rankings, user and group, take a page. The experience and points rankings
     * load without one.
     */
    fun getGroupRankingWind(page: Int) = groupRankingWindResult.setSource(task.getGroupRankingWind(page))

    fun getRankingInfo(rankingId: Int) = rankingInfoResult.setSource(task.getRankingInfo(rankingId))

    /**
     * This and getUserAllowGroupListPush fill the same holder from different task calls.
     */
    fun getUserAllowGroupList() = userAllowGroupListResult.setSource(task.getUserAllowGroupList())

    fun getUserAllowGroupListPush() = userAllowGroupListResult.setSource(task.getUserAllowGroupListPush())

    /**
     * The user's own place is a single RankingUser on its own holder, so it can be shown next to
     * any of the shared rankings.
     */
    fun getUserRankingMe() = userRankingMeResult.setSource(task.getUserRankingMe())

    fun getUserRankingWind(page: Int) = userRankingUserResult.setSource(task.getUserRankingWind(page))

    fun getUserRankingExpDay() = userRankingUserResult.setSource(task.getUserRankingExpDay())

    fun getUserRankingExpWeek() = userRankingUserResult.setSource(task.getUserRankingExpWeek())

    fun getUserRankingExpMonth() = userRankingUserResult.setSource(task.getUserRankingExpMonth())

    fun getUserRankingPointsDay() = userRankingUserResult.setSource(task.getUserRankingPointsDay())

    fun getUserRankingPointsWeek() = userRankingUserResult.setSource(task.getUserRankingPointsWeek())

    fun getUserRankingPointsMonth() = userRankingUserResult.setSource(task.getUserRankingPointsMonth())
}
