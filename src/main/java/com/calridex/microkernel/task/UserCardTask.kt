/*
 * Wraps calls to a card, coupon, lottery, points, ranking, sign-in, push and wallet network
 * service as LiveData streams that observers can watch. The constructor builds one UserCardService
 * from the context's client. Each public method creates a new anonymous NetworkMicroOnlyResource
 * whose createCall returns that service's LiveData of a MicroResult, and asLiveData then yields
 * the LiveData of Resource that the caller observes. Most methods pass their arguments straight
 * through, and some add fixed paging values. The methods that buy, price, exchange or use cards go
 * through signed instead, which turns named string fields into a header map and a form body built
 * from the same map.
 */
package com.calridex.microkernel.task

import android.content.Context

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
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.net.HttpClientManagerUserCard
import com.calridex.microkernel.net.service.UserCardService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * Keeps the context only to build the service. Every public method returns a fresh LiveData, so
 * two calls to the same method give two separate resource objects and two separate requests.
 */
class UserCardTask(val context: Context) {
    /**
     * Built once, when the task is constructed, from the client that HttpClientManagerUserCard
     * returns for this context. Being internal, it can also be reached directly from the same
     * module, which bypasses the Resource wrapping done below.
     */
    internal val service: UserCardService =
        HttpClientManagerUserCard.getInstance(context)
            .client.createService(UserCardService::class.java)

    /**
     * 功能卡列表
     */
    fun getCardList(
        cardType: Int,
        page: Int,
        pageSize: Int
    ): LiveData<Resource<List<FunctionCard>>> {
        // The first type argument is the payload the observer gets inside Resource, and the second
        // is the raw MicroResult shape the service returns. In every public method of this class
        // the two name the same payload type, here List<FunctionCard>.
        return object : NetworkMicroOnlyResource<List<FunctionCard>, MicroResult<List<FunctionCard>>>() {

            /**
             * createCall is the only member overridden, so the conversion from the raw MicroResult
             * to Resource comes entirely from NetworkMicroOnlyResource.
             */
            override fun createCall(): LiveData<MicroResult<List<FunctionCard>>> {
                // The caller's paging passes through unchanged: getCardList(2, 1, 20) asks the
                // service for cardType 2, page 1 and page size 20.
                return service.getCardList(cardType, page, pageSize)
            }
        }.asLiveData()
    }

    /**
     * 购买列表 用积分购买
     */
    fun getCardListUserPoints(): LiveData<Resource<List<FunctionCardShop>>> {
        return object : NetworkMicroOnlyResource<List<FunctionCardShop>, MicroResult<List<FunctionCardShop>>>() {

            override fun createCall(): LiveData<MicroResult<List<FunctionCardShop>>> {
                // Takes no filter, unlike getCardListWHB below, which sends the caller's card
                // type.
                return service.getCardListUserPoints()
            }
        }.asLiveData()
    }
    /**
     * 购买列表 用微活币购买
     */
    fun getCardListWHB(cardType: Int): LiveData<Resource<List<FunctionCardShop>>> {
        return object : NetworkMicroOnlyResource<List<FunctionCardShop>, MicroResult<List<FunctionCardShop>>>() {

            override fun createCall(): LiveData<MicroResult<List<FunctionCardShop>>> {
                // The card type goes through as given, with no range check here, so an unknown
                // value is left to the service to handle.
                return service.getCardListWHB(cardType)
            }
        }.asLiveData()
    }
    /**
     * 功能卡使用记录
     */

    fun getCardUseLogList(
        startDate: String,
        endDate: String
    ): LiveData<Resource<List<FunctionCardUseLog>>> {
        return object : NetworkMicroOnlyResource<List<FunctionCardUseLog>, MicroResult<List<FunctionCardUseLog>>>() {

            override fun createCall(): LiveData<MicroResult<List<FunctionCardUseLog>>> {
                // The last two arguments are fixed at 1 and 100 rather than taken from the caller,
                // so a call only chooses the date range. getCouponList and getCouponLogList send
                // the same fixed pair.
                return service.getCardUseLogList(startDate, endDate, 1, 100)
            }
        }.asLiveData()
    }

    /**
     * 优惠券列表
     */
    fun getCouponList(cardType: Int): LiveData<Resource<List<Coupon>>> {
        return object : NetworkMicroOnlyResource<List<Coupon>, MicroResult<List<Coupon>>>() {

            override fun createCall(): LiveData<MicroResult<List<Coupon>>> {
                // Sends the same fixed 1 and 100 as getCardUseLogList, and only cardType varies
                // between calls.
                return service.getCouponList(cardType, 1, 100)
            }
        }.asLiveData()
    }

    /**
     * 优惠券使用记录
     */
    fun getCouponLogList(
        startDate: String,
        endDate: String
    ): LiveData<Resource<List<CouponLog>>> {
        return object : NetworkMicroOnlyResource<List<CouponLog>, MicroResult<List<CouponLog>>>() {

            override fun createCall(): LiveData<MicroResult<List<CouponLog>>> {
                // The date strings are passed exactly as the caller gives them, with no parsing or
                // validation here, so their format must already match what the service expects.
                return service.getCouponLogList(startDate, endDate, 1, 100)
            }
        }.asLiveData()

    }

    /**
     * 卡券兑换列表
     */
    fun getExchangeLogList(): LiveData<Resource<List<CardExchangeLog>>> {
        return object : NetworkMicroOnlyResource<List<CardExchangeLog>, MicroResult<List<CardExchangeLog>>>() {

            override fun createCall(): LiveData<MicroResult<List<CardExchangeLog>>> {
                // Sends no arguments at all, so every call asks for the same list.
                return service.getExchangeLogList()
            }
        }.asLiveData()
    }

    /**
     * 风云榜 黑马群
     */
    fun getGroupRankingWind(page: Int): LiveData<Resource<List<RankingGroup>>> {
        return object : NetworkMicroOnlyResource<List<RankingGroup>, MicroResult<List<RankingGroup>>>() {
            override fun createCall(): LiveData<MicroResult<List<RankingGroup>>> {
                // The page size is fixed at 20 and only the page number comes from the caller, so
                // page 3 sends (3, 20). getUserRankingWind uses the same fixed size.
                return service.getGroupRankingWind(page, 20)
            }
        }.asLiveData()
    }

    /**
     * 抽奖奖品列表
     */
    fun getLotteryPrizeList(): LiveData<Resource<List<LotteryPrize>>> {
        return object : NetworkMicroOnlyResource<List<LotteryPrize>, MicroResult<List<LotteryPrize>>>() {

            override fun createCall(): LiveData<MicroResult<List<LotteryPrize>>> {
                return service.getLotteryPrizeList()
            }
        }.asLiveData()
    }

    /**
     * 抽奖规则
     */
    fun getLotteryRule(): LiveData<Resource<LotteryRule>> {
        return object : NetworkMicroOnlyResource<LotteryRule, MicroResult<LotteryRule>>() {

            override fun createCall(): LiveData<MicroResult<LotteryRule>> {
                // Returns a single LotteryRule rather than a list, so the payload type on both
                // sides of the resource is the bare model type.
                return service.getLotteryRule()
            }
        }.asLiveData()
    }

    /**
     * 获得奖品数量
     */
    fun getLotteryTakeCount(): LiveData<Resource<LotteryTakeCount>> {
        return object : NetworkMicroOnlyResource<LotteryTakeCount, MicroResult<LotteryTakeCount>>() {

            override fun createCall(): LiveData<MicroResult<LotteryTakeCount>> {
                return service.getLotteryTakeCount()
            }
        }.asLiveData()
    }

    /**
     * 抽一个奖品
     */
    fun getLotteryTakePrize(): LiveData<Resource<LotteryTakePrizeResult>> {
        return object : NetworkMicroOnlyResource<LotteryTakePrizeResult, MicroResult<LotteryTakePrizeResult>>() {

            override fun createCall(): LiveData<MicroResult<LotteryTakePrizeResult>> {
                // Although the doc comment describes drawing a prize, this call carries no signed
                // headers or form body, unlike payOrder and the card-use methods further down.
                return service.getLotteryTakePrize()
            }
        }.asLiveData()
    }

    /**
     * 获奖名单
     */
    fun getLotteryWinnerList(): LiveData<Resource<List<LotteryWinner>>> {
        return object : NetworkMicroOnlyResource<List<LotteryWinner>, MicroResult<List<LotteryWinner>>>() {

            override fun createCall(): LiveData<MicroResult<List<LotteryWinner>>> {
                return service.getLotteryWinnerList()
            }
        }.asLiveData()
    }

    /**
     * 卡券订单列表
     */
    fun getOrderLogList(): LiveData<Resource<List<CardOrderLog>>> {
        return object : NetworkMicroOnlyResource<List<CardOrderLog>, MicroResult<List<CardOrderLog>>>() {

            override fun createCall(): LiveData<MicroResult<List<CardOrderLog>>> {
                // The only value sent is a fixed 100, and callers cannot change it.
                return service.getOrderLogList(100)
            }
        }.asLiveData()
    }

    /**
     * 经验/积分记录
     */
    fun getPointLog(
        kind: Int,
        startDate: String, endDate: String
    ): LiveData<Resource<List<PointLog>>> {
        return object : NetworkMicroOnlyResource<List<PointLog>, MicroResult<List<PointLog>>>() {

            override fun createCall(): LiveData<MicroResult<List<PointLog>>> {
                // Sends the fixed pair 1 and 9999, larger than the 100 used by the card and coupon
                // log queries. Only kind and the date range come from the caller.
                return service.getPointLog(kind, startDate, endDate, 1, 9999)
            }
        }.asLiveData()
    }

    /**
     * 积分任务列表
     */
    fun getPointTask(): LiveData<Resource<List<PointTask>>> {
        return object : NetworkMicroOnlyResource<List<PointTask>, MicroResult<List<PointTask>>>() {

            override fun createCall(): LiveData<MicroResult<List<PointTask>>> {
                // Returns the regular task list; getPointTaskNewUser below uses a separate service
                // method and a separate model type.
                return service.getPointTask()
            }
        }.asLiveData()
    }

    /**
     * 获取新人任务
     */
    fun getPointTaskNewUser(): LiveData<Resource<List<PointTaskNewUser>>> {
        return object : NetworkMicroOnlyResource<List<PointTaskNewUser>, MicroResult<List<PointTaskNewUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<PointTaskNewUser>>> {
                return service.getPointTaskNewUser()
            }
        }.asLiveData()
    }

    /**
     * 用户推送设置
     */
    fun getPushInfo(): LiveData<Resource<UserPushInfo>> {
        return object : NetworkMicroOnlyResource<UserPushInfo, MicroResult<UserPushInfo>>() {

            override fun createCall(): LiveData<MicroResult<UserPushInfo>> {
                return service.getPushInfo()
            }
        }.asLiveData()
    }

    /**
     * 获取用户等级特权列表
     */
    fun getRankPrivilegeList(): LiveData<Resource<List<LevelPrivilege>>> {
        return object : NetworkMicroOnlyResource<List<LevelPrivilege>, MicroResult<List<LevelPrivilege>>>() {

            override fun createCall(): LiveData<MicroResult<List<LevelPrivilege>>> {
                return service.getRankPrivilegeList()
            }
        }.asLiveData()
    }

    /**
     * 全部榜单预览
     */
    fun getRankingAllPreview(): LiveData<Resource<List<RankingType>>> {
        return object : NetworkMicroOnlyResource<List<RankingType>, MicroResult<List<RankingType>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingType>>> {
                return service.getRankingAllPreview()
            }
        }.asLiveData()
    }

    /**
     * 获取指定榜单信息
     */
    fun getRankingInfo(pankingID: Int): LiveData<Resource<RankingInfo>> {
        return object : NetworkMicroOnlyResource<RankingInfo, MicroResult<RankingInfo>>() {

            override fun createCall(): LiveData<MicroResult<RankingInfo>> {
                // The parameter named pankingID is passed straight through as the only argument.
                return service.getRankingInfo(pankingID)
            }
        }.asLiveData()
    }

    /**
     * 随机展示用户
     */
    fun getRankingRandomUser(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getRankingRandomUser()
            }
        }.asLiveData()
    }

    /**
     * 用户签到信息
     */
    fun getSignInStatus(): LiveData<Resource<SignInStatusUser>> {
        return object : NetworkMicroOnlyResource<SignInStatusUser, MicroResult<SignInStatusUser>>() {

            override fun createCall(): LiveData<MicroResult<SignInStatusUser>> {
                // Returns one SignInStatusUser. getSignInStatusWeek returns a list of
                // SignInStatus, and userSignIn at the end returns the same SignInStatusUser type
                // as this method.
                return service.getSignInStatus()
            }
        }.asLiveData()
    }

    /**
     * 每日签到情况
     */
    fun getSignInStatusWeek(): LiveData<Resource<List<SignInStatus>>> {
        return object : NetworkMicroOnlyResource<List<SignInStatus>, MicroResult<List<SignInStatus>>>() {

            override fun createCall(): LiveData<MicroResult<List<SignInStatus>>> {
                return service.getSignInStatusWeek()
            }
        }.asLiveData()
    }

    /**
     * 升级攻略列表
     */
    fun getUpgradeGuideList(): LiveData<Resource<List<ExpGuide>>> {
        return object : NetworkMicroOnlyResource<List<ExpGuide>, MicroResult<List<ExpGuide>>>() {

            override fun createCall(): LiveData<MicroResult<List<ExpGuide>>> {
                return service.getUpgradeGuideList()
            }
        }.asLiveData()
    }

    /**
     * 用户允许推送的列表
     */
    fun getUserAllowGroupList(): LiveData<Resource<List<UserGroup>>> {
        return object : NetworkMicroOnlyResource<List<UserGroup>, MicroResult<List<UserGroup>>>() {

            override fun createCall(): LiveData<MicroResult<List<UserGroup>>> {
                // Sends a fixed argument of 1, whereas getUserAllowGroupListPush below sends no
                // arguments even though it yields the same List<UserGroup> type.
                return service.getUserAllowGroupList(1)
            }
        }.asLiveData()
    }

    /**
     * 分群推送的列表
     */
    fun getUserAllowGroupListPush(): LiveData<Resource<List<UserGroup>>> {
        return object : NetworkMicroOnlyResource<List<UserGroup>, MicroResult<List<UserGroup>>>() {

            override fun createCall(): LiveData<MicroResult<List<UserGroup>>> {
                return service.getUserAllowGroupListPush()
            }
        }.asLiveData()
    }

    /**
     * 获取用户经验和等级
     */
    fun getUserExpLevel(): LiveData<Resource<UserExpLevel>> {
        return object : NetworkMicroOnlyResource<UserExpLevel, MicroResult<UserExpLevel>>() {

            override fun createCall(): LiveData<MicroResult<UserExpLevel>> {
                return service.getUserExpLevel()
            }
        }.asLiveData()
    }

    /**
     * 积分余额
     */
    fun getUserPointBalance(): LiveData<Resource<UserPointBalance>> {
        return object : NetworkMicroOnlyResource<UserPointBalance, MicroResult<UserPointBalance>>() {

            override fun createCall(): LiveData<MicroResult<UserPointBalance>> {
                // Reads the points balance, which is the same balance that userPointExchange
                // spends from on the server side through a separate signed call.
                return service.getUserPointBalance()
            }
        }.asLiveData()
    }

    /**
     * 用户经验日榜
     */
    fun getUserRankingExpDay(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingExpDay()
            }
        }.asLiveData()
    }

    /**
     * 用户经验月榜
     */
    fun getUserRankingExpMonth(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingExpMonth()
            }
        }.asLiveData()
    }

    /**
     * 用户经验周榜
     */
    fun getUserRankingExpWeek(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingExpWeek()
            }
        }.asLiveData()
    }

    /**
     * 获取用户在各个榜单中的位置
     */
    fun getUserRankingMe(): LiveData<Resource<RankingUser>> {
        return object : NetworkMicroOnlyResource<RankingUser, MicroResult<RankingUser>>() {

            override fun createCall(): LiveData<MicroResult<RankingUser>> {
                // Returns a single RankingUser, not a list, unlike the day, week and month
                // rankings around it, which share the List<RankingUser> type.
                return service.getUserRankingMe()
            }
        }.asLiveData()
    }

    /**
     * 用户积分日榜
     */
    fun getUserRankingPointsDay(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingPointsDay()
            }
        }.asLiveData()
    }

    /**
     * 用户积分月榜
     */
    fun getUserRankingPointsMonth(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingPointsMonth()
            }
        }.asLiveData()
    }

    /**
     * 用户积分周榜
     */
    fun getUserRankingPointsWeek(): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {

            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                return service.getUserRankingPointsWeek()
            }
        }.asLiveData()
    }

    /**
     * 风云榜 影响力榜
     */
    fun getUserRankingWind(page: Int): LiveData<Resource<List<RankingUser>>> {
        return object : NetworkMicroOnlyResource<List<RankingUser>, MicroResult<List<RankingUser>>>() {
            override fun createCall(): LiveData<MicroResult<List<RankingUser>>> {
                // Uses the same fixed page size of 20 as getGroupRankingWind, with only the page
                // number taken from the caller.
                return service.getUserRankingWind(page, 20)
            }
        }.asLiveData()
    }

    /**
     * 购买功能卡
     */
    fun payOrder(
        cardID: String,
        quantity: Int,
        couponNO: String,
        tradePwd: String
    ): LiveData<Resource<List<FunctionCardBuyResult>>> {
        // The result is a list of FunctionCardBuyResult, the same type that userPointExchange
        // returns.
        return object : NetworkMicroOnlyResource<List<FunctionCardBuyResult>, MicroResult<List<FunctionCardBuyResult>>>() {

            /**
             * Because signed runs inside createCall, the headers and body are built whenever the
             * resource asks for the call, not at the moment payOrder is invoked.
             */
            override fun createCall(): LiveData<MicroResult<List<FunctionCardBuyResult>>> {
                // Quantity is sent as a string, so 3 becomes "3", because signed only takes string
                // pairs. The trade password goes through EncryptUtil.encryptPwd3times first, so
                // both the header map and the form body carry the transformed value and never the
                // raw one. The destructuring takes signed's Pair in order, headers first and body
                // second.
                return signed("CardID" to cardID, "Quantity" to quantity.toString(), "CouponNO" to couponNO, "TradePwd" to EncryptUtil.encryptPwd3times(tradePwd)).let { (headers, body) -> service.payOrder(headers, body) }
            }
        }.asLiveData()
    }

    /**
     * 查询订单价格
     */
    fun queryOrderPrice(
        cardID: String,
        quantity: Int,
        couponNO: String
    ): LiveData<Resource<FunctionCardPriceResult>> {
        return object : NetworkMicroOnlyResource<FunctionCardPriceResult, MicroResult<FunctionCardPriceResult>>() {

            override fun createCall(): LiveData<MicroResult<FunctionCardPriceResult>> {
                // Uses the same CardID, Quantity and CouponNO fields as payOrder but leaves out
                // TradePwd, so a price query needs no password.
                return signed("CardID" to cardID, "Quantity" to quantity.toString(), "CouponNO" to couponNO).let { (headers, body) -> service.queryOrderPrice(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用群推广卡
     */
    fun useGroupPushCard(
        cardNO: String,
        groupId: String
    ): LiveData<Resource<Void>> {
        // The payload type is Void, so observers get no typed body data. All six card-use methods
        // below share this shape.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // Field names are exact map keys. This method sends "GroupId" while
                // useGroupRankListCard sends "GroupID", and renaming a key changes both the signed
                // header input and the form body.
                return signed("CardNO" to cardNO, "GroupId" to groupId).let { (headers, body) -> service.useGroupPushCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用群排行卡
     */
    fun useGroupRankListCard(
        rankingDate: String,
        cardNO: String,
        groupID: String,
        intro: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // The order of the four pairs does not matter to the result, because signed puts
                // them into a HashMap before building the headers and body.
                return signed("RankingDate" to rankingDate, "CardNO" to cardNO, "GroupID" to groupID, "Intro" to intro).let { (headers, body) -> service.useGroupRankListCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用实名徽章卡
     */
    fun useRealNameBadgeCard(
        cardNO: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // Uses the single CardNO field shape shared by useUserPushCard and
                // useVipMonthCard. The three methods differ only in the service method they call.
                return signed("CardNO" to cardNO).let { (headers, body) -> service.useRealNameBadgeCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用个人推广卡
     */
    fun useUserPushCard(
        cardNO: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // Identical field set to useRealNameBadgeCard, and only the target service method
                // changes.
                return signed("CardNO" to cardNO).let { (headers, body) -> service.useUserPushCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用个人排行卡
     */
    fun useUserRankListCard(
        rankingDate: String,
        cardNO: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // Sends RankingDate as the caller's string with no format check, like
                // useGroupRankListCard, which adds group and intro fields.
                return signed("RankingDate" to rankingDate, "CardNO" to cardNO).let { (headers, body) -> service.useUserRankListCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     *  使用VIP月卡
     */
    fun useVipMonthCard(
        cardNO: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {

            override fun createCall(): LiveData<MicroResult<Void>> {
                // A single CardNO field goes through signed, so even this one-field call gets both
                // a header map and a form body.
                return signed("CardNO" to cardNO).let { (headers, body) -> service.useVipMonthCard(headers, body) }
            }
        }.asLiveData()
    }

    /**
     * 兑换功能卡
     */
    fun userPointExchange(
        cardID: String,
        quantity: Int,
        tradePwd: String
    ): LiveData<Resource<List<FunctionCardBuyResult>>> {
        return object : NetworkMicroOnlyResource<List<FunctionCardBuyResult>, MicroResult<List<FunctionCardBuyResult>>>() {

            override fun createCall(): LiveData<MicroResult<List<FunctionCardBuyResult>>> {
                // Uses payOrder's fields without CouponNO, and the trade password is transformed
                // by EncryptUtil.encryptPwd3times in the same way.
                return signed("CardID" to cardID, "Quantity" to quantity.toString(), "TradePwd" to EncryptUtil.encryptPwd3times(tradePwd)).let { (headers, body) -> service.userPointExchange(headers, body) }
            }
        }.asLiveData()
    }

    /**
     * 用户签到
     */
    fun userSignIn(): LiveData<Resource<SignInStatusUser>> {
        return object : NetworkMicroOnlyResource<SignInStatusUser, MicroResult<SignInStatusUser>>() {

            override fun createCall(): LiveData<MicroResult<SignInStatusUser>> {
                // Sent as a plain service call without signed headers, and it returns the same
                // SignInStatusUser type as getSignInStatus.
                return service.userSignIn()
            }
        }.asLiveData()
    }

    /**
     * 用户财务信息
     */
    fun walletOverview(): LiveData<Resource<WalletOverview>> {
        return object : NetworkMicroOnlyResource<WalletOverview, MicroResult<WalletOverview>>() {

            override fun createCall(): LiveData<MicroResult<WalletOverview>> {
                // WalletOverview comes from the financial model package but is fetched through
                // this same UserCardService.
                return service.walletOverview()
            }
        }.asLiveData()
    }

    /** The signed form call of the fields, as the service's form methods take it: headers and body from the same fields. */
    private fun signed(vararg fields: Pair<String, String>): Pair<Map<String, String>, okhttp3.RequestBody> {
        // toMap keeps the last value for a repeated key, so signed("CardNO" to "a", "CardNO" to
        // "b") sends only "b". With no fields the map is simply empty. Copying into a HashMap
        // gives one mutable map that is handed to both helpers below.
        val param = HashMap<String, String>(fields.toMap())
        // The header map is computed before the body from the same param instance. The Pair order
        // matches the (headers, body) destructuring at every call site, so swapping the two would
        // pass the body where the service expects headers.
        return EncryptUtil.getEncryptHeaderMap(param) to RetrofitUtil.createFormBodyRequest(param)
    }
}
