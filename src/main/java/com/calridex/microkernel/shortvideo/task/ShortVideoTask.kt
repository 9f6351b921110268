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
 * Short video requests: each method builds one signed form request (the resources beside this
 * file, or one written here) and returns its LiveData.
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
        CareFeedCall(keyword, page, pageSize, this).asLiveData()

    fun pushFeed(keyword: String, page: Int, pageSize: Int): LiveData<Resource<List<FeedItem>>> =
        PushFeedResource(keyword, page, pageSize, this).asLiveData()

    fun addPlayNum(videoId: String): LiveData<Resource<Void>> = AddPlayNumCall(videoId, this).asLiveData()

    fun addFocus(userId: String): LiveData<Resource<Void>> = AddFocusCall(userId, this).asLiveData()

    fun cancelFocus(userId: String): LiveData<Resource<Void>> = CancelFocusCall(userId, this).asLiveData()

    fun shortVideoLike(videoId: String): LiveData<Resource<Void>> =
        ShortVideoTaskShortVideoLike1(videoId, this).asLiveData()

    fun shortVideoLikeCancel(videoId: String): LiveData<Resource<Void>> =
        ShortVideoTaskShortVideoLikeCancel1(videoId, this).asLiveData()

    fun sendShortVideoGift(videoId: String, giftId: String, password: String): LiveData<Resource<GiftResult>> =
        ShortVideoTaskSendShortVideoGift1(videoId, giftId, password, this).asLiveData()

    fun rewardCustom(videoId: String, money: BigDecimal, password: String): LiveData<Resource<Void>> =
        ShortVideoTaskRewardCustom1(videoId, money, password, this).asLiveData()

    fun rewardRandom(videoId: String, money: BigDecimal): LiveData<Resource<Void>> =
        ShortVideoTaskRewardRandom1(videoId, money, this).asLiveData()

    fun commentList(videoId: String, page: Int, pageSize: Int): LiveData<Resource<List<SVComment>>> =
        CommentListResource(videoId, page, pageSize, this).asLiveData()

    fun commentCommentList(commentId: String, page: Int, pageSize: Int): LiveData<Resource<List<SVComment>>> =
        CommentCommentListCall(commentId, page, pageSize, this).asLiveData()

    fun addComment(videoId: String, content: String, commentId: String): LiveData<Resource<SVComment>> =
        AddCommentCall(videoId, content, commentId, this).asLiveData()

    fun deleteComment(videoId: String, commentId: String): LiveData<Resource<Void?>> =
        DeleteCommentResource(videoId, commentId, this).asLiveData()

    fun likeComment(videoId: String, commentId: String): LiveData<Resource<Void?>> =
        LikeCommentResource(videoId, commentId, this).asLiveData()

    fun cancelLikeComment(videoId: String, commentId: String): LiveData<Resource<Void>> =
        CancelLikeCommentCall(videoId, commentId, this).asLiveData()

    fun deleteShortVideo(videoId: String): LiveData<Resource<Void?>> =
        DeleteShortVideoResource(videoId, this).asLiveData()

    fun myFocusList(keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        MyFocusListResource(keyword, page, pageSize, this).asLiveData()

    fun myFriendsList(keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        MyFriendsListResource(keyword, page, pageSize, this).asLiveData()

    fun userFocusList(userId: String, keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        post(mapOf("userId" to userId, "keyword" to keyword, "page" to page.toString(), "pageSize" to pageSize.toString()),
            shortVideoService::userFocusList)

    fun userFansList(userId: String, keyword: String, page: Int, pageSize: Int): LiveData<Resource<ShortVideoUserListBean>> =
        post(mapOf("userId" to userId, "keyword" to keyword, "page" to page.toString(), "pageSize" to pageSize.toString()),
            shortVideoService::userFansList)

    fun remarkFriend(friendId: String, remarkName: String): LiveData<Resource<Void>> =
        ShortVideoTaskRemarkFriend1(friendId, remarkName, this).asLiveData()

    fun removeFans(fansId: String): LiveData<Resource<Void>> = ShortVideoTaskRemoveFans1(fansId, this).asLiveData()

    fun setUserCover(coverUrl: String): LiveData<Resource<Void>> = ShortVideoTaskSetUserCover1(coverUrl, this).asLiveData()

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
