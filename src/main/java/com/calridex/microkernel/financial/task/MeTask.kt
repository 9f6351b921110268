/*
 * Wraps the MicroMeService endpoints for profile, feedback, reports, bank cards, rewards and
 * family as LiveData<Resource<...>> streams, each an anonymous NetworkMicroOnlyResource whose
 * createCall issues one service request. The service is created once in init from the
 * HttpClientManagerUser client and shared by every method. Calls with a body build a request
 * object or a string map, derive headers with EncryptUtil.getEncryptHeaderMap, then encode the
 * body with RetrofitUtil as JSON or a form. addFeedback and addReport first upload images through
 * FileManager, then chain the submit request into a MediatorLiveData that the caller observes.
 */
package com.calridex.microkernel.financial.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.financial.model.api.bank.Bank
import com.calridex.microkernel.financial.model.api.bank.BankCard
import com.calridex.microkernel.financial.model.api.me.FeedbackRequest
import com.calridex.microkernel.financial.model.api.me.MeUserInfo
import com.calridex.microkernel.financial.model.api.me.MyFamilyBean
import com.calridex.microkernel.financial.model.api.me.ReportParam
import com.calridex.microkernel.financial.model.api.me.ReportTypeResult
import com.calridex.microkernel.financial.model.api.reward.MyRewardDayList
import com.calridex.microkernel.financial.model.api.share.MicroShare
import com.calridex.microkernel.financial.net.service.MicroMeService
import com.calridex.microkernel.kt.ext.mediateResource
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerUser
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

class MeTask(context: Context) {
    /**
     * Assigned once in init and used by every request method, so each call goes through the same
     * client-built service.
     */
    private val microMeService: MicroMeService

    /**
     * Built from the constructor's context; only addFeedback and addReport use it, to upload
     * images before submitting.
     */
    private val fileManager: FileManager = FileManager(context)

    init {
        val instance = HttpClientManagerUser.getInstance(context)
        val client = instance.client
        // The service interface is turned into a callable implementation by the client taken from
        // the HttpClientManagerUser instance.
        microMeService = client.createService(MicroMeService::class.java)
    }

    /**
     * Takes no parameters and sends no header map; the return type is whatever asLiveData yields
     * for MeUserInfo.
     */
    fun getMeUserInfo() = object : NetworkMicroOnlyResource<MeUserInfo, MicroResult<MeUserInfo>>() {
        override fun createCall() = microMeService.getMyUserInfo()
    }.asLiveData()

    /**
     * 请求获取微站分享信息
     */
    fun getMicroShareLink(): LiveData<Resource<MicroShare>> {
        return object : NetworkMicroOnlyResource<MicroShare, MicroResult<MicroShare>>() {
            override fun createCall() = microMeService.getShareLink()
        }.asLiveData()
    }

    /**
     * 提交反馈
     */
    private fun commitFeedback(
        suggest: String,
        imgUrl: List<String>?
    ): LiveData<Resource<Void>> {
        // Private; only addFeedback calls it, after any image upload has produced the URL list.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // The request object is built inside createCall, so suggest and imgUrl are read
                // when the resource asks for the call, not when commitFeedback returns.
                val feedbackRequest = FeedbackRequest(suggest, imgUrl)
                // Headers get a null parameter map here because the body is JSON built from an
                // object, unlike the form calls, which pass the same map they encode.
                val headMap = EncryptUtil.getEncryptHeaderMap(null)
                val json = RetrofitUtil.createJsonRequest(feedbackRequest)

                return microMeService.commitFeedback(headMap, json)
            }
        }.asLiveData()
    }

    /**
     * 先上传图(如果不为null),再调提交反馈的接口
     */
    fun addFeedback(
        suggest: String,
        originImgUri: List<String>?
    ): LiveData<Resource<Void>> {
        val mediator = MediatorLiveData<Resource<Void>>()
        // Set before any source is added, so an observer sees loading right away, even while the
        // upload is still pending.
        mediator.value = Resource.loading(null)
        // A null list and an empty list both skip the upload and send null as imgUrl, not an empty
        // list.
        if (null == originImgUri || originImgUri.isEmpty()) {
            val apiResourceLiveDataFeedback = commitFeedback(suggest, null)
            mediator.mediateResource(apiResourceLiveDataFeedback) {
                mediator.value = it
            }
        } else {
            // The first argument 6 is passed as is, the same value addReport uses.
            val uploadMultiImages = fileManager.uploadMultiImages(
                6,
                originImgUri
            )
            mediator.mediateResource(uploadMultiImages) {
                // The upload resource's data, the list of uploaded image URLs, becomes imgUrl for
                // the submit request.
                val imgUrl = it.data
                val apiResourceLiveDataFeedback = commitFeedback(suggest, imgUrl)
                // The submit resource is added as a second source on the same mediator, so its
                // states reach the caller through the one LiveData returned below.
                mediator.mediateResource(apiResourceLiveDataFeedback) {
                    mediator.value = it
                }
            }
        }
        // Returned at once in the loading state; later values come only from the mediated sources.
        return mediator
    }

    /**
     * 提交举报
     */
    private fun commitReport(
        requestParam: ReportParam
    ): LiveData<Resource<Void>> {
        // Private; only addReport calls it, with a ReportParam already holding any uploaded image
        // URLs.
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val headMap = EncryptUtil.getEncryptHeaderMap(null)
                val json = RetrofitUtil.createJsonRequest(requestParam)
                // As in commitFeedback, headers are derived with no parameter map because the body
                // is JSON.
                return microMeService.postReport(headMap, json)
            }
        }.asLiveData()
    }

    /**
     * 先上传图(如果不为null),再调提交举报的接口
     */
    fun addReport(
        reason: String?,
        eventtime: String?,
        complaineduserid: Int,
        complaintype: Int,
        reasonkind: Int,
        originImgUri: List<String>?,
        reportVideoUrl: List<String>?
    ): LiveData<Resource<Void>> {

        val mediator = MediatorLiveData<Resource<Void>>()
        mediator.value = Resource.loading(null)
        // Same branching as addFeedback: null or empty images means one request with null image
        // URLs.
        if (null == originImgUri || originImgUri.isEmpty()) {
            val apiResourceLiveDataFeedback =
                commitReport(
                    ReportParam(
                        reason,
                        eventtime,
                        complaineduserid,
                        complaintype,
                        reasonkind,
                        null,
                        reportVideoUrl
                    )
                )
            mediator.mediateResource(apiResourceLiveDataFeedback) {
                mediator.value = it
            }
        } else {
            val uploadMultiImages = fileManager.uploadMultiImages(
                6,
                originImgUri
            )
            mediator.mediateResource(uploadMultiImages) {
                // Uploaded image URLs from the upload resource replace the local image references
                // in the report.
                val imgUrl = it.data
                val apiResourceLiveDataFeedback = commitReport(
                    ReportParam(
                        reason,
                        eventtime,
                        complaineduserid,
                        complaintype,
                        reasonkind,
                        imgUrl,
                        reportVideoUrl
                    )
                )
                mediator.mediateResource(apiResourceLiveDataFeedback) {
                    mediator.value = it
                }
            }
        }
        // Callers get the mediator in its loading state; the report result arrives through the
        // nested source.
        return mediator

    }

    /**
     * 请求获取举报类型信息
     */
    fun getReportType(): LiveData<Resource<ReportTypeResult>> {
        return object : NetworkMicroOnlyResource<ReportTypeResult, MicroResult<ReportTypeResult>>() {
            override fun createCall() = microMeService.getReportType()
        }.asLiveData()
    }

    /**
     * 请求修改头像
     */
    fun setPortrait(portraitUrl: String): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {

                // Simple setters like this one pass their argument straight to the service, with
                // no header map and no request body.
                return microMeService.setPortrait(portraitUrl)
            }
        }.asLiveData()
    }

    /**
     * 请求修改昵称
     */
    fun setNickName(nickname: String): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {

                return microMeService.setNickName(nickname)
            }
        }.asLiveData()
    }

    /**
     * 请求修改性别
     */
    fun setGender(gender: String): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {

                return microMeService.setGender(gender)
            }
        }.asLiveData()
    }

    /**
     * 请求修改地区
     */
    fun setArea(
        provinceCode: String,
        cityCode: String,
        districtCode: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {

                // The three codes are passed in province, city, district order, matching the
                // service method's parameters.
                return microMeService.setArea(provinceCode, cityCode, districtCode)
            }
        }.asLiveData()
    }

    /**
     * 请求修改签名
     */
    fun setSignature(signature: String): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {

                return microMeService.setSignature(signature)
            }
        }.asLiveData()
    }

    /**
     * 请求绑定银行卡
     */
    fun addBankCard(
        bankId: String,
        bankCardNumber: String,
        bankOfDeposit: String,
        bankUser: String
    ): LiveData<Resource<Void>> {
        return object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // LinkedHashMap keeps insertion order, so the header map and the form body see the
                // keys in the same order: bankId, bankCardNo, bankOfDeposit, bankUser.
                val param = LinkedHashMap<String, String>()
                param["bankId"] = bankId
                // The card number is sent under the key bankCardNo, not the parameter's name.
                param["bankCardNo"] = bankCardNumber
                param["bankOfDeposit"] = bankOfDeposit
                param["bankUser"] = bankUser
                // Headers are derived from the same map that becomes the form body, so both must
                // be built from identical contents.
                val headMap = EncryptUtil.getEncryptHeaderMap(param)
                val requestBody = RetrofitUtil.createFormBodyRequest(param)

                return microMeService.addBankCard(headMap, requestBody)
            }
        }.asLiveData()
    }

    /**
     * 请求已绑定银行卡列表
     */
    fun getBankCardList(): LiveData<Resource<List<BankCard>>> {
        return object :
            NetworkMicroOnlyResource<List<BankCard>, MicroResult<List<BankCard>>>() {
            override fun createCall(): LiveData<MicroResult<List<BankCard>>> {

                return microMeService.getBankCardList()
            }
        }.asLiveData()
    }

    /**
     * 请求已绑定银行卡列表（去除黑名单卡）
     */
    fun getBankCardListWithoutBanedCard(): LiveData<Resource<List<BankCard>>> {
        return object :
            NetworkMicroOnlyResource<List<BankCard>, MicroResult<List<BankCard>>>() {
            override fun createCall(): LiveData<MicroResult<List<BankCard>>> {

                // Excluding blacklisted cards is left to this service endpoint; no filtering
                // happens on the client.
                return microMeService.getBankCardListWithoutBanedCard()
            }
        }.asLiveData()
    }

    /**
     * 请求获取银行列表
     */
    fun getBankList(): LiveData<Resource<List<Bank>>> {
        return object :
            NetworkMicroOnlyResource<List<Bank>, MicroResult<List<Bank>>>() {
            override fun createCall(): LiveData<MicroResult<List<Bank>>> {

                // Fetches the bank list itself, not the user's cards.
                return microMeService.getBankList()
            }
        }.asLiveData()
    }

    /**
     * 删除银行卡
     */
    fun removeBankCard(
        bankCardId: String,
        tradePwd: String
    ): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val requestBodyMap = LinkedHashMap<String, String>()
                requestBodyMap["bankCardId"] = bankCardId
                // The trade password is replaced by the output of encryptPwd3times before it
                // enters the map, so the plain value never goes into the headers or the body.
                val encryptPwd3times = EncryptUtil.encryptPwd3times(tradePwd)
                requestBodyMap["tradePwd"] = encryptPwd3times
                // Built after the encrypted password is in the map, so the headers cover exactly
                // the two fields that are sent.
                val headMap = EncryptUtil.getEncryptHeaderMap(requestBodyMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(requestBodyMap)
                return microMeService.removeBankCard(headMap, requestBody)
            }
        }.asLiveData()

    /**
     * 请求我的赏金列表
     */
    fun getMyEarnedReward(
        page: Int,
        pageSize: Int
    ): LiveData<Resource<List<MyRewardDayList>>> {
        return object :
            NetworkMicroOnlyResource<List<MyRewardDayList>, MicroResult<List<MyRewardDayList>>>() {
            override fun createCall(): LiveData<MicroResult<List<MyRewardDayList>>> {

                // Both numbers are sent as decimal strings, e.g. page 2 and pageSize 20 become "2"
                // and "20". A HashMap is used here, so iteration order is not insertion order,
                // unlike the bank-card maps.
                val map = HashMap<String, String>()
                map["page"] = page.toString()
                map["pageSize"] = pageSize.toString()
                // As with the bank calls, the same map feeds both the headers and the form body.
                val headMap = EncryptUtil.getEncryptHeaderMap(map)
                val requestBody = RetrofitUtil.createFormBodyRequest(map)

                return microMeService.getMyEarnedReward(headMap, requestBody)
            }
        }.asLiveData()
    }

    /**
     * 请求我打赏出去的赏金列表
     */
    fun getMyPayedReward(
        page: Int,
        pageSize: Int
    ): LiveData<Resource<List<MyRewardDayList>>> {
        // Same request shape as getMyEarnedReward; only the service endpoint differs.
        return object :
            NetworkMicroOnlyResource<List<MyRewardDayList>, MicroResult<List<MyRewardDayList>>>() {
            override fun createCall(): LiveData<MicroResult<List<MyRewardDayList>>> {

                val map = HashMap<String, String>()
                map["page"] = page.toString()
                map["pageSize"] = pageSize.toString()
                val headMap = EncryptUtil.getEncryptHeaderMap(map)
                val requestBody = RetrofitUtil.createFormBodyRequest(map)

                return microMeService.getMyPayedReward(headMap, requestBody)
            }
        }.asLiveData()
    }

    /**
     * 请求获取我的家庭
     */
    fun getMyFamily(page: Int,pageSize: Int): LiveData<Resource<MyFamilyBean>> {
        // Same paged form request as the reward lists, but the result is one MyFamilyBean rather
        // than a list.
        return object : NetworkMicroOnlyResource<MyFamilyBean, MicroResult<MyFamilyBean>>() {
            override fun createCall(): LiveData<MicroResult<MyFamilyBean>> {
                val map = HashMap<String, String>()
                map["page"] = page.toString()
                map["pageSize"] = pageSize.toString()
                val headMap = EncryptUtil.getEncryptHeaderMap(map)
                val requestBody = RetrofitUtil.createFormBodyRequest(map)

                return microMeService.getMyFamily(headMap,requestBody)
            }
        }.asLiveData()
    }
}
