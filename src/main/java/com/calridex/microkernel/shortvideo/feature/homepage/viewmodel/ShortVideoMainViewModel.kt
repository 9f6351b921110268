/*
 * Holds the data behind a short-video home screen with recommend, care and me tabs, exposing each
 * result as LiveData for the screen to observe. For the recommend tab, one request asks for a
 * batch of up to 500 video ids. Ids passed to addVideoIdAll wait in a thread-safe queue. doRefresh
 * and doLoadMore each take up to 20 of them, join them with commas and request their video
 * details. So the queue must be filled through addVideoIdAll before these calls return any videos.
 * The care feed is paged 20 items at a time, and tab changes, tab reselects and the auth status
 * are published alongside.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.task.AuthTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.shortvideo.task.ShortVideoTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

class ShortVideoMainViewModel(application: Application) : AndroidViewModel(application) {

    private val shortVideoTask = ShortVideoTask(application)

    private val authTask = AuthTask(application)

    /**
     * 关注结果
      */
    private val _careFeedRefreshResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    private val _careFeedMoreResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    fun getCareFeedRefreshResult(): LiveData<Resource<List<FeedItem>>> = _careFeedRefreshResult
    fun getCareFeedMoreResult(): LiveData<Resource<List<FeedItem>>> = _careFeedMoreResult

    /**
     * 一次性获取500条id
      */
    val recommendVideoIdResult = SingleSourceLiveData<Resource<List<String>>>()
    /**
     * 获取视频信息
      */
    val feedItemListResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    val feedItemListMoreResult = SingleSourceLiveData<Resource<List<FeedItem>>>()

    private val _changePageData = SingleSourceLiveData<Int>()
    val changePageData: LiveData<Int>
        get() = _changePageData

    /**
     * 标签重新点击事件
      */
    val tabReselectEvent = SingleSourceLiveData<Int>()
    /**
     * 推荐刷新成功提示
      */
    val recommendRefreshEvent = MutableLiveData<Boolean>()
    /**
     * 关注刷新成功提示
      */
    val careRefreshEvent = MutableLiveData<Boolean>()

    /**
     * 当前待推荐列表
      */
    private val videoIdList = LinkedBlockingQueue<String>()

    /**
     * SHORT_VIDEO_GET_COUNT is the size of one id batch request, and the PAGE_STATUS values are
     * what changePageStatus and sendReselectEvent are expected to receive.
     */
    companion object{
        const val SHORT_VIDEO_GET_COUNT = 500
        const val PAGE_STATUS_RECOMMEND = 1
        const val PAGE_STATUS_CARE = 2
        const val PAGE_STATUS_ME = 3
    }

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun changePageStatus(pageStatus: Int){
        _changePageData.value = pageStatus
    }

    fun sendReselectEvent(pageStatus: Int){
        tabReselectEvent.value = pageStatus
    }

    /**==============================**/
    /**========推荐数据逻辑=========**/
    /**============================**/
    fun getRecommendVideoIdList(){
        recommendVideoIdResult.setSource(shortVideoTask.getRecommendVideoIdList(SHORT_VIDEO_GET_COUNT))
    }

    private fun getVideosInfo(
        waitForGetInfoIdList: List<String>,
        isRefresh: Boolean = true
    ){
        // Joins the ids with commas and trims the trailing one, so ["a","b"] becomes "a,b". An
        // empty list still sends a request with an empty id string.
        val stringBuilder = StringBuilder()
        waitForGetInfoIdList.forEach {
            stringBuilder.append(it).append(",")
        }
        val idList = if(stringBuilder.isNotEmpty()){
            stringBuilder.toString().substring(0, stringBuilder.length - 1)
        }else{
            stringBuilder.toString()
        }
        // Refresh and load-more results go to separate LiveData so their observers can tell them
        // apart.
        if(isRefresh){
            feedItemListResult.setSource(shortVideoTask.getVideosInfo(idList))
        }else{
            feedItemListMoreResult.setSource(shortVideoTask.getVideosInfo(idList))
        }

    }

    // 从待推荐队列中最多取出20个id
    private suspend fun getWaitForGetInfoIdList(): ArrayList<String>{
        val waitForGetInfoIdList = arrayListOf<String>()
        // coroutineScope waits for the IO job to finish, so the list is complete before it is
        // returned.
        coroutineScope {
            launch(Dispatchers.IO) {
                // Stops at 20 ids or when the queue is empty. A null from poll, when another
                // caller took the last id first, is skipped.
                while(waitForGetInfoIdList.size < 20 && videoIdList.size > 0){
                    videoIdList.poll()?.let {
                        waitForGetInfoIdList.add(it)
                    }
                }
            }
        }
        return waitForGetInfoIdList
    }

    fun addVideoIdAll(idList: Collection<String>){
        videoIdList.addAll(idList)
    }

    fun clearIdList() {
        videoIdList.clear()
    }

    /**
     * 获取当前id和视频信息
      */
    fun doRefresh(){
        // viewModelScope runs on the main dispatcher, so getVideosInfo runs on the main thread
        // once the ids are gathered.
        viewModelScope.launch {
            val waitForGetInfoIdList = getWaitForGetInfoIdList()
            getVideosInfo(waitForGetInfoIdList)
        }
    }

    fun doLoadMore(){
        // With fewer than 20 ids queued, a new id batch is requested instead of details, and the
        // leftover ids stay queued. For example, 15 queued triggers an id request, while 25 queued
        // takes 20 and leaves 5.
        if (videoIdList.size < 20){
            getRecommendVideoIdList()
        } else{
            viewModelScope.launch {
                val waitForGetInfoIdList = getWaitForGetInfoIdList()
                getVideosInfo(waitForGetInfoIdList, false)
            }
        }
    }


    /**==============================**/
    /**========关注、我的数据逻辑=========**/
    /**============================**/

    fun careFeedRefresh(){
        // Refresh always asks for page 1 with 20 items, and the caller supplies later page numbers
        // to careFeedMore.
        _careFeedRefreshResult.setSource(shortVideoTask.careFeed("",1,20))
    }

    fun careFeedMore(page:Int){
        _careFeedMoreResult.setSource(shortVideoTask.careFeed("",page,20))
    }

    /**==============================**/
    /**========认证=========**/
    /**============================**/
    val authStatusResult = SingleSourceLiveData<Resource<AuthStatus>>()

    fun getAuthStatus() {
        authStatusResult.setSource(authTask.getAuthStatus())
    }
}
