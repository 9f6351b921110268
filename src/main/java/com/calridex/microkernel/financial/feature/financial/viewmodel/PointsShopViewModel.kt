/*
 * Shows the points balance and the cards sold for points, exchanges points for cards, and loads
 * the trade and exchange logs. Each result has its own holder fed from one UserCardTask. An
 * exchange does not refresh the balance or the logs, so the screen asks for them again.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.CardExchangeLog
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardBuyResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.model.api.activies.PointLog
import com.calridex.microkernel.microkernel.model.api.activies.UserPointBalance

/**
 * 钻石 (points): the balance, the cards sold for points, exchanging them and the logs.
 */
class PointsShopViewModel(application: Application) : AndroidViewModel(application) {

    private val task = UserCardTask(application)

    val getCardListResult = SingleSourceLiveData<Resource<List<FunctionCardShop>>>()
    val userPointBalanceResult = SingleSourceLiveData<Resource<UserPointBalance>>()
    val userCardExchangeResult = SingleSourceLiveData<Resource<List<FunctionCardBuyResult>>>()
    val userPointTradeLogResult = SingleSourceLiveData<Resource<List<PointLog>>>()
    val userPointExchangeLogResult = SingleSourceLiveData<Resource<List<CardExchangeLog>>>()

    /**
     * Takes no card type, unlike the coin shop; the points-priced list comes from
     * getCardListUserPoints.
     */
    fun getCardList() = getCardListResult.setSource(task.getCardListUserPoints())

    fun getUserPointBalance() = userPointBalanceResult.setSource(task.getUserPointBalance())

    /**
     * The screen-facing name is userCardExchange, but the task call is userPointExchange. The
     * trade password is passed on as given.
     */
    fun userCardExchange(cardID: String, quantity: Int, tradePwd: String) =
        userCardExchangeResult.setSource(task.userPointExchange(cardID, quantity, tradePwd))

    /**
     * kind and the two dates go to the task unchanged to pick which part of the points log is
     * returned.
     */
    fun getUserPointTradeLog(kind: Int, startDate: String, endDate: String) =
        userPointTradeLogResult.setSource(task.getPointLog(kind, startDate, endDate))

    fun getUserPointExchangeLog() = userPointExchangeLogResult.setSource(task.getExchangeLogList())
}
