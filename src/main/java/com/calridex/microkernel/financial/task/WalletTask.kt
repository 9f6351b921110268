/*
 * Wraps each wallet endpoint of MicroWalletService in a one-off NetworkMicroOnlyResource and
 * returns the LiveData that resource exposes, typed as a Resource of the reply's payload. Every
 * method has the same shape: an anonymous subclass overrides createCall to return the service's
 * LiveData of MicroResult, and asLiveData() is called on it straight away. All methods share one
 * service object, built when the task is constructed. Most methods pass their arguments through
 * unchanged. walletList, walletQuestionList and payOrderUseBalance also build an encrypted header
 * map, and walletList and payOrderUseBalance send a form body as well.
 */
package com.calridex.microkernel.financial.task

import android.content.Context

import androidx.lifecycle.LiveData

import com.calridex.microkernel.financial.model.api.brt.BRTBuyHistory
import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeOrderNumber
import com.calridex.microkernel.financial.model.api.brt.BrtToCny
import com.calridex.microkernel.financial.model.api.brt.LoveToCnyInfo
import com.calridex.microkernel.financial.model.api.brt.UserEranResult
import com.calridex.microkernel.financial.model.api.cashout.TakeOutHistory
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.financial.model.api.cashout.TakeOutPageInfo
import com.calridex.microkernel.financial.model.api.cashout.TakePoundage
import com.calridex.microkernel.financial.model.api.wallet.BillRecord
import com.calridex.microkernel.financial.model.api.wallet.BillType
import com.calridex.microkernel.financial.model.api.wallet.Currency
import com.calridex.microkernel.financial.model.api.wallet.CurrencyFlow
import com.calridex.microkernel.financial.model.api.wallet.QuestionListUrl
import com.calridex.microkernel.financial.model.api.wallet.TransferUserInfo
import com.calridex.microkernel.financial.model.api.wallet.WalletListBean
import com.calridex.microkernel.financial.model.api.wallet.WalletOverview
import com.calridex.microkernel.financial.net.service.MicroWalletService
import com.calridex.microkernel.microkernel.MicroConstant
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult
import com.calridex.microkernel.microkernel.model.api.activies.VipCard
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.microkernel.model.api.live.WHBOrderResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

import java.math.BigDecimal
import java.util.HashMap

/**
 * 钱包相关的任务
 */
class WalletTask(context: Context) {

	/**
	 * Built once per WalletTask from the client returned by
	 * HttpClientManagerWallet.getInstance(context), then reused by every method below; separate
	 * WalletTask instances each create their own service object.
	 */
	private val microWalletService = HttpClientManagerWallet.getInstance(context).client.createService(MicroWalletService::class.java)

	/**
	 * Each call builds a new resource object, so two calls with the same amount give two separate
	 * LiveData streams rather than sharing one.
	 */
	fun rechargeWHB(whb: String): LiveData<Resource<WHBOrderResult>> = object : NetworkMicroOnlyResource<WHBOrderResult, MicroResult<WHBOrderResult>>() {
		override fun createCall(): LiveData<MicroResult<WHBOrderResult>> = microWalletService.rechargeWHB(whb)
	}.asLiveData()

	/**
	 * currencyId is passed through unchanged, and the Currency payload arrives wrapped in a
	 * Resource.
	 */
	fun walletDetail(currencyId: String): LiveData<Resource<Currency>> = object : NetworkMicroOnlyResource<Currency, MicroResult<Currency>>() {
		override fun createCall(): LiveData<MicroResult<Currency>> = microWalletService.walletDetail(currencyId)
	}.asLiveData()

	fun walletQuestionList() = object : NetworkMicroOnlyResource<QuestionListUrl, MicroResult<QuestionListUrl>>() {
		// The header map is derived from an empty HashMap, so the encrypted headers are computed
		// over no parameters at all.
		override fun createCall() = microWalletService.walletQuestionList(EncryptUtil.getEncryptHeaderMap(HashMap()))
	}.asLiveData()

	fun getWalletBillType() = object : NetworkMicroOnlyResource<List<BillType>, MicroResult<List<BillType>>>() {
		override fun createCall() = microWalletService.getWalletBillType()
	}.asLiveData()

	fun getWalletBillList(coinID: String?,
	                      dealType: Int, startDate: String?, endDate: String?, page: Int, pageSize: Int) = object : NetworkMicroOnlyResource<List<BillRecord>, MicroResult<List<BillRecord>>>() {
		// The nullable coinID, startDate and endDate reach the service as they are, null included;
		// dealType, page and pageSize are forwarded in the same order.
		override fun createCall() = microWalletService.getWalletBillList(coinID, dealType, startDate, endDate, page, pageSize)
	}.asLiveData()

	fun walletOverview() = object : NetworkMicroOnlyResource<WalletOverview, MicroResult<WalletOverview>>() {
		override fun createCall() = microWalletService.walletOverview()
	}.asLiveData()

	fun walletList() = object : NetworkMicroOnlyResource<WalletListBean, MicroResult<WalletListBean>>() {
		override fun createCall(): LiveData<MicroResult<WalletListBean>> {
			// One map feeds both the header and the form body, so both are computed from the same
			// parameters, here none. Any entry added to the map must be put in before
			// getEncryptHeaderMap is called, or it would reach the body but not the headers.
			val map = HashMap<String, String>()
			val headerMap = EncryptUtil.getEncryptHeaderMap(map)
			return microWalletService.walletList(headerMap, RetrofitUtil.createFormBodyRequest(map))
		}
	}.asLiveData()

	/**
	 * Unlike getWalletBillList, this takes no coin or deal type filter; the explicit return type
	 * fixes the result as a Resource of a list of BillRecord.
	 */
	fun getUserEranList(startDate: String?, endDate: String?, page: Int, pageSize: Int)
			: LiveData<Resource<List<BillRecord>>> = object : NetworkMicroOnlyResource<List<BillRecord>, MicroResult<List<BillRecord>>>() {

		override fun createCall(): LiveData<MicroResult<List<BillRecord>>> {
			return microWalletService.getUserEranList(startDate, endDate, page, pageSize)
		}
	}.asLiveData()


	fun getUserEran() = object : NetworkMicroOnlyResource<UserEranResult, MicroResult<UserEranResult>>() {
		override fun createCall() = microWalletService.getUserEran()
	}.asLiveData()


	fun takeUserEran(takeMoney: String,
	                 password: String, toCoinId: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		// Resource<Void> carries no payload, so callers can only learn whether the request
		// succeeded or failed; the password is handed to the service as given.
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.takeUserEran(takeMoney, password, toCoinId)
	}.asLiveData()

	fun rechargeWHBList() = object : NetworkMicroOnlyResource<List<RechargeItem>, MicroResult<List<RechargeItem>>>() {
		override fun createCall() = microWalletService.rechargeWHBList()
	}.asLiveData()

	fun vipCardList() = object : NetworkMicroOnlyResource<List<VipCard>, MicroResult<List<VipCard>>>() {
		override fun createCall() = microWalletService.vipCardList()
	}.asLiveData()

	fun createVipOrder(vipCardID: String): LiveData<Resource<CreateOrderResult>> = object : NetworkMicroOnlyResource<CreateOrderResult, MicroResult<CreateOrderResult>>() {
		override fun createCall(): LiveData<MicroResult<CreateOrderResult>> = microWalletService.createVipOrder(vipCardID)
	}.asLiveData()

	fun getTransferUserInfo(microId: String): LiveData<Resource<TransferUserInfo>> = object : NetworkMicroOnlyResource<TransferUserInfo, MicroResult<TransferUserInfo>>() {
		override fun createCall(): LiveData<MicroResult<TransferUserInfo>> = microWalletService.getTransferUserInfo(microId)
	}.asLiveData()

	fun currencyFlow(@MicroConstant.CoinId coinId: String,
	                 page: Int, pageSize: Int): LiveData<Resource<List<CurrencyFlow>>> = object : NetworkMicroOnlyResource<List<CurrencyFlow>, MicroResult<List<CurrencyFlow>>>() {
		// coinId is annotated with MicroConstant.CoinId; page and pageSize are forwarded for
		// paging exactly as received.
		override fun createCall(): LiveData<MicroResult<List<CurrencyFlow>>> = microWalletService.currencyFlow(coinId, page, pageSize)
	}.asLiveData()

	fun exchange(@MicroConstant.CoinId fromCoinId: String,
	             @MicroConstant.CoinId toCoinId: String, money: BigDecimal, password: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		// Both coin ids carry the MicroConstant.CoinId annotation, and money stays a BigDecimal
		// all the way to the service, so no rounding or string conversion happens here.
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.exchange(fromCoinId, toCoinId, money, password)
	}.asLiveData()

	fun getCashOutPageInfo() = object : NetworkMicroOnlyResource<TakeOutPageInfo, MicroResult<TakeOutPageInfo>>() {
		override fun createCall() = microWalletService.getCashOutPageInfo()
	}.asLiveData()

	fun getCashOutHistory(page: Int,
	                      pageSize: Int, coinId: String, bankId: String): LiveData<Resource<List<TakeOutHistory>>> = object : NetworkMicroOnlyResource<List<TakeOutHistory>, MicroResult<List<TakeOutHistory>>>() {
		override fun createCall(): LiveData<MicroResult<List<TakeOutHistory>>> = microWalletService.getCashOutHistory(page, pageSize, coinId, bankId)
	}.asLiveData()

	fun getTakePoundage(coinId: String, money: BigDecimal): LiveData<Resource<TakePoundage>> = object : NetworkMicroOnlyResource<TakePoundage, MicroResult<TakePoundage>>() {
		// The amount is passed as a BigDecimal, unlike the string amounts sent by loveToCNYInfo,
		// takeBRTToCNYPrice and createBRTOrder.
		override fun createCall(): LiveData<MicroResult<TakePoundage>> = microWalletService.getTakePoundage(coinId, money)
	}.asLiveData()

	fun cashOut(coinId: String, bankCardId: String, money: BigDecimal, password: String,
	            remark: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		// All five values go to the service in the order coinId, bankCardId, money, password,
		// remark; the result carries no payload.
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.cashOut(coinId, bankCardId, money, password, remark)
	}.asLiveData()

	fun rechargeBalance(whb: String): LiveData<Resource<BalanceRechargeOrderNumber>> = object : NetworkMicroOnlyResource<BalanceRechargeOrderNumber, MicroResult<BalanceRechargeOrderNumber>>() {
		override fun createCall(): LiveData<MicroResult<BalanceRechargeOrderNumber>> = microWalletService.rechargeBalance(whb)
	}.asLiveData()

	fun loveToCNYInfo(loveQuantity: BigDecimal) = object : NetworkMicroOnlyResource<LoveToCnyInfo, MicroResult<LoveToCnyInfo>>() {
		// The quantity is turned into text with BigDecimal.toString, which keeps the scale, so a
		// BigDecimal built from "10.50" is sent as "10.50", not "10.5".
		override fun createCall() = microWalletService.loveToCNYInfo(loveQuantity.toString())
	}.asLiveData()

	fun loveToCNY(loveQuantity: BigDecimal, password: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		// Here the quantity stays a BigDecimal, while loveToCNYInfo sends the same kind of value
		// as a string.
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.loveToCNY(loveQuantity, password)
	}.asLiveData()

	fun takeIntegral(linkAddress: String, money: BigDecimal,
	                 remark: String, password: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		// takeIntegral and takeBRT take the same four arguments in the same order and differ only
		// in the service method they call.
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.takeIntegral(linkAddress, money, remark, password)
	}.asLiveData()

	fun takeBRT(linkAddress: String, money: BigDecimal,
	            remark: String, password: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		override fun createCall(): LiveData<MicroResult<Void>> = microWalletService.takeBRT(linkAddress, money, remark, password)
	}.asLiveData()

	fun takeBRTToCNYPrice(moneyType: Int, money: BigDecimal) = object : NetworkMicroOnlyResource<BrtToCny, MicroResult<BrtToCny>>() {
		// moneyType is an Int passed through unchanged; money is converted with toString, as in
		// loveToCNYInfo, so its scale is kept.
		override fun createCall() = microWalletService.takeBRTToCNYPrice(moneyType, money.toString())
	}.asLiveData()

	/**
	 * 购买BRT: creates the order for the given cash amount; it is then paid from a balance.
	 */
	fun createBRTOrder(money: BigDecimal): LiveData<Resource<RechargeOrder>> = object : NetworkMicroOnlyResource<RechargeOrder, MicroResult<RechargeOrder>>() {
		// money.toString() keeps the scale, so a BigDecimal of 100.00 is sent as "100.00".
		override fun createCall(): LiveData<MicroResult<RechargeOrder>> = microWalletService.createBRTOrder(money.toString())
	}.asLiveData()

	/**
	 * Pays an order from the balance of coinId, after the pay password.
	 */
	fun payOrderUseBalance(orderNumber: String, coinId: String, password: String): LiveData<Resource<Void>> = object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
		override fun createCall(): LiveData<MicroResult<Void>> {
			// The map is filled completely before the header is derived, so the encrypted headers
			// and the form body both cover orderNumber, coinId and tradePwd.
			val map = HashMap<String, String>()
			map["orderNumber"] = orderNumber
			map["coinId"] = coinId
			// Only the output of encryptPwd3times is placed in the map, so the plain password
			// enters neither the header computation nor the form body.
			map["tradePwd"] = EncryptUtil.encryptPwd3times(password)
			return microWalletService.payOrderUseBalance(EncryptUtil.getEncryptHeaderMap(map), RetrofitUtil.createFormBodyRequest(map))
		}
	}.asLiveData()

	/**
	 * Pages through past purchases with page and pageSize forwarded unchanged; each call makes a
	 * new resource and therefore its own request.
	 */
	fun getBRTBuyHistory(page: Int, pageSize: Int): LiveData<Resource<List<BRTBuyHistory>>> = object : NetworkMicroOnlyResource<List<BRTBuyHistory>, MicroResult<List<BRTBuyHistory>>>() {
		override fun createCall(): LiveData<MicroResult<List<BRTBuyHistory>>> = microWalletService.getBRTBuyHistory(page, pageSize)
	}.asLiveData()
}
