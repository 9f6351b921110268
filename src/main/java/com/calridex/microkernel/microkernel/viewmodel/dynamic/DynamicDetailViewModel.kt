/*
 * Holds one post's id and sends every request about that post through DynamicTask. The detail and
 * the paged like users go to long-lived LiveData that the screen observes, while like, unlike,
 * delete and not-interested each return a fresh LiveData per call. setDataId must run before any
 * request, because dataId is lateinit and reading it unset throws.
 */
package com.calridex.microkernel.microkernel.viewmodel.dynamic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.DynamicTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 动态详情：详情、点赞用户、点赞/取消点赞、删除、不感兴趣
 */
class DynamicDetailViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var dataId: String

    private val dynamicTask = DynamicTask(application)

    val dynamicDetail = SingleSourceLiveData<Resource<DynamicData>>()

    val likeUserListResult = SingleSourceLiveData<Resource<List<DynamicLikeUser>>>()

    fun setDataId(dataId: String) {
        this.dataId = dataId
    }

    fun getDynamicDetail_2() {
        dynamicDetail.setSource(dynamicTask.getDynamicDetail(dataId))
    }

    fun getLikeUserList(page: Int, pageSize: Int) {
        likeUserListResult.setSource(dynamicTask.getLikeUserList(dataId, page, pageSize))
    }

    /**
     * Each call starts a new request, and the caller must observe the returned LiveData itself
     * because nothing here keeps it.
     */
    fun likeDynamic(): LiveData<Resource<LikeResult>> = dynamicTask.likeDynamic(dataId)

    fun unlikeDynamic(): LiveData<Resource<LikeResult>> = dynamicTask.unlikeDynamic(dataId)

    fun deleteMoment(): LiveData<Resource<Void>> = dynamicTask.deleteMoment(dataId)

    fun setUninterested(): LiveData<Resource<Void>> = dynamicTask.setUninterested(dataId)
}
