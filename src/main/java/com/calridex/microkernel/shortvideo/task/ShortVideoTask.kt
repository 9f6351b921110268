package com.calridex.microkernel.shortvideo.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManager
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.shortvideo.model.api.token.QiNiuUploadToken
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfo
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfoDraft
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean
import com.calridex.microkernel.shortvideo.net.ShortVideoService
import com.calridex.microkernel.shortvideo.net.ShortVideoWalletService
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import java.math.BigDecimal

/**
 * Short video requests: each method builds one signed form request and returns its LiveData. The
 * request bodies of the pieces split out beside this file (*Call, *Resource, ShortVideoTask*1) are
 * joined here as the anonymous resources they were split from: NetworkMicroOnlyResource calls
 * createCall from its constructor, so the values it reads must be captured, not constructor fields.
 */
class ShortVideoTask(context: Context) {

    val shortVideoService: ShortVideoService =
        HttpClientManager.getInstance(context).client.createService(ShortVideoService::class.java)
    val walletService: ShortVideoWalletService =
        HttpClientManagerWallet.getInstance(context).client.createService(ShortVideoWalletService::class.java)

    /** One signed form request to the short video service. */
    private fun <T> post(params: Map<String, String>,
                         call: (Map<String, String>, okhttp3.RequestBody) -> LiveData<MicroResult<T>>): LiveData<Resource<T>> {
        return object : NetworkMicroOnlyResource<T, MicroResult<T>>() {
            override fun createCall(): LiveData<MicroResult<T>> =
                call(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params))
        }.asLiveData()
    }

    fun getRecommendVideoIdList(count: Int): LiveData<Resource<List<String>>> =
        post(mapOf("count" to count.toString()), shortVideoService::recommendVideoIdList)

    /** ids: video ids joined by commas */
    fun getVideosInfo(ids: String): LiveData<Resource<List<FeedItem>>> =
        post(mapOf("videoIds" to ids), shortVideoService::videosInfo)

    fun careFeed(keyword: String, page: Int, pageSize: Int): LiveData<Resource<List<FeedItem>>> =
        object : NetworkMicroOnlyResource<List<FeedItem>, MicroResult<List<FeedItem>>>() {
            override fun createCall(): LiveData<MicroResult<List<FeedItem>>> {
                // 请求参数
                val dataMap = mutableMapOf<String, String>()
                dataMap["keyword"] = keyword
                // Form fields are strings, so page numbers are sent as text, e.g. page 2 with pageSize 20
                // gives "2" and "20".
                dataMap["page"] = page.toString()
                dataMap["pageSize"] = pageSize.toString()
                // The encrypted header is computed from the same map as the body, so all three fields must
                // be set before this call.
                return this@ShortVideoTask.shortVideoService.careFeed(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun pushFeed(keyword: String, page: Int, pageSize: Int): LiveData<Resource<List<FeedItem>>> =
        object : NetworkMicroOnlyResource<List<FeedItem>, MicroResult<List<FeedItem>>>() {
            override fun createCall(): LiveData<MicroResult<List<FeedItem>>> {
                val paramMap = HashMap<String, String?>()
                // keyword is passed unchanged and page and pageSize are sent as decimal text, for example
                // "1" and "20".
                paramMap["keyword"] = keyword
                paramMap["page"] = page.toString()
                paramMap["pageSize"] = pageSize.toString()

                // The headers must be computed after all three fields are set, because they are derived
                // from the same map that becomes the form body.
                val headerMap = EncryptUtil.getEncryptHeaderMap(paramMap)

                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)

                return this@ShortVideoTask.shortVideoService.pushFeed(headerMap, requestBody)
            }
        }.asLiveData()

    fun addPlayNum(videoId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // 请求参数
                val dataMap = mutableMapOf<String,String>()
                dataMap["videoId"] = videoId
                return this@ShortVideoTask.shortVideoService.addPlayNum(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun addFocus(userId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // 请求参数
                val dataMap = mutableMapOf<String,String>()
                dataMap["userId"] = userId
                return this@ShortVideoTask.shortVideoService.addFocus(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun cancelFocus(userId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // 请求参数
                val dataMap = mutableMapOf<String,String>()
                // The map is filled before the call, because the encrypted header and the form body must
                // carry identical fields.
                dataMap["userId"] = userId
                return this@ShortVideoTask.shortVideoService.cancelFocus(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun shortVideoLike(videoId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("videoId", videoId)
                }
                // The header is built from the same single-entry map that becomes the form body, keeping
                // the two in step.
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.shortVideoLike(header, body)
            }
        }.asLiveData()

    fun shortVideoLikeCancel(videoId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("videoId", videoId)
                }
                // The header is computed over the "videoId" entry only, so it must be built after that
                // entry and before the body is sent.
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.shortVideoLikeCancel(header, body)
            }
        }.asLiveData()

    fun sendShortVideoGift(videoId: String, giftId: String, password: String): LiveData<Resource<GiftResult>> =
        object : NetworkMicroOnlyResource<GiftResult, MicroResult<GiftResult>>() {
            override fun createCall(): LiveData<MicroResult<GiftResult>> {
                val params = HashMap<String, String>().apply {
                    put("videoId", videoId)
                    put("giftId", giftId)
                    // The password travels under "tradePwd", not "password" as in the custom reward, and
                    // only after encryptPwd3times has transformed it.
                    put("tradePwd", EncryptUtil.encryptPwd3times(password))
                }
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.walletService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.sendShortVideoGift(header, body)
            }
        }.asLiveData()

    fun rewardCustom(videoId: String, money: BigDecimal, password: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("videoId", videoId)
                    // BigDecimal.toString() can yield exponent notation, e.g. 1E+2 for 100 with scale -2;
                    // toPlainString() would give "100".
                    put("money", money.toString())
                    put("isRandomMoney", "0")
                    // Only the transformed password enters the map, so the header is computed over that
                    // value and not the raw input.
                    put("password", EncryptUtil.encryptPwd3times(password))
                }
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.reward(header, body)
            }
        }.asLiveData()

    fun rewardRandom(videoId: String, money: BigDecimal): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("videoId", videoId)
                    // BigDecimal.toString() may produce exponent notation for some scales, e.g. 1E+2; the
                    // header and body both carry that same text.
                    put("money", money.toString())
                    put("isRandomMoney", "1")
                }
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.reward(header, body)
            }
        }.asLiveData()

    fun commentList(videoId: String, page: Int, pageSize: Int): LiveData<Resource<List<SVComment>>> =
        object : NetworkMicroOnlyResource<List<SVComment>, MicroResult<List<SVComment>>>() {
            override fun createCall(): LiveData<MicroResult<List<SVComment>>> {
                val paramMap =
                    HashMap<String, String?>()
                paramMap["videoId"] = videoId
                // page and pageSize are sent as decimal strings, for example page 2 with pageSize 20
                // becomes "2" and "20"; no range check is done here.
                paramMap["page"] = page.toString()
                paramMap["pageSize"] = pageSize.toString()
                // The encrypted headers are derived from the same map that becomes the form body, so every
                // field must be added before this call or header and body will disagree.
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                return this@ShortVideoTask
                    .shortVideoService
                    .shortVideoCommentList(headerMap, requestBody)
            }
        }.asLiveData()

    fun commentCommentList(commentId: String, page: Int, pageSize: Int): LiveData<Resource<List<SVComment>>> =
        object : NetworkMicroOnlyResource<List<SVComment>, MicroResult<List<SVComment>>>() {
            override fun createCall(): LiveData<MicroResult<List<SVComment>>> {
                // 请求参数
                val dataMap = mutableMapOf<String,String>()
                dataMap["commentId"] = commentId
                // Page and size are sent as decimal strings, e.g. 1 and 10 give "1" and "10"; their ranges
                // are not checked here.
                dataMap["page"] = page.toString()
                dataMap["pageSize"] = pageSize.toString()
                // Header and body both come from this map, so it must hold every field before the request
                // is made.
                return this@ShortVideoTask.shortVideoService.shortVideoCommentCommentList(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun addComment(videoId: String, content: String, commentId: String): LiveData<Resource<SVComment>> =
        object : NetworkMicroOnlyResource<SVComment, MicroResult<SVComment>>() {
            override fun createCall(): LiveData<MicroResult<SVComment>> {
                // 请求参数
                val dataMap = mutableMapOf<String,String>()
                dataMap["videoId"] = videoId
                dataMap["content"] = content
                dataMap["commentId"] = commentId
                // The same map feeds both the encrypted header and the form body, so every field must be
                // set before this call or the header and body will disagree.
                return this@ShortVideoTask.shortVideoService.shortVideoCommentAdd(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun deleteComment(videoId: String, commentId: String): LiveData<Resource<Void?>> =
        object : NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {
            override fun createCall(): LiveData<MicroResult<Void?>> {
                val paramMap =
                    HashMap<String, String?>()
                paramMap["videoId"] = videoId
                paramMap["commentId"] = commentId
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                // The result carries no payload; success or failure is read from the MicroResult wrapper
                // alone.
                return this@ShortVideoTask
                    .shortVideoService
                    .shortVideoCommentDelete(headerMap, requestBody)
            }
        }.asLiveData()

    fun likeComment(videoId: String, commentId: String): LiveData<Resource<Void?>> =
        object : NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {
            override fun createCall(): LiveData<MicroResult<Void?>> {
                val paramMap =
                    HashMap<String, String?>()
                paramMap["videoId"] = videoId
                paramMap["commentId"] = commentId
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                // Nothing is returned beyond the MicroResult status, so any like count shown must be
                // updated by the caller.
                return this@ShortVideoTask
                    .shortVideoService
                    .likeComment(headerMap, requestBody)
            }
        }.asLiveData()

    fun cancelLikeComment(videoId: String, commentId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // 请求参数
                val dataMap = mutableMapOf<String, String>()
                dataMap["videoId"] = videoId
                dataMap["commentId"] = commentId
                // Both ids go into one map that builds the encrypted header and the form body, so they
                // must match exactly.
                return this@ShortVideoTask.shortVideoService.unLikeComment(
                        EncryptUtil.getEncryptHeaderMap(dataMap),
                        RetrofitUtil.createFormBodyRequest(dataMap)
                )
            }
        }.asLiveData()

    fun deleteShortVideo(videoId: String): LiveData<Resource<Void?>> =
        object : NetworkMicroOnlyResource<Void?, MicroResult<Void?>>() {
            override fun createCall(): LiveData<MicroResult<Void?>> {
                val paramMap =
                    HashMap<String, String?>()
                paramMap["videoId"] = videoId
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                // A Void? result means callers only learn whether the deletion went through, not any
                // updated data.
                return this@ShortVideoTask
                    .shortVideoService
                    .deleteShortVideo(headerMap, requestBody)
            }
        }.asLiveData()

    fun myFocusList(keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        object : NetworkMicroOnlyResource<ShortVideoUserListBean, MicroResult<ShortVideoUserListBean>>() {
            override fun createCall(): LiveData<MicroResult<ShortVideoUserListBean>> {
                val paramMap =
                    HashMap<String, String?>()
                // keyword is sent as given, including an empty string; page and pageSize are sent as text,
                // for example 1 and 10 become "1" and "10".
                paramMap["keyword"] = keyword
                paramMap["page"] = page.toString()
                paramMap["pageSize"] = pageSize.toString()
                // keyword, page and pageSize must all be in paramMap before this call, since the headers
                // are computed from the same map used for the body.
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                return this@ShortVideoTask
                    .shortVideoService
                    .myFocusList(headerMap, requestBody)
            }
        }.asLiveData()

    fun myFriendsList(keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        object : NetworkMicroOnlyResource<ShortVideoUserListBean, MicroResult<ShortVideoUserListBean>>() {
            override fun createCall(): LiveData<MicroResult<ShortVideoUserListBean>> {
                val paramMap =
                    HashMap<String, String?>()
                // keyword is sent unchanged, even when empty; page and pageSize become decimal text, so
                // page 3 with size 15 is sent as "3" and "15".
                paramMap["keyword"] = keyword
                paramMap["page"] = page.toString()
                paramMap["pageSize"] = pageSize.toString()
                // Header encryption and the form body both read this one map, so fields added after this
                // line would reach the body but not the headers.
                val headerMap =
                    EncryptUtil.getEncryptHeaderMap(paramMap)
                val requestBody = RetrofitUtil.createFormBodyRequest(paramMap)
                return this@ShortVideoTask
                    .shortVideoService
                    .myFriendList(headerMap, requestBody)
            }
        }.asLiveData()

    fun userFocusList(userId: String, keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        post(mapOf("userId" to userId, "keyword" to keyword, "page" to page.toString(), "pageSize" to pageSize.toString()),
            shortVideoService::userFocusList)

    fun userFansList(userId: String, keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        post(mapOf("userId" to userId, "keyword" to keyword, "page" to page.toString(), "pageSize" to pageSize.toString()),
            shortVideoService::userFansList)

    fun remarkFriend(friendId: String, remarkName: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("friendId", friendId)
                    put("remarkName", remarkName)
                }
                // Header is computed before the body from the params, so any key added after this line
                // would be sent unsigned.
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.modifyFriendRemark(header, body)
            }
        }.asLiveData()

    fun removeFans(userId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("fansId", userId)
                }
                // The header covers exactly the one "fansId" entry, so it must be built after that entry
                // is put.
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.removeFans(header, body)
            }
        }.asLiveData()

    fun setUserCover(coverUrl: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val params = HashMap<String, String>().apply {
                    put("backgroundUrl", coverUrl)
                }
                // The header is derived from the single "backgroundUrl" entry, so it must follow the put
                // that fills the map.
                val header = EncryptUtil.getEncryptHeaderMap(params)
                val service = this@ShortVideoTask.shortVideoService
                val body = RetrofitUtil.createFormBodyRequest(params)
                return service.setUserCover(header, body)
            }
        }.asLiveData()

    fun getUserPostVideos(userId: String, page: String, pageSize: String): LiveData<Resource<List<FeedItem>>> =
        post(mapOf("userId" to userId, "page" to page, "pageSize" to pageSize), shortVideoService::userPostVideos)

    fun getUserLikeVideos(userId: String, page: String, pageSize: String): LiveData<Resource<List<FeedItem>>> =
        post(mapOf("userId" to userId, "page" to page, "pageSize" to pageSize), shortVideoService::userLikeVideos)

    fun getMyDraftVideos(page: String, pageSize: String): LiveData<Resource<List<FeedItem>>> =
        post(mapOf("page" to page, "pageSize" to pageSize), shortVideoService::myDraftVideos)

    fun getUserShareVideoDetail(videoId: String): LiveData<Resource<FeedItem>> =
        post(mapOf("videoId" to videoId), shortVideoService::userShareVideoDetail)

    fun publishShortVideo(info: SVPublishInfo): LiveData<Resource<Void>> {
        val params = linkedMapOf("title" to (info.title ?: ""), "privacyStatus" to info.privacyStatus.toString(),
            "videoFileId" to (info.videoFileId ?: ""), "isDraft" to (if (info.isDraft) "1" else "0"))
        info.coverOffset?.let { params["coverOffset"] = it.toString() }
        info.videoDuration?.let { params["videoDuration"] = it.toString() }
        info.location?.let { params["location"] = com.google.gson.Gson().toJson(it) }
        return post(params, shortVideoService::publishShortVideo)
    }

    fun publishShortVideoDraft(info: SVPublishInfoDraft): LiveData<Resource<Void>> {
        val params = linkedMapOf("videoId" to (info.videoId ?: ""), "title" to (info.title ?: ""),
            "privacyStatus" to info.privacyStatus.toString(), "coverOffset" to info.coverOffset.toString(),
            "isDraft" to (if (info.isDraft) "1" else "0"))
        info.location?.let { params["location"] = com.google.gson.Gson().toJson(it) }
        return post(params, shortVideoService::publishShortVideoDraft)
    }

    /** category: 201 short video, 203 chat video */
    fun getUploadVideoToken(category: String): LiveData<Resource<QiNiuUploadToken>> =
        post(mapOf("category" to category), shortVideoService::uploadVideoToken)

    fun getVideoSizeLimit(): LiveData<Resource<VideoSizeLimit>> =
        post(emptyMap(), shortVideoService::videoSizeLimit)
}
