package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.financial.model.api.reward.MyRewardDayList
import com.calridex.microkernel.financial.task.MeTask
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * 我的打赏: type 1 is what the user earned, any other type what the user paid; a refresh loads the
 * first page, "more" the given page.
 */
class MyRewardViewModel(application: Application) : AndroidViewModel(application) {

    private val meTask = MeTask(application)

    val myRewardRefreshResult = SingleSourceLiveData<Resource<List<MyRewardDayList>>>()
    val myRewardMoreResult = SingleSourceLiveData<Resource<List<MyRewardDayList>>>()

    fun getMyRewardRefresh(type: Int) = myRewardRefreshResult.setSource(load(type, 1))

    fun getMyPayedRewardMore(type: Int, page: Int) = myRewardMoreResult.setSource(load(type, page))

    private fun load(type: Int, page: Int) =
        if (type == 1) meTask.getMyEarnedReward(page, PAGE_SIZE) else meTask.getMyPayedReward(page, PAGE_SIZE)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
