/*
 * Loads the lottery's prizes, rule, remaining draws and winners, and makes a draw, each into its
 * own holder from one UserCardTask. takePrize does not reload the draw count or the winners. A
 * screen that shows them after a draw must call getTakeCount or getWinnerList again.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.LotteryPrize
import com.calridex.microkernel.microkernel.model.api.activies.LotteryRule
import com.calridex.microkernel.microkernel.model.api.activies.LotteryTakeCount
import com.calridex.microkernel.microkernel.model.api.activies.LotteryTakePrizeResult
import com.calridex.microkernel.microkernel.model.api.activies.LotteryWinner

/**
 * 抽奖: prizes, rule, draws left, winners and a draw.
 */
class LotteryViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)

    val prizeListResult = SingleSourceLiveData<Resource<List<LotteryPrize>>>()
    val ruleResult = SingleSourceLiveData<Resource<LotteryRule>>()
    val takeCountResult = SingleSourceLiveData<Resource<LotteryTakeCount>>()
    val winnerListResult = SingleSourceLiveData<Resource<List<LotteryWinner>>>()
    val takePrizeResult = SingleSourceLiveData<Resource<LotteryTakePrizeResult>>()

    fun getPrizeList() = prizeListResult.setSource(task.getLotteryPrizeList())

    fun getRule() = ruleResult.setSource(task.getLotteryRule())

    fun getTakeCount() = takeCountResult.setSource(task.getLotteryTakeCount())

    fun getWinnerList() = winnerListResult.setSource(task.getLotteryWinnerList())

    /**
     * The draw result arrives on takePrizeResult; nothing else here changes when it does.
     */
    fun takePrize() = takePrizeResult.setSource(task.getLotteryTakePrize())
}
