/*
 * Backs the dynamic feed tab, with one task each for feed, same-city and advertisement requests,
 * plus the user DAO for friend status. Each list method puts a fresh task LiveData into a
 * SingleSourceLiveData field. Refresh and load-more results go to separate fields so the view can
 * tell them apart. The one-off actions (delete, like, unlike, uninterested, gift) instead hand the
 * task's LiveData straight back to the caller. From construction, a coroutine watches the stored
 * friend ids and keeps hasFriends up to date.
 */
package com.calridex.microkernel.microkernel.viewmodel.trends

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.dao.UserDao
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.task.DynamicTask
import com.calridex.microkernel.task.NearlyTask
import com.calridex.microkernel.task.NewsTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * Api: 动态
 * Task:[DynamicTask]
 */
class DynamicTabPageViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 动态数据源
     */
    private val dynamicTask = DynamicTask(application)

    /**
     * 同城数据源
     */
    private val nearlyTask = NearlyTask(application)

    /**
     * 广告数据源
     */
    private val newsTask = NewsTask(application)

    /**
     * 用户数据源
     */
    private val userDao: UserDao? = DbManager.getInstance(application).userDao

    /**
     * 推荐列表刷新数据
     */
    private val _recommendedRefreshResult = SingleSourceLiveData<Resource<List<DynamicData>>>()
    /**
     * Observers only get a read-only view of the private field, so they cannot swap its source.
     * The nearby, friend and advertisement fields below are public SingleSourceLiveData instead.
     */
    val recommendedRefreshResult: LiveData<Resource<List<DynamicData>>>
        get() = _recommendedRefreshResult

    /**
     * 推荐列表加载更多数据
     */
    private val _recommendedMoreResult = SingleSourceLiveData<Resource<List<DynamicData>>>()
    /**
     * Same read-only exposure as the refresh field, kept separate so appended pages reach a
     * different observer.
     */
    val recommendedMoreResult: LiveData<Resource<List<DynamicData>>>
        get() = _recommendedMoreResult

    /**
     * 同城列表刷新数据
     */
    val userNearbyRefreshResult = SingleSourceLiveData<Resource<List<NearlyUser>>>()

    /**
     * 好友列表刷新数据
     */
    val friendRefreshResult = SingleSourceLiveData<Resource<List<DynamicData>>>()

    /**
     * 好友列表加载更多数据
     */
    val friendMoreResult = SingleSourceLiveData<Resource<List<DynamicData>>>()

    /**
     * 是否有好友
     */
    val hasFriends = SingleSourceLiveData<Boolean>()

    /**
     * 广告数据列表
     */
    val advertisementListResult = SingleSourceLiveData<Resource<List<Advertisement>>>()

    /**
     * Starts as soon as the ViewModel is built and runs in viewModelScope, so it ends when the
     * ViewModel is cleared. If userDao is null, hasFriends never receives a value.
     */
    init {
        viewModelScope.launch {
            userDao?.getUserIdByFriendsStatus(FriendStatus.IS_FRIEND.statusCode)
                ?.collect {
                    // Maps each emission of friend ids to a boolean: a null or empty list posts
                    // false, and one or more ids posts true.
                    if (it.isNullOrEmpty()) {
                        hasFriends.postValue(false)
                    } else {
                        hasFriends.postValue(true)
                    }
                }
        }

    }

    /**
     * 获取推荐列表
     *
     * @param lasttimestamp 分页参数
     * @param isRefresh true=刷新当前页，false=加载下一页
     */
    fun getRecommendedList(lasttimestamp: Long, isRefresh: Boolean) {
        // A refresh always asks from timestamp 0L with PAGE_SIZE 10, ignoring lasttimestamp, and
        // writes only to the refresh field.
        if (isRefresh) {
            _recommendedRefreshResult.setSource(
                dynamicTask.getRecommendedList(
                    0L,
                    PAGE_SIZE
                )
            )
        } else {
            // Load-more passes the caller's lasttimestamp and writes to its own field, so refresh
            // observers never see appended pages.
            _recommendedMoreResult.setSource(
                dynamicTask.getRecommendedList(
                    lasttimestamp,
                    PAGE_SIZE
                )
            )
        }
    }

    /**
     * 获取同城用户列表
     */
    fun getNearbyUserList() {
        // Always requests with 0, and this list has no load-more path.
        userNearbyRefreshResult.setSource(nearlyTask.getTheSameCityUserList(0))
    }

    /**
     * 获取好友动态列表
     * @param lasttimestamp 分页参数
     * @param isRefresh true：刷新列表，false：加载更多
     */
    fun getFriendDynamicList(lasttimestamp: Long, isRefresh: Boolean) {
        // Same split as the recommended list: a refresh ignores lasttimestamp and starts from 0L.
        if (isRefresh) {
            friendRefreshResult.setSource(
                dynamicTask.getFriendDynamicList(
                    0L,
                    PAGE_SIZE
                )
            )
        } else {
            // Load-more pages from lasttimestamp into friendMoreResult, ten items per request.
            friendMoreResult.setSource(dynamicTask.getFriendDynamicList(lasttimestamp, PAGE_SIZE))
        }

    }

    /**
     * 获取广告列表
     */
    fun getAdvertisementList() {
        // Sets the value of newsTask.advertisenment as the source on every call.
        advertisementListResult.setSource(newsTask.advertisenment)
    }

    /**
     * 删除某条动态信息
     */
    fun deleteMoment(dataId: String): LiveData<Resource<Void>> {
        // Nothing is kept in this ViewModel, so the caller must observe the returned LiveData to
        // see the outcome.
        return dynamicTask.deleteMoment(dataId)
    }

    /**
     * 动态点赞
     * @param dataId 动态ID
     */
    fun likeDynamic(dataId: String): LiveData<Resource<LikeResult>> {
        // Returns a fresh request for each call, and the caller reads the LikeResult from it.
        return dynamicTask.likeDynamic(dataId)
    }

    /**
     * 取消点赞
     *
     * @param dataId 动态ID
     */
    fun unlikeDynamic(dataId: String): LiveData<Resource<LikeResult>> {
        // Takes the same path as likeDynamic and also yields a LikeResult.
        return dynamicTask.unlikeDynamic(dataId)
    }


    /**
     * 对某条动态不感兴趣
     *
     * @param dataId 不感兴趣的视频Id
     */
    fun setUninterested(dataId: String): LiveData<Resource<Void>> {
        // Like deleteMoment, only the returned LiveData carries the result.
        return dynamicTask.setUninterested(dataId)
    }

    /**
     * 用户向某个视频赠送礼物
     * @param videoId 视频id
     * @param giftId 礼物id
     * @param password 用户二级密码
     */
    fun sendGift(videoId: String, giftId: String, password: String): LiveData<Resource<GiftResult>> {
        // The password goes to sendDynamicGift as given, with no check made here.
        return dynamicTask.sendDynamicGift(videoId, giftId, password)
    }

    companion object {
        /**
         * Page size shared by the recommended and friend lists.
         */
        private const val PAGE_SIZE = 10
    }
}
