package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup
import com.calridex.microkernel.microkernel.model.api.activies.RankingInfo
import com.calridex.microkernel.microkernel.model.api.activies.RankingType
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * Rankings: the overview of all ranking types, one ranking's info, the user and group rankings
 * and the random users shown on the square. Every user ranking (wind, experience, points; day,
 * week, month) lands in userRankingUserResult, the one list the ranking screen shows.
 */
class RankingViewModel(application: Application) : AndroidViewModel(application) {

    private val userCardTask = UserCardTask(application)

    val rankingAllPreviewResult = SingleSourceLiveData<Resource<List<RankingType>>>()
    val rankingInfoResult = SingleSourceLiveData<Resource<RankingInfo>>()
    val rankingRandomUserListResult = SingleSourceLiveData<Resource<List<RankingUser>>>()
    val userRankingUserResult = SingleSourceLiveData<Resource<List<RankingUser>>>()
    val userRankingMeResult = SingleSourceLiveData<Resource<RankingUser>>()
    val groupRankingWindResult = SingleSourceLiveData<Resource<List<RankingGroup>>>()
    val userAllowGroupListResult = SingleSourceLiveData<Resource<List<UserGroup>>>()

    fun getRankingAllPreview() {
        rankingAllPreviewResult.setSource(userCardTask.getRankingAllPreview())
    }

    fun getRankingInfo(pankingID: Int) {
        rankingInfoResult.setSource(userCardTask.getRankingInfo(pankingID))
    }

    fun getRankingRandomUserList() {
        rankingRandomUserListResult.setSource(userCardTask.getRankingRandomUser())
    }

    fun getUserRankingWind(page: Int) {
        userRankingUserResult.setSource(userCardTask.getUserRankingWind(page))
    }

    fun getUserRankingExpDay() {
        userRankingUserResult.setSource(userCardTask.getUserRankingExpDay())
    }

    fun getUserRankingExpWeek() {
        userRankingUserResult.setSource(userCardTask.getUserRankingExpWeek())
    }

    fun getUserRankingExpMonth() {
        userRankingUserResult.setSource(userCardTask.getUserRankingExpMonth())
    }

    fun getUserRankingPointsDay() {
        userRankingUserResult.setSource(userCardTask.getUserRankingPointsDay())
    }

    fun getUserRankingPointsWeek() {
        userRankingUserResult.setSource(userCardTask.getUserRankingPointsWeek())
    }

    fun getUserRankingPointsMonth() {
        userRankingUserResult.setSource(userCardTask.getUserRankingPointsMonth())
    }

    fun getUserRankingMe() {
        userRankingMeResult.setSource(userCardTask.getUserRankingMe())
    }

    fun getGroupRankingWind(page: Int) {
        groupRankingWindResult.setSource(userCardTask.getGroupRankingWind(page))
    }

    fun getUserAllowGroupList() {
        userAllowGroupListResult.setSource(userCardTask.getUserAllowGroupList())
    }

    fun getUserAllowGroupListPush() {
        userAllowGroupListResult.setSource(userCardTask.getUserAllowGroupListPush())
    }
}
