/*
 * Wraps the moments network endpoints and upload steps behind LiveData of Resource, so callers
 * watch loading, result and error through one type. Most public methods build an anonymous
 * NetworkMicroOnlyResource whose createCall returns one MicroMomentsService call, then expose it
 * with asLiveData. The publishing and background methods instead chain steps on a
 * MediatorLiveData. Files are uploaded through FileManager first, and the URLs they return feed
 * the private publish or background request. Each chain starts at loading and ends by copying the
 * last step's status, code and message into a resource with no data.
 */
package com.calridex.microkernel.task

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.calridex.microkernel.file.FileManager
import com.calridex.microkernel.kt.ext.mediateResourceCanNull
import com.calridex.microkernel.microkernel.model.MicroUserInfo
import com.calridex.microkernel.microkernel.model.api.MicroResult
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsData
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsThumbnail
import com.calridex.microkernel.microkernel.model.api.moments.privacy.PrivacyDetail
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyData
import com.calridex.microkernel.microkernel.model.api.moments.publish.PublishData
import com.calridex.microkernel.microkernel.net.service.MicroMomentsService
import com.calridex.microkernel.microkernel.net.util.EncryptUtil
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Result
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.net.HttpClientManagerLife
import com.calridex.microkernel.net.RetrofitUtil
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo
import com.calridex.microkernel.utils.NetworkMicroOnlyResource
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.log.SLog
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Each instance holds one service, one user cache and one file manager built from the given
 * context, and keeps no other state between calls.
 */
class MomentsTask(context: Context) {

    private val mMicroMomentsService: MicroMomentsService =
        HttpClientManagerLife.getInstance(context).client.createService(MicroMomentsService::class.java)
    private val mMicroUserCache = MicroUserCache(context.applicationContext)
    private val mFileManager: FileManager = FileManager(context.applicationContext)


    /**
     * 获取朋友圈好友消息
     */
    fun getFriendMomentsThumbnail(userId: String?): LiveData<Resource<FriendMomentsThumbnail?>> {
        // userId goes to the service unchanged, null included, and the data type is nullable, so
        // observers must handle a resource whose data is null.
        return object : NetworkMicroOnlyResource<FriendMomentsThumbnail?, MicroResult<FriendMomentsThumbnail?>>() {
            override fun createCall(): LiveData<MicroResult<FriendMomentsThumbnail?>> {
                return mMicroMomentsService.getMomentsThumbnail(userId)
            }
        }.asLiveData()
    }

    /**
     * 获取朋友圈详细信息
     */
    fun getFriendMomentDetail(momentsId: String?): LiveData<Resource<MomentsItemData?>> {
        return object : NetworkMicroOnlyResource<MomentsItemData?, MicroResult<MomentsItemData?>>() {
            override fun createCall(): LiveData<MicroResult<MomentsItemData?>> {
                return mMicroMomentsService.getFriendMomentDetail(momentsId)
            }
        }.asLiveData()
    }

    /**
     * 获取朋友圈记录详情
     */
    fun getMomentPrivacyDetail(
        momentsId: String?,
        page: Int,
        pageSize: Int
    ): LiveData<Resource<PrivacyDetail?>> {
        return object : NetworkMicroOnlyResource<PrivacyDetail?, MicroResult<PrivacyDetail?>>() {
            override fun createCall(): LiveData<MicroResult<PrivacyDetail?>> {
                // page and pageSize are sent as decimal strings: page 2 and pageSize 20 go out as
                // "2" and "20".
                return mMicroMomentsService.getMomentPrivacyDetail(
                    momentsId,
                    page.toString(),
                    pageSize.toString()
                )
            }
        }.asLiveData()
    }

    /**
     * 获取朋友圈设置列表信息
     */
    fun getMomentsSettingInfo(userId: String): LiveData<Resource<MomentsSettingInfo>> {
        // Unlike the nearby lookups, both userId and the result type are non-null here.
        return object : NetworkMicroOnlyResource<MomentsSettingInfo, MicroResult<MomentsSettingInfo>>() {
            override fun createCall(): LiveData<MicroResult<MomentsSettingInfo>> {
                return mMicroMomentsService.getMomentsSettingInfo(userId)
            }
        }.asLiveData()
    }


    /**
     * 获取我的缓存数据
     */
    val myInfoCache: MicroUserInfo
        get() = mMicroUserCache.microUserCache


    /**
     * page is sent as a string with a fixed page size of "10", so callers cannot change the page
     * length through this method.
     */
    fun getFriendMoments(friendId: String?, page: Int): LiveData<Resource<List<FriendMomentsData?>?>> {
        return object : NetworkMicroOnlyResource<List<FriendMomentsData?>?, MicroResult<List<FriendMomentsData?>?>>() {
            override fun createCall(): LiveData<MicroResult<List<FriendMomentsData?>?>?> {
                return mMicroMomentsService.getFriendMoments(friendId, page.toString(), "10")
            }
        }.asLiveData()
    }

    /**
     * 新的获取我的朋友圈列表 适配 分页 时间戳查询
     */
    fun getMyMomentsListNew(lastTimestamp: Long): LiveData<Resource<List<MomentsItemData?>?>> {
        return object : NetworkMicroOnlyResource<List<MomentsItemData?>?, MicroResult<List<MomentsItemData?>?>>() {
            override fun createCall(): LiveData<MicroResult<List<MomentsItemData?>?>?> {
                // Paging here is by timestamp, not by page number: the caller's lastTimestamp is
                // sent with a count of 10, passed as an Int rather than a string.
                return mMicroMomentsService.getMyMoments(lastTimestamp, 10)
            }
        }.asLiveData()
    }


    /**
     * 点赞
     */
    fun likeMoments(momentsId: String?): LiveData<Resource<Void>> {
        // The service result is MicroResult<*> and the resource is typed Void, so there is no
        // usable data, only status, code and message.
        return object : NetworkMicroOnlyResource<Void, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                return mMicroMomentsService.likeMoments(momentsId)
            }
        }.asLiveData()
    }

    /**
     * 评论朋友圈
     */
    fun addComment(
        momentsId: String, toUserId: String,
        content: String
    ): LiveData<Resource<MomentsComment>> {
        return object : NetworkMicroOnlyResource<MomentsComment, MicroResult<MomentsComment>>() {
            override fun createCall(): LiveData<MicroResult<MomentsComment>> {
                return mMicroMomentsService.addComment(momentsId, toUserId, content)
            }
        }.asLiveData()
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: String?): LiveData<Resource<Result<Void>>> {
        return object : NetworkMicroOnlyResource<Result<Void>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                // Deleting a comment goes through the service's removeComment endpoint, and
                // commentId is passed as is.
                return mMicroMomentsService.removeComment(commentId)
            }
        }.asLiveData()
    }

    /**
     * 删除朋友圈
     */
    fun deleteMoments(momentsId: String?): LiveData<Resource<Result<Void>>> {
        return object : NetworkMicroOnlyResource<Result<Void>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                return mMicroMomentsService.deleteMoments(momentsId)
            }
        }.asLiveData()
    }

    /**
     * 打赏
     */
    fun reward(
        momentsId: String,
        rewardMoney: BigDecimal,
        tradePwd: String?,
        isRandomMoney: Boolean
    ): LiveData<Resource<Result<Void>>> {
        // The request is built inside createCall. The trade password is encrypted with
        // EncryptUtil.encryptPwd3times, then four fields go into one map. That map feeds both the
        // encrypted headers and the form body.
        return object : NetworkMicroOnlyResource<Result<Void>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                val encryptPwd = EncryptUtil.encryptPwd3times(tradePwd)
                val map: MutableMap<String, String> = HashMap()
                map["momentsId"] = momentsId
                // BigDecimal.toString keeps the scale, so an amount of 5.00 is sent as "5.00", not
                // "5".
                map["money"] = rewardMoney.toString()
                map["password"] = encryptPwd
                // The flag is sent as "1" for true and "0" for false.
                map["isRandomMoney"] = if (isRandomMoney) "1" else "0"
                // Headers are computed once all four entries are set. Add any new field above this
                // call so that it is part of the header computation.
                val encryptHeaderMap =
                    EncryptUtil.getEncryptHeaderMap(map)
                return mMicroMomentsService.reward(
                    encryptHeaderMap,
                    RetrofitUtil.createFormBodyRequest(map)
                )
            }
        }.asLiveData()
    }

    /**
     * 随机金额
     */
    val randomMoney: LiveData<Resource<RewardInfo?>>
        get() = object : NetworkMicroOnlyResource<RewardInfo?, MicroResult<RewardInfo?>>() {
            // The property has a custom getter, so every read builds a new resource object instead
            // of reusing one.
            override fun createCall(): LiveData<MicroResult<RewardInfo?>> {
                return mMicroMomentsService.getRandomMoney()
            }
        }.asLiveData()

    //---------------------------------创建朋友圈网络请求----创建---发布----背景-------
    /**
     * 1.上传朋友圈图片
     * 2.上传背景图 并设置
     *
     * 3.发布朋友圈
     * 4.发布视频带视频以及视频封面图片
     *
     */
    fun uploadMomentPicture(
        content: String?,
        picUriList: List<String?>?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?
    ): LiveData<Resource<Result<Void>>> {
        // The mediator is what the caller observes. It is set to loading before any upload or
        // publish is created.
        val resultData: MediatorLiveData<Resource<Result<Void>>> = MediatorLiveData()
        resultData.setValue(Resource.loading(null))
        // A null or empty list skips uploading and publishes text only. A list that holds only
        // null entries is not empty, so it still goes through the upload.
        if (picUriList == null || picUriList.size == 0) {
            val finalPublishLiveData =
                publishMomentPicture(content, null, locationData, privacyKind, userIds)

            resultData.mediateResourceCanNull(finalPublishLiveData, {
                // The publish result's data is dropped: status, code and message are copied into a
                // new resource whose data is null.
                resultData.setValue(Resource(it.status, null, it.code, it.message))
            })

        } else {
            // Images are uploaded first. The URL list carried in the upload resource becomes the
            // imgUrls of the publish request.
            val uploadPicLiveData: LiveData<Resource<List<String>?>> =
                mFileManager.uploadMomentsImages(picUriList)
            resultData.mediateResourceCanNull(uploadPicLiveData, {
                // The publish request is created only inside the upload callback, so it is built
                // from the upload's data. It is mediated on the same resultData.
                val finalPublishLiveData =
                    publishMomentPicture(content, it.data, locationData, privacyKind, userIds)
                resultData.mediateResourceCanNull(finalPublishLiveData, {
                    resultData.setValue(Resource(it.status, null, it.code, it.message))
                })
            })
        }
        return resultData
    }

    /**
     * 发布朋友圈前有可能需要上传视频
     * ?如果拍摄的视频需要上传视频和封面
     */
    fun uploadMomentVideo(
        content: String?,
        videoUri: String?,
        coverUri: String?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?,
        uploadVideoProgress: SingleSourceLiveData<Resource<Int>>
    ): LiveData<Resource<Result<Void>>> {
        val finalResultLiveData = MediatorLiveData<Resource<Result<Void>>>()
        finalResultLiveData.setValue(Resource.loading(null))

        // With no video path nothing is uploaded. The mediator switches from loading to an error
        // with code -2 and is returned at once.
        if (videoUri == null || videoUri.length == 0) {
            finalResultLiveData.setValue(
                Resource(
                    Status.ERROR,
                    null,
                    -2,
                    "未获取到本地视频文件地址"
                )
            )
            return finalResultLiveData
        } else {
            // The caller's uploadVideoProgress is handed to the video upload. The LiveData
            // returned here carries only the overall result.
            val uploadVideoResult: LiveData<Resource<String?>> =
                mFileManager.uploadMomentsVideo(videoUri, uploadVideoProgress)

            finalResultLiveData.mediateResourceCanNull(uploadVideoResult, { videoResult ->
                if (coverUri.isNullOrEmpty()) {
                    // With no cover, publishing uses a cover URL of "" instead of null, so Gson
                    // still writes a videoCoverUrl field.
                    val finalPublishLiveData = publishMomentVideo(
                        content,
                        videoResult.data,
                        "",
                        locationData,
                        privacyKind,
                        userIds
                    )
                    // This overload takes an extra lambda that builds a string by prefixing the
                    // publish resource's message. The last lambda copies status, code and message
                    // into a resource with no data.
                    finalResultLiveData.mediateResourceCanNull(
                        finalPublishLiveData,
                        { "发布" + it.message },
                        {
                            finalResultLiveData
                                .setValue(Resource(it.status, null, it.code, it.message))
                        })

                } else {
                    // With a cover, the cover upload starts only inside the video upload callback.
                    // Publishing waits for both, taking the video URL from videoResult and the
                    // cover URL from coverResult.
                    val uploadCoverResult: LiveData<Resource<String?>> =
                        mFileManager.uploadSingleImage(2, coverUri)
                    finalResultLiveData.mediateResourceCanNull(uploadCoverResult,
                        { coverResult ->
                            val finalPublishLiveData = publishMomentVideo(
                                content,
                                videoResult.data,
                                coverResult.data,
                                locationData,
                                privacyKind, userIds
                            )
                            finalResultLiveData.mediateResourceCanNull(
                                finalPublishLiveData,
                                { "发布" + it.message },
                                {
                                    finalResultLiveData
                                        .setValue(Resource(it.status, null, it.code, it.message))
                                })
                        })
                }
            })

            return finalResultLiveData
        }
    }

    /**
     * Publishes a picture post as JSON. Content, privacy kind, user ids, location and image URLs
     * go into a PublishData with fileType 1, which Gson serialises into the request body.
     */
    private fun publishMomentPicture(
        content: String?,
        picUrlList: List<String>?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?
    ): LiveData<Resource<Result<*>?>> {
        return object : NetworkMicroOnlyResource<Result<*>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {

                val publishData = PublishData()
                publishData.content = content
                publishData.fileType = 1
                // A null list becomes an empty ArrayList, so the JSON holds "imgUrls": [] instead
                // of dropping the field as Gson does for nulls. The text-only path in
                // uploadMomentPicture passes null and ends up here.
                val realPicUrlList = if (picUrlList == null) ArrayList() else picUrlList
                publishData.kind = privacyKind
                publishData.userIDs = userIds
                publishData.imgUrls = realPicUrlList
                publishData.location = locationData

                val requestBody = Gson().toJson(publishData)
                // The serialised body is logged under the tag MicroResult before the request is
                // made.
                SLog.i("MicroResult", "RequestBody : $requestBody")

                return mMicroMomentsService.publishMoment(
                    RetrofitUtil.createJsonRequest(
                        requestBody
                    )
                )

            }
        }.asLiveData()
    }

    /**
     * 2. 上传朋友圈背景
     */
    fun uploadMomentBackground(imgUrl: String?): LiveData<Resource<Result<Void>>> {
        // Works in two steps. The image is uploaded through FileManager, then the URL in the
        // upload resource is passed to setMomentBackground. The mediator starts at loading, and
        // its later values copy the second step's status, code and message with the data dropped.
        val finalResultLiveData = MediatorLiveData<Resource<Result<Void>>>()
        finalResultLiveData.setValue(Resource.loading(null))

        val uploadPicLiveData: LiveData<Resource<String?>> =
            mFileManager.uploadMomentsBackground(imgUrl)

        finalResultLiveData.mediateResourceCanNull(uploadPicLiveData, {
            val setBackgroundLiveData = setMomentBackground(it.data)
            finalResultLiveData.mediateResourceCanNull(setBackgroundLiveData, {
                finalResultLiveData
                    .setValue(Resource(it.status, null, it.code, it.message))
            })
        })
        return finalResultLiveData
    }


    /**
     * 朋友圈视频发布
     */
    private fun publishMomentVideo(
        content: String?,
        videoUrl: String?,
        coverUrl: String?,
        locationData: LocationData?,
        @PrivacyData.Privacy privacyKind: Int,
        userIds: List<String>?
    ): LiveData<Resource<Result<*>?>> {
        // Uses the same request shape as publishMomentPicture, but with fileType 2 and video and
        // cover URLs instead of imgUrls. A null videoUrl or coverUrl is left out of the JSON under
        // Gson's default settings.
        return object : NetworkMicroOnlyResource<Result<*>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                val publishData = PublishData()
                publishData.content = content
                publishData.fileType = 2
                publishData.videoUrl = videoUrl
                publishData.videoCoverUrl = coverUrl
                publishData.location = locationData
                publishData.kind = privacyKind
                publishData.userIDs = userIds

                val requestBody = Gson().toJson(publishData)
                SLog.i("MicroResult", "RequestBody : $requestBody")
                return mMicroMomentsService.publishMoment(
                    RetrofitUtil.createJsonRequest(
                        requestBody
                    )
                )
            }
        }.asLiveData()

    }

    /**
     * The parameter is named coverUrl, but uploadMomentBackground passes the uploaded background
     * URL here, and it goes straight to changeBackground.
     */
    private fun setMomentBackground(coverUrl: String?): LiveData<Resource<Result<*>?>> {
        return object : NetworkMicroOnlyResource<Result<*>, MicroResult<*>>() {
            override fun createCall(): LiveData<MicroResult<*>> {
                return mMicroMomentsService.changeBackground(
                    coverUrl
                )
            }
        }.asLiveData()
    }
}
