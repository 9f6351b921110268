/*
 * Retrofit endpoints for the signed-in user's own data, using three request shapes. Plain GETs
 * take no arguments. @FormUrlEncoded setters send one form field each, except setArea, which sends
 * three. The remaining POSTs take a caller-built header map and RequestBody that Retrofit sends
 * unchanged. Every answer is a MicroResult inside LiveData, with Void where only success matters.
 */
package com.calridex.microkernel.financial.net.service

import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.model.api.bank.Bank
import com.calridex.microkernel.financial.model.api.bank.BankCard
import com.calridex.microkernel.financial.model.api.me.MeUserInfo
import com.calridex.microkernel.financial.model.api.me.MyFamilyBean
import com.calridex.microkernel.financial.model.api.me.ReportTypeResult
import com.calridex.microkernel.financial.model.api.reward.MyRewardDayList
import com.calridex.microkernel.financial.model.api.share.MicroShare
import com.calridex.microkernel.microkernel.model.api.MicroResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 我的: profile fields, share link, feedback and report, bank cards, rewards and family.
 */
interface MicroMeService {

    /**
     * Answers with MeUserInfo, which carries the same profile fields that the setters below change
     * one at a time.
     */
    @GET("user/mine/user_info")
    fun getMyUserInfo(): LiveData<MicroResult<MeUserInfo>>

    @GET("user/mine/share_link")
    fun getShareLink(): LiveData<MicroResult<MicroShare>>

    /**
     * Feedback and report share the header-map and body shape, so the caller builds the content in
     * both cases.
     */
    @POST("user/mine/feedback")
    fun commitFeedback(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @POST("user/mine/report")
    fun postReport(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * Report types are read separately from postReport, and the chosen type goes into that call's
     * body.
     */
    @GET("user/mine/report_type")
    fun getReportType(): LiveData<MicroResult<ReportTypeResult>>

    /**
     * The Kotlin parameter portraitUrl travels under the form name portraitUri, so renaming the
     * parameter does not change the wire name.
     */
    @FormUrlEncoded
    @POST("user/mine/set_portrait")
    fun setPortrait(@Field("portraitUri") portraitUrl: String): LiveData<MicroResult<Void>>

    @FormUrlEncoded
    @POST("user/mine/set_nickname")
    fun setNickName(@Field("nickName") nickname: String): LiveData<MicroResult<Void>>

    @FormUrlEncoded
    @POST("user/mine/set_gender")
    fun setGender(@Field("gender") gender: String): LiveData<MicroResult<Void>>

    /**
     * Province, city and district codes go in one request, so changing only the city still needs
     * all three codes.
     */
    @FormUrlEncoded
    @POST("user/mine/set_area")
    fun setArea(@Field("provinceCode") provinceCode: String, @Field("cityCode") cityCode: String,
                @Field("districtCode") districtCode: String): LiveData<MicroResult<Void>>

    @FormUrlEncoded
    @POST("user/mine/set_signature")
    fun setSignature(@Field("signature") signature: String): LiveData<MicroResult<Void>>

    /**
     * Adding and removing a card both use the header-map and body shape; listing a card uses a
     * plain GET.
     */
    @POST("user/bank/add_bank_card")
    fun addBankCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    @GET("user/bank/bank_card_list")
    fun getBankCardList(): LiveData<MicroResult<List<BankCard>>>

    /**
     * Returns the same BankCard list type as bank_card_list from a different path, and the server
     * decides which cards it leaves out.
     */
    @GET("user/bank/bank_card_list_usable")
    fun getBankCardListWithoutBanedCard(): LiveData<MicroResult<List<BankCard>>>

    /**
     * Lists banks rather than the user's cards.
     */
    @GET("user/bank/bank_list")
    fun getBankList(): LiveData<MicroResult<List<Bank>>>

    @POST("user/bank/remove_bank_card")
    fun removeBankCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * Earned and paid rewards share the MyRewardDayList type and the same request shape, so one
     * list screen can show either.
     */
    @POST("user/mine/earned_reward")
    fun getMyEarnedReward(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<List<MyRewardDayList>>>

    @POST("user/mine/payed_reward")
    fun getMyPayedReward(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<List<MyRewardDayList>>>

    /**
     * Returns a single MyFamilyBean rather than a list.
     */
    @POST("user/mine/my_family")
    fun getMyFamily(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<MyFamilyBean>>
}
