package com.calridex.microkernel.shortvideo.feature.homepage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.shortvideo.task.ShortVideoTask

/**
 * One-off actions on a video of the feeds: each call starts its own request.
 */
class SVOptViewModel(application: Application) : AndroidViewModel(application) {

    private val shortVideoTask = ShortVideoTask(application)

    fun addPlayNum(videoId: String): LiveData<Resource<Void>> = shortVideoTask.addPlayNum(videoId)

    fun addFocus(userId: String): LiveData<Resource<Void>> = shortVideoTask.addFocus(userId)

    fun shortVideoLike(videoId: String): LiveData<Resource<Void>> = shortVideoTask.shortVideoLike(videoId)

    fun shortVideoLikeCancel(videoId: String): LiveData<Resource<Void>> = shortVideoTask.shortVideoLikeCancel(videoId)

    fun sendGift(videoId: String, giftId: String, password: String): LiveData<Resource<GiftResult>> =
        shortVideoTask.sendShortVideoGift(videoId, giftId, password)

    fun deleteVideo(videoId: String): LiveData<Resource<Void?>> = shortVideoTask.deleteShortVideo(videoId)
}
