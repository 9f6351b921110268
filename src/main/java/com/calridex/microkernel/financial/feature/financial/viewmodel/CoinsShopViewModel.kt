/*
 * Drives the coin shop: the cards for a card type, the coupons for it, an order's price, paying
 * the order and the order log. Every call goes to the one UserCardTask, and its LiveData is given
 * to the matching public holder the screen observes. Nothing here requires queryOrderPrice before
 * payOrder.
 */
package com.calridex.microkernel.financial.feature.financial.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.UserCardTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.microkernel.model.api.activies.CardOrderLog
import com.calridex.microkernel.microkernel.model.api.activies.Coupon
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardBuyResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardPriceResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop

/**
 * 微核币商城: the cards sold for coins, coupons, the price of an order, paying it and the order log.
 */
class CoinsShopViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The single task behind every holder in this class.
     */
    private val task = UserCardTask(application)

    val getCardListResult = SingleSourceLiveData<Resource<List<FunctionCardShop>>>()
    val getCouponListResult = SingleSourceLiveData<Resource<List<Coupon>>>()
    val getOrderLogListResult = SingleSourceLiveData<Resource<List<CardOrderLog>>>()
    val queryOrderPriceResult = SingleSourceLiveData<Resource<FunctionCardPriceResult>>()
    val payOrderResult = SingleSourceLiveData<Resource<List<FunctionCardBuyResult>>>()

    /**
     * getCardListWHB is the coin-priced list; PointsShopViewModel asks the same task for the
     * points-priced list instead.
     */
    fun getCardList(cardType: Int) = getCardListResult.setSource(task.getCardListWHB(cardType))

    fun getCouponList(cardType: Int) = getCouponListResult.setSource(task.getCouponList(cardType))

    fun getOrderLogList() = getOrderLogListResult.setSource(task.getOrderLogList())

    /**
     * The card, quantity and coupon are passed on unchanged. The screen passes the same three to
     * payOrder so that the price shown matches the order paid.
     */
    fun queryOrderPrice(cardID: String, quantity: Int, couponNO: String) =
        queryOrderPriceResult.setSource(task.queryOrderPrice(cardID, quantity, couponNO))

    /**
     * The trade password goes to the task as given. The result is a list of buy results, not a
     * single one.
     */
    fun payOrder(cardID: String, quantity: Int, couponNO: String, tradePwd: String) =
        payOrderResult.setSource(task.payOrder(cardID, quantity, couponNO, tradePwd))
}
