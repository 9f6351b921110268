package com.calridex.microkernel.shortvideo.feature.playlist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.shortvideo.task.ShortVideoTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * Pages of the play list: type 1 a user's posts, type 2 the videos a user liked, type 3 one shared
 * video (userShareVideoResult).
 */
class SVPlayListViewModel(application: Application) : AndroidViewModel(application) {

    private val shortVideoTask = ShortVideoTask(application)

    private val postRefreshResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    private val postMoreResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    private val likeRefreshResult = SingleSourceLiveData<Resource<List<FeedItem>>>()
    private val likeMoreResult = SingleSourceLiveData<Resource<List<FeedItem>>>()

    val userShareVideoResult = SingleSourceLiveData<Resource<FeedItem>>()

    fun getVideoRefreshResult(type: Int): LiveData<Resource<List<FeedItem>>> =
        if (type == TYPE_LIKE) likeRefreshResult else postRefreshResult

    fun getVideoResult(type: Int): LiveData<Resource<List<FeedItem>>> =
        if (type == TYPE_LIKE) likeMoreResult else postMoreResult

    fun refreshVideos(type: Int, userId: String) {
        if (type == TYPE_LIKE) {
            likeRefreshResult.setSource(shortVideoTask.getUserLikeVideos(userId, "1", PAGE_SIZE.toString()))
        } else {
            postRefreshResult.setSource(shortVideoTask.getUserPostVideos(userId, "1", PAGE_SIZE.toString()))
        }
    }

    fun moreVideos(type: Int, userId: String, page: Int) {
        if (type == TYPE_LIKE) {
            likeMoreResult.setSource(shortVideoTask.getUserLikeVideos(userId, page.toString(), PAGE_SIZE.toString()))
        } else {
            postMoreResult.setSource(shortVideoTask.getUserPostVideos(userId, page.toString(), PAGE_SIZE.toString()))
        }
    }

    fun getUserShareVideoDetail(videoId: String) {
        userShareVideoResult.setSource(shortVideoTask.getUserShareVideoDetail(videoId))
    }

    companion object {
        const val TYPE_POST = 1
        const val TYPE_LIKE = 2
        const val TYPE_SHARE = 3
        const val PAGE_SIZE = 20
    }
}
