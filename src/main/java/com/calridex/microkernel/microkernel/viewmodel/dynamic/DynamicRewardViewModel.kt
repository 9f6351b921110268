/*
 * Loads a post's reward list in pages of 20 and sends gifts to that post, all through DynamicTask
 * keyed by dataId. Refresh and load-more results land in separate LiveData, so the screen can
 * either replace or append. setDataId must come first, because dataId is lateinit.
 */
package com.calridex.microkernel.microkernel.viewmodel.dynamic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.DynamicTask
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 动态打赏：打赏用户列表与送礼
 */
class DynamicRewardViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var dataId: String

    private val dynamicTask = DynamicTask(application)

    val rewardDataListRefresh = SingleSourceLiveData<Resource<List<DynamicRewardData>>>()
    val rewardDataListMore = SingleSourceLiveData<Resource<List<DynamicRewardData>>>()

    val sendGiftResult = SingleSourceLiveData<Resource<GiftResult>>()

    fun setDataId(dataId: String) {
        this.dataId = dataId
    }

    /**
     * A refresh always asks for page 1, whatever page is passed.
     */
    fun getRewardUserList(page: Int, isRefresh: Boolean) {
        if (isRefresh) {
            rewardDataListRefresh.setSource(dynamicTask.getRewardUserList(dataId, 1, PAGE_SIZE))
        } else {
            // For load more, the caller tracks which page comes next, since nothing here counts
            // pages.
            rewardDataListMore.setSource(dynamicTask.getRewardUserList(dataId, page, PAGE_SIZE))
        }
    }

    fun sendGift(giftId: String, password: String) {
        // The password goes to DynamicTask unchanged, together with the post id and the gift id.
        sendGiftResult.setSource(dynamicTask.sendDynamicGift(dataId, giftId, password))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
