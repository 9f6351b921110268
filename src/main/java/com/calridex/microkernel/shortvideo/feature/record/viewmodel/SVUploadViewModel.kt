/*
 * View model that hands both upload-related requests to one ShortVideoTask built from the
 * application. Each method returns the task's LiveData of Resource.
 */
package com.calridex.microkernel.shortvideo.feature.record.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.shortvideo.model.api.token.QiNiuUploadToken
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit
import com.calridex.microkernel.shortvideo.task.ShortVideoTask

class SVUploadViewModel(application: Application) : AndroidViewModel(application) {

    private val shortVideoTask = ShortVideoTask(application)

    /**
     * The token is always requested with the same fixed category code, so every upload token
     * targets that category.
     */
    fun getSVUploadVideoToken(): LiveData<Resource<QiNiuUploadToken>> =
        shortVideoTask.getUploadVideoToken(SHORT_VIDEO_CATEGORY)

    fun getVideoSizeLimit(): LiveData<Resource<VideoSizeLimit>> =
        shortVideoTask.getVideoSizeLimit()

    companion object {
        // Category code sent with each upload-token request.
        private const val SHORT_VIDEO_CATEGORY = "201"
    }
}
