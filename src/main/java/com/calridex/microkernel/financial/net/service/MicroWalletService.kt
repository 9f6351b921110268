/*
 * Retrofit endpoints behind the wallet screens. Most calls are either GETs with query parameters
 * or @FormUrlEncoded POSTs whose fields are named by their annotation, not by the Kotlin
 * parameter, so several wire names differ from parameter names. wallet_list, pay_order_use_balance
 * and senddynamicgift instead send a caller-built header map and RequestBody. exchange, cashOut,
 * loveToCNY and the three take calls send the pay password in the field tradePwd together with the
 * amount.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.brt.BRTBuyHistory
import com.calridex.microkernel.financial.model.api.brt.BalanceRechargeOrderNumber
import com.calridex.microkernel.financial.model.api.pay.RechargeOrder
import com.calridex.microkernel.financial.model.api.brt.BrtToCny
import com.calridex.microkernel.financial.model.api.brt.LoveToCnyInfo
import com.calridex.microkernel.financial.model.api.brt.UserEranResult
import com.calridex.microkernel.financial.model.api.cashout.TakeOutHistory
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
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult
import com.calridex.microkernel.microkernel.model.api.activies.VipCard
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.microkernel.model.api.live.WHBOrderResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import java.math.BigDecimal

/**
 * 钱包接口: balances, bills, recharge, cash-out, exchange and the BRT / points take-outs.
 */
interface MicroWalletService {

    /**
     * The amount goes as text in the field whb. rechargeBalance sends its own whb parameter under
     * the field name money instead.
     */
    @FormUrlEncoded
    @POST("user/wallet/recharge_whb")
    fun rechargeWHB(@Field("whb") whb: String): LiveData<MicroResult<WHBOrderResult>>

    /**
     * The currencyId parameter is sent as the query coinId.
     */
    @GET("user/wallet/wallet_detail")
    fun walletDetail(@Query("coinId") currencyId: String): LiveData<MicroResult<Currency>>

    /**
     * This sits under user/mine/ and is the only GET in this interface that takes a header map.
     */
    @GET("user/mine/question_list")
    fun walletQuestionList(@HeaderMap headers: Map<String, String>): LiveData<MicroResult<QuestionListUrl>>

    @GET("user/wallet/bill_type")
    fun getWalletBillType(): LiveData<MicroResult<List<BillType>>>

    @GET("user/wallet/bill_list")
    fun getWalletBillList(@Query("coinId") coinID: String?, @Query("dealType") dealType: Int,
                          @Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
                          @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<BillRecord>>>

    @GET("user/wallet/overview")
    fun walletOverview(): LiveData<MicroResult<WalletOverview>>

    /**
     * Unlike walletOverview, this is a POST with a header map and body, and it answers with
     * WalletListBean.
     */
    @POST("user/wallet/wallet_list")
    fun walletList(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<WalletListBean>>

    /**
     * Same nullable date range and paging as the bill list, but with no coin or deal type filter.
     * It reuses the BillRecord type.
     */
    @GET("user/wallet/user_eran_list")
    fun getUserEranList(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?,
                        @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<BillRecord>>>

    @GET("user/wallet/user_eran")
    fun getUserEran(): LiveData<MicroResult<UserEranResult>>

    /**
     * takeMoney is a String here, while exchange, cashOut and the other take calls send
     * BigDecimal. The password parameter goes out as tradePwd.
     */
    @FormUrlEncoded
    @POST("user/wallet/take_user_eran")
    fun takeUserEran(@Field("takeMoney") takeMoney: String, @Field("tradePwd") password: String,
                     @Field("toCoinId") toCoinId: String): LiveData<MicroResult<Void>>

    @GET("user/wallet/recharge_whb_list")
    fun rechargeWHBList(): LiveData<MicroResult<List<RechargeItem>>>

    @GET("user/wallet/vip_card_list")
    fun vipCardList(): LiveData<MicroResult<List<VipCard>>>

    /**
     * The card id goes as the field vipCardID, and the answer is a CreateOrderResult.
     */
    @FormUrlEncoded
    @POST("user/wallet/create_vip_order")
    fun createVipOrder(@Field("vipCardID") vipCardID: String): LiveData<MicroResult<CreateOrderResult>>

    /**
     * The microId parameter is sent under the query name chatId.
     */
    @GET("user/wallet/transfer_user_info")
    fun getTransferUserInfo(@Query("chatId") microId: String): LiveData<MicroResult<TransferUserInfo>>

    /**
     * A paged list for one coin, and every argument is required.
     */
    @GET("user/wallet/currency_flow")
    fun currencyFlow(@Query("coinId") coinId: String, @Query("page") page: Int,
                     @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<CurrencyFlow>>>

    /**
     * Retrofit writes a BigDecimal field through its toString, which keeps the scale; for example,
     * 12.50 is sent as 12.50.
     */
    @FormUrlEncoded
    @POST("user/wallet/exchange")
    fun exchange(@Field("fromCoinId") fromCoinId: String, @Field("toCoinId") toCoinId: String,
                 @Field("money") money: BigDecimal, @Field("tradePwd") password: String): LiveData<MicroResult<Void>>

    @GET("user/wallet/cash_out_info")
    fun getCashOutPageInfo(): LiveData<MicroResult<TakeOutPageInfo>>

    /**
     * coinId and bankId are non-null and always sent, together with the paging.
     */
    @GET("user/wallet/cash_out_history")
    fun getCashOutHistory(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                          @Query("coinId") coinId: String, @Query("bankId") bankId: String): LiveData<MicroResult<List<TakeOutHistory>>>

    /**
     * Takes the same coinId and BigDecimal money as cashOut, but as query parameters on a GET.
     */
    @GET("user/wallet/take_poundage")
    fun getTakePoundage(@Query("coinId") coinId: String, @Query("money") money: BigDecimal): LiveData<MicroResult<TakePoundage>>

    /**
     * remark is non-null, so an empty remark is still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("user/wallet/cash_out")
    fun cashOut(@Field("coinId") coinId: String, @Field("bankCardId") bankCardId: String,
                @Field("money") money: BigDecimal, @Field("tradePwd") password: String,
                @Field("remark") remark: String): LiveData<MicroResult<Void>>

    /**
     * The Kotlin parameter is named whb, but the form field is money.
     */
    @FormUrlEncoded
    @POST("user/wallet/recharge_balance")
    fun rechargeBalance(@Field("money") whb: String): LiveData<MicroResult<BalanceRechargeOrderNumber>>

    /**
     * loveQuantity is text in this query but a BigDecimal field in loveToCNY.
     */
    @GET("user/wallet/love_to_cny_info")
    fun loveToCNYInfo(@Query("loveQuantity") loveQuantity: String): LiveData<MicroResult<LoveToCnyInfo>>

    @FormUrlEncoded
    @POST("user/wallet/love_to_cny")
    fun loveToCNY(@Field("loveQuantity") loveQuantity: BigDecimal, @Field("tradePwd") password: String): LiveData<MicroResult<Void>>

    /**
     * takeIntegral and takeBRT send the same four fields to different paths, so only the path
     * decides which one runs.
     */
    @FormUrlEncoded
    @POST("user/wallet/take_integral")
    fun takeIntegral(@Field("linkAddress") linkAddress: String, @Field("money") money: BigDecimal,
                     @Field("remark") remark: String, @Field("tradePwd") password: String): LiveData<MicroResult<Void>>

    @FormUrlEncoded
    @POST("user/wallet/take_brt")
    fun takeBRT(@Field("linkAddress") linkAddress: String, @Field("money") money: BigDecimal,
                @Field("remark") remark: String, @Field("tradePwd") password: String): LiveData<MicroResult<Void>>

    /**
     * moneyType is an int code sent alongside money as text.
     */
    @GET("user/wallet/take_brt_to_cny_price")
    fun takeBRTToCNYPrice(@Query("moneyType") moneyType: Int, @Query("money") money: String): LiveData<MicroResult<BrtToCny>>

    /**
     * The money goes as text and the answer is a RechargeOrder, unlike the balance recharge's
     * BalanceRechargeOrderNumber.
     */
    @FormUrlEncoded
    @POST("user/wallet/create_brt_order")
    fun createBRTOrder(@Field("money") money: String): LiveData<MicroResult<RechargeOrder>>

    /**
     * Void result: the envelope reports only success or failure.
     */
    @POST("user/wallet/pay_order_use_balance")
    fun payOrderUseBalance(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /** 给动态送礼 (the gift is paid from the wallet after the pay password) */
    @POST("user/wallet/senddynamicgift")
    fun sendDynamicGift(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<GiftResult>>

    /**
     * Paged by page and pageSize only.
     */
    @GET("user/wallet/brt_buy_history")
    fun getBRTBuyHistory(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<BRTBuyHistory>>>
}
