/*
 * Declares the server endpoints for function cards, coupons, points, sign-in, rankings, experience
 * levels, push groups and the lottery as a single Retrofit interface, so callers get an
 * implementation from a Retrofit instance instead of writing request code. Each method's
 * annotation gives a path relative to the Retrofit base URL. Its parameters become query string
 * entries, request headers or the raw request body. Every method returns LiveData wrapping a
 * MicroResult, so results reach observers asynchronously, and the Retrofit builder must have a
 * call adapter registered that can produce LiveData. The interface keeps no state and imposes no
 * call order of its own.
 */
package com.calridex.microkernel.net.service

import androidx.lifecycle.LiveData

import com.calridex.microkernel.financial.model.api.wallet.WalletOverview
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.activies.CardExchangeLog
import com.calridex.microkernel.microkernel.model.api.activies.CardOrderLog
import com.calridex.microkernel.microkernel.model.api.activies.Coupon
import com.calridex.microkernel.microkernel.model.api.activies.CouponLog
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardBuyResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardPriceResult
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardUseLog
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege
import com.calridex.microkernel.microkernel.model.api.activies.LotteryPrize
import com.calridex.microkernel.microkernel.model.api.activies.LotteryRule
import com.calridex.microkernel.microkernel.model.api.activies.LotteryTakeCount
import com.calridex.microkernel.microkernel.model.api.activies.LotteryTakePrizeResult
import com.calridex.microkernel.microkernel.model.api.activies.LotteryWinner
import com.calridex.microkernel.microkernel.model.api.activies.PointLog
import com.calridex.microkernel.microkernel.model.api.activies.PointTask
import com.calridex.microkernel.microkernel.model.api.activies.PointTaskNewUser
import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup
import com.calridex.microkernel.microkernel.model.api.activies.RankingInfo
import com.calridex.microkernel.microkernel.model.api.activies.RankingType
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatus
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatusUser
import com.calridex.microkernel.microkernel.model.api.activies.UserExpLevel
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup
import com.calridex.microkernel.microkernel.model.api.activies.UserPointBalance
import com.calridex.microkernel.microkernel.model.api.activies.UserPushInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

import okhttp3.RequestBody

interface UserCardService {

    /**
     * description: 获取用户卡列表
     */
    @GET("card/user_card_list")
    fun getCardList(@Query("cardType") cardType: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<FunctionCard>>>

    /**
     * description: 获取商城微豆兑换列表
     */
    @GET("card/mall_card_list_use_whb")
    fun getCardListWHB(@Query("cardType") cardType: Int): LiveData<MicroResult<List<FunctionCardShop>>>

    /**
     * description: 获取商城积分兑换列表
     */
    @GET("card/mall_card_list_use_points")
    fun getCardListUserPoints(): LiveData<MicroResult<List<FunctionCardShop>>>

    /**
     * description: 获取功能卡使用记录
     */
    @GET("card/user_card_use_log")
    fun getCardUseLogList(@Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<FunctionCardUseLog>>>

    /**
     * description: 获取用户兑换项目记录
     */
    @GET("card/user_card_exchange_log")
    fun getExchangeLogList(): LiveData<MicroResult<List<CardExchangeLog>>>

    /**
     * description: 获取用户排行榜预览数据
     */
    @GET("ranking/get_all_preview")
    fun getRankingAllPreview(): LiveData<MicroResult<List<RankingType>>>

    /**
     * description: 获取排行榜信息
     */
    @GET("ranking/get_ranking_info")
    fun getRankingInfo(@Query("pankingID") pankingID: Int): LiveData<MicroResult<RankingInfo>>

    /**
     * description: 获取随机排行榜用户
     */
    @GET("ranking/get_random_user")
    fun getRankingRandomUser(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户券列表
     */
    @GET("coupon/user_coupon_list")
    fun getCouponList(@Query("cardType") cardType: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<Coupon>>>

    /**
     * description: 获取用户本周签到状态
     */
    @GET("signin/get_user_sign_in_week")
    fun getSignInStatusWeek(): LiveData<MicroResult<List<SignInStatus>>>

    /**
     * description: 获取用户签到状态
     */
    @GET("signin/find_today_sign_in_status")
    fun getSignInStatus(): LiveData<MicroResult<SignInStatusUser>>

    /**
     * description: 用户签到
     */
    @GET("signin/user_sign_in")
    fun userSignIn(): LiveData<MicroResult<SignInStatusUser>>

    /**
     * description: 获取用户券使用记录
     */
    @GET("coupon/user_coupon_use_Log")
    fun getCouponLogList(@Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<MicroResult<List<CouponLog>>>

    /**
     * description: 获取用户钱包信息
     */
    @GET("user/wallet_home_info")
    fun walletOverview(): LiveData<MicroResult<WalletOverview>>

    /**
     * description: 获取重复积分任务
     */
    @GET("points/user_repeat_task")
    fun getPointTask(): LiveData<MicroResult<List<PointTask>>>

    /**
     * description: 获取一次性积分任务
     */
    @GET("points/user_once_task")
    fun getPointTaskNewUser(): LiveData<MicroResult<List<PointTaskNewUser>>>

    /**
     * description: 订单确认下单
     */
    @POST("card/order_affirm_pay")
    fun payOrder(@HeaderMap headers: Map<String, String>,
                   @Body body: RequestBody): LiveData<MicroResult<List<FunctionCardBuyResult>>>

    /**
     * description: 查询订单价格
     */
    @POST("card/order_query_price")
    fun queryOrderPrice(@HeaderMap headers: Map<String, String>,
                 @Body body: RequestBody): LiveData<MicroResult<FunctionCardPriceResult>>

    /**
     * description: 获取积分变动记录列表
     */
    @GET("points/get_user_points_log")
    fun getPointLog(@Query("kind") kind: Int,
                    @Query("startDate") startDate: String,
                    @Query("endDate") endDate: String,
                    @Query("page") page: Int,
                    @Query("pageSize") pageSize: Int
    ): LiveData<MicroResult<List<PointLog>>>

    /**
     * description: 获取用户积分余额
     */
    @GET("points/get_user_points")
    fun getUserPointBalance(): LiveData<MicroResult<UserPointBalance>>

    /**
     * description: 使用积分兑换
     */
    @POST("card/use_point_exchange")
    fun userPointExchange(@HeaderMap headers: Map<String, String>,
                          @Body body: RequestBody): LiveData<MicroResult<List<FunctionCardBuyResult>>>

    /**
     * description: 获取用户等级
     */
    @GET("exper/get_user_exper_level")
    fun getUserExpLevel(): LiveData<MicroResult<UserExpLevel>>

    /**
     * description: 获取特权列表
     */
    @GET("exper/get_rank_rrivilege_list")
    fun getRankPrivilegeList(): LiveData<MicroResult<List<LevelPrivilege>>>

    /**
     * description: 获取升级指南列表
     */
    @GET("exper/get_upgrade_guide_list")
    fun getUpgradeGuideList(): LiveData<MicroResult<List<ExpGuide>>>

    /**
     * description: 获取当前用户今日经验排行
     */
    @GET("ranking/get_user_today_exper")
    fun getUserRankingMe(): LiveData<MicroResult<RankingUser>>

    /**
     * description: 微风排行分组列表
     */
    @GET("ranking/rankings_group_wind")
    fun getGroupRankingWind(@Query("page") page: Int, @Query("limit") limit: Int): LiveData<MicroResult<List<RankingGroup>>>

    /**
     * description: 微风排行用户列表
     */
    @GET("ranking/rankings_user_wind")
    fun getUserRankingWind(@Query("page") page: Int, @Query("limit") limit: Int): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户经验日排行榜
     */
    @GET("ranking/rankings_exper_day")
    fun getUserRankingExpDay(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户经验周排行榜
     */
    @GET("ranking/rankings_exper_week")
    fun getUserRankingExpWeek(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户经验月排行榜
     */
    @GET("ranking/rankings_exper_month")
    fun getUserRankingExpMonth(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户积分日排行榜
     */
    @GET("ranking/rankings_points_day")
    fun getUserRankingPointsDay(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户积分周排行榜
     */
    @GET("ranking/rankings_points_week")
    fun getUserRankingPointsWeek(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 获取用户积分月排行榜
     */
    @GET("ranking/rankings_points_month")
    fun getUserRankingPointsMonth(): LiveData<MicroResult<List<RankingUser>>>

    /**
     * description: 使用实名徽章卡
     */
    @POST("carduse/use_real_bame_badge_card")
    fun useRealNameBadgeCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 使用组单独推送卡
     */
    @POST("carduse/use_group_push_card")
    fun useGroupPushCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 使用组名次预警卡
     */
    @POST("carduse/use_group_rank_list_card")
    fun useGroupRankListCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 使用私人推送卡
     */
    @POST("carduse/use_user_push_card")
    fun useUserPushCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 使用个人名次预警卡
     */
    @POST("carduse/use_user_rank_list_card")
    fun useUserRankListCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 使用会员卡
     */
    @POST("carduse/use_vip_month_card ")
    fun useVipMonthCard(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): LiveData<MicroResult<Void>>

    /**
     * description: 获取用户推送信息
     */
    @GET("CarPush/get_push_info")
    fun getPushInfo(): LiveData<MicroResult<UserPushInfo>>

    /**
     * description: 获取排行组列表
     */
    @GET("ranking/get_user_allow_group_list")
    fun getUserAllowGroupList(@Query("rankingType") rankingType: Int): LiveData<MicroResult<List<UserGroup>>>

    /**
     * description: 获取推送组列表
     */
    @GET("ranking/get_user_push_group_list")
    fun getUserAllowGroupListPush(): LiveData<MicroResult<List<UserGroup>>>

    /**
     * description: 开始抽奖
     */
    @GET("lottery/user_take_prize")
    fun getLotteryTakePrize(): LiveData<MicroResult<LotteryTakePrizeResult>>

    /**
     * description: 获取奖品列表
     */
    @GET("lottery/get_prize_list")
    fun getLotteryPrizeList(): LiveData<MicroResult<List<LotteryPrize>>>

    /**
     * description: 获取抽奖规则
     */
    @GET("lottery/get_rule")
    fun getLotteryRule(): LiveData<MicroResult<LotteryRule>>

    /**
     * description: 获取中奖名单
     */
    @GET("lottery/get_winner_list")
    fun getLotteryWinnerList(): LiveData<MicroResult<List<LotteryWinner>>>

    /**
     * description: 获取抽奖次数
     */
    @GET("lottery/get_take_count")
    fun getLotteryTakeCount(): LiveData<MicroResult<LotteryTakeCount>>

    /**
     * description: 获取功能卡订单记录
     */
    @GET("card/user_card_order_log")
    fun getOrderLogList(@Query("pageSize") pageSize: Int): LiveData<MicroResult<List<CardOrderLog>>>
}
