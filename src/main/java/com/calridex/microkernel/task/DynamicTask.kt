/*
 * Builds the network requests behind the feed of moments: recommended and friend lists, detail,
 * delete, like and unlike, not-interested, comments and replies, like and reward user lists, the
 * gift catalogue, gifts, and a user's profile. Each public method wraps one Retrofit service call
 * in an anonymous NetworkMicroOnlyResource and returns its asLiveData(). The caller observes a
 * Resource of the first type argument, while the service answers with the MicroResult given as the
 * second. Reads pass their arguments straight as service parameters. Writes put their fields in a
 * map, derive a header map from it with EncryptUtil, and send that same map as a form body.
 * Sending a gift is the only call that goes through the wallet client; everything else uses the
 * Life client.
 */
package com.calridex.microkernel.task

import android.content.Context
import androidx.lifecycle.LiveData
import com.calridex.microkernel.financial.net.service.MicroWalletService
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.model.api.dynamic.GiftResult
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData
import com.calridex.microkernel.microkernel.net.service.MicroDynamicService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.net.HttpClientManagerLife
import com.calridex.microkernel.net.HttpClientManagerWallet
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo
import com.calridex.microkernel.utils.NetworkMicroOnlyResource

/**
 * 动态相关的任务：列表、详情、点赞、评论、打赏
 */
class DynamicTask(context: Context) {

    /**
     * Built once per DynamicTask from the client that HttpClientManagerLife holds for this
     * context, and every method except sendDynamicGift calls through it.
     */
    val microDynamicService: MicroDynamicService =
        HttpClientManagerLife.getInstance(context).client.createService(MicroDynamicService::class.java)

    /**
     * Gifts are paid from the wallet, so they go through the wallet client.
     */
    val walletService: MicroWalletService =
        HttpClientManagerWallet.getInstance(context).client.createService(MicroWalletService::class.java)

    /**
     * 推荐列表；lasttimestamp 为上一页最后一条的 publishTimeStamp，0 为第一页
     */
    fun getRecommendedList(lasttimestamp: Long, pageSize: Int): LiveData<Resource<List<DynamicData>>> {
        // Each call builds a fresh resource object and nothing is cached in DynamicTask between
        // pages, so paging depends on the caller passing the right timestamp each time.
        return object : NetworkMicroOnlyResource<List<DynamicData>, MicroResult<List<DynamicData>>>() {
            override fun createCall(): LiveData<MicroResult<List<DynamicData>>> {
                return microDynamicService.getRecommendedList(lasttimestamp, pageSize)
            }
        }.asLiveData()
    }

    /**
     * 好友动态列表
     */
    fun getFriendDynamicList(lasttimestamp: Long, pageSize: Int): LiveData<Resource<List<DynamicData>>> {
        // lasttimestamp and pageSize go to the service as given, with no checking here.
        return object : NetworkMicroOnlyResource<List<DynamicData>, MicroResult<List<DynamicData>>>() {
            override fun createCall(): LiveData<MicroResult<List<DynamicData>>> {
                return microDynamicService.getFriendDynamicList(lasttimestamp, pageSize)
            }
        }.asLiveData()
    }

    /**
     * dataId is forwarded unchanged, and no checking is done on it here.
     */
    fun getDynamicDetail(dataId: String): LiveData<Resource<DynamicData>> {
        return object : NetworkMicroOnlyResource<DynamicData, MicroResult<DynamicData>>() {
            override fun createCall(): LiveData<MicroResult<DynamicData>> {
                return microDynamicService.getDynamicDetail(dataId)
            }
        }.asLiveData()
    }

    fun deleteMoment(dataId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                // The moment id is sent under the key lifeCircleId, the same key used by the like,
                // unlike, gift and comment writes.
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                // The header map is computed from this map, which then also becomes the form body,
                // so any field must be put in before this line for header and body to come from
                // the same contents.
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.deleteMoment(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    fun likeDynamic(dataId: String): LiveData<Resource<LikeResult>> =
        object : NetworkMicroOnlyResource<LikeResult, MicroResult<LikeResult>>() {
            override fun createCall(): LiveData<MicroResult<LikeResult>> {
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.likeDynamic(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    /**
     * Same body and header as likeDynamic; only the endpoint, cancelLikeDynamic, differs, and both
     * answer with a LikeResult.
     */
    fun unlikeDynamic(dataId: String): LiveData<Resource<LikeResult>> =
        object : NetworkMicroOnlyResource<LikeResult, MicroResult<LikeResult>>() {
            override fun createCall(): LiveData<MicroResult<LikeResult>> {
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.cancelLikeDynamic(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    fun setUninterested(dataId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val map: MutableMap<String, String> = HashMap()
                // Unlike the other writes, this one sends the id under dataId rather than
                // lifeCircleId, together with a dynamicType field that is always the string "1".
                map["dynamicType"] = "1"
                map["dataId"] = dataId
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.setUninterested(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    /**
     * Sends a gift on a moment through the wallet service; the trade password is the only field
     * not sent as given.
     */
    fun sendDynamicGift(dataId: String, giftId: String, password: String): LiveData<Resource<GiftResult>> =
        object : NetworkMicroOnlyResource<GiftResult, MicroResult<GiftResult>>() {
            override fun createCall(): LiveData<MicroResult<GiftResult>> {
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                map["giftId"] = giftId
                // The raw password never enters the map: it is replaced by the output of
                // EncryptUtil.encryptPwd3times, and that output is what both the header map and
                // the form body carry.
                map["tradePwd"] = EncryptUtil.encryptPwd3times(password)
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return walletService.sendDynamicGift(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    fun getLikeUserList(dataId: String, page: Int, pageSize: Int): LiveData<Resource<List<DynamicLikeUser>>> {
        return object : NetworkMicroOnlyResource<List<DynamicLikeUser>, MicroResult<List<DynamicLikeUser>>>() {
            override fun createCall(): LiveData<MicroResult<List<DynamicLikeUser>>> {
                return microDynamicService.getLikeUserList(dataId, page, pageSize)
            }
        }.asLiveData()
    }

    /**
     * 评论动态；commentId 为空时评论动态本身，否则回复该评论
     */
    fun addComment(dataId: String, content: String, commentId: String?): LiveData<Resource<CommentData>> {
        return object : NetworkMicroOnlyResource<CommentData, MicroResult<CommentData>>() {
            override fun createCall(): LiveData<MicroResult<CommentData>> {
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                map["comContent"] = content
                // commentId is added only when it is neither null nor empty. With commentId null
                // or "", the body holds just lifeCircleId and comContent; any other value adds it
                // as a third field. isNullOrEmpty's contract lets commentId be used as a non-null
                // String inside the branch.
                if (!commentId.isNullOrEmpty()) {
                    map["commentId"] = commentId
                }
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.addComment(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()
    }

    /**
     * Both the moment id and the comment id are required here, and both enter the header map and
     * the body.
     */
    fun deleteComment(dataId: String, commentId: String): LiveData<Resource<Void>> =
        object : NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            override fun createCall(): LiveData<MicroResult<Void>> {
                val map: MutableMap<String, String> = HashMap()
                map["lifeCircleId"] = dataId
                map["commentId"] = commentId
                val encryptHeaderMap = EncryptUtil.getEncryptHeaderMap(map)
                return microDynamicService.deleteComment(encryptHeaderMap, RetrofitUtil.createFormBodyRequest(map))
            }
        }.asLiveData()

    fun getCommentList(dataId: String, page: Int, pageSize: Int): LiveData<Resource<List<CommentData>>> {
        return object : NetworkMicroOnlyResource<List<CommentData>, MicroResult<List<CommentData>>>() {
            override fun createCall(): LiveData<MicroResult<List<CommentData>>> {
                return microDynamicService.getCommentList(dataId, page, pageSize)
            }
        }.asLiveData()
    }

    /**
     * commentId picks the thread inside the moment named by dataId, with the same page and
     * pageSize pair as getCommentList.
     */
    fun getCommentReplyList(dataId: String, commentId: String, page: Int, pageSize: Int): LiveData<Resource<List<CommentData>>> {
        return object : NetworkMicroOnlyResource<List<CommentData>, MicroResult<List<CommentData>>>() {
            override fun createCall(): LiveData<MicroResult<List<CommentData>>> {
                return microDynamicService.getCommentReplyList(dataId, commentId, page, pageSize)
            }
        }.asLiveData()
    }

    fun getRewardUserList(dataId: String, page: Int, pageSize: Int): LiveData<Resource<List<DynamicRewardData>>> {
        return object : NetworkMicroOnlyResource<List<DynamicRewardData>, MicroResult<List<DynamicRewardData>>>() {
            override fun createCall(): LiveData<MicroResult<List<DynamicRewardData>>> {
                return microDynamicService.getRewardUserList(dataId, page, pageSize)
            }
        }.asLiveData()
    }

    /**
     * Takes no arguments; the gift catalogue comes from the Life client, although sending a gift
     * uses the wallet client.
     */
    fun getGiftList(): LiveData<Resource<List<DynamicGiftItem>>> {
        return object : NetworkMicroOnlyResource<List<DynamicGiftItem>, MicroResult<List<DynamicGiftItem>>>() {
            override fun createCall(): LiveData<MicroResult<List<DynamicGiftItem>>> {
                return microDynamicService.getGiftList()
            }
        }.asLiveData()
    }

    /**
     * userId is nullable and is passed to the service unchanged, null included.
     */
    fun userInfo(userId: String?): LiveData<Resource<SVUserInfo>> {
        return object : NetworkMicroOnlyResource<SVUserInfo, MicroResult<SVUserInfo>>() {
            override fun createCall(): LiveData<MicroResult<SVUserInfo>> {
                return microDynamicService.userInfo(userId)
            }
        }.asLiveData()
    }
}
