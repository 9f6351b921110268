/*
 * Declares the short video POST endpoints. Every method takes a header map and a request body and
 * returns LiveData of a MicroResult wrapping the payload, with Void where the server returns no
 * payload. Retrofit can return LiveData here only if the creating client has a LiveData call
 * adapter registered. Paths are relative, so they resolve against that client's base URL.
 * ShortVideoTask builds the header and the body from one parameter map, and this interface relies
 * on the two matching.
 */
package com.calridex.microkernel.shortvideo.net;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.token.QiNiuUploadToken;
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Short video endpoints. Every call is a form body signed by EncryptUtil.getEncryptHeaderMap.
 */
public interface ShortVideoService {

    /**
     * Returns ids only; ShortVideoTask gets the feed items for them through videosInfo, with the
     * ids joined by commas.
     */
    @POST("shortvideo/video/recommendids")
    LiveData<MicroResult<List<String>>> recommendVideoIdList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/infos")
    LiveData<MicroResult<List<FeedItem>>> videosInfo(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /** 关注的人的视频 */
    @POST("shortvideo/feed/care")
    LiveData<MicroResult<List<FeedItem>>> careFeed(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /** 推荐视频 */
    @POST("shortvideo/feed/push")
    LiveData<MicroResult<List<FeedItem>>> pushFeed(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * For this and the other Void calls, the caller learns only success or failure from the
     * MicroResult wrapper.
     */
    @POST("shortvideo/video/playnum")
    LiveData<MicroResult<Void>> addPlayNum(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Like and cancel are separate endpoints, so the caller picks one from the video's current
     * like state.
     */
    @POST("shortvideo/video/like")
    LiveData<MicroResult<Void>> shortVideoLike(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/likecancel")
    LiveData<MicroResult<Void>> shortVideoLikeCancel(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/delete")
    LiveData<MicroResult<Void>> deleteShortVideo(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Both reward kinds post here; ShortVideoTask separates them with isRandomMoney "0" (custom
     * amount, with a password) or "1" (random).
     */
    @POST("shortvideo/video/reward")
    LiveData<MicroResult<Void>> reward(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * publish sends the videoFileId of a fresh upload, while publishdraft names an existing
     * videoId.
     */
    @POST("shortvideo/video/publish")
    LiveData<MicroResult<Void>> publishShortVideo(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/publishdraft")
    LiveData<MicroResult<Void>> publishShortVideoDraft(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/userpost")
    LiveData<MicroResult<List<FeedItem>>> userPostVideos(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/userlike")
    LiveData<MicroResult<List<FeedItem>>> userLikeVideos(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/mydraft")
    LiveData<MicroResult<List<FeedItem>>> myDraftVideos(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/video/sharedetail")
    LiveData<MicroResult<FeedItem>> userShareVideoDetail(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The token returned here is used for one upload to the Qiniu cloud; the body carries only a
     * category field.
     */
    @POST("shortvideo/upload/token")
    LiveData<MicroResult<QiNiuUploadToken>> uploadVideoToken(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * ShortVideoTask calls this with an empty parameter map.
     */
    @POST("shortvideo/upload/sizelimit")
    LiveData<MicroResult<VideoSizeLimit>> videoSizeLimit(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Top-level comments are paged by videoId; commentlist pages the replies under one commentId.
     */
    @POST("shortvideo/comment/list")
    LiveData<MicroResult<List<SVComment>>> shortVideoCommentList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/comment/commentlist")
    LiveData<MicroResult<List<SVComment>>> shortVideoCommentCommentList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The only comment call with a payload: the created SVComment.
     */
    @POST("shortvideo/comment/add")
    LiveData<MicroResult<SVComment>> shortVideoCommentAdd(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/comment/delete")
    LiveData<MicroResult<Void>> shortVideoCommentDelete(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/comment/like")
    LiveData<MicroResult<Void>> likeComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/comment/unlike")
    LiveData<MicroResult<Void>> unLikeComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/focus")
    LiveData<MicroResult<Void>> addFocus(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/unfocus")
    LiveData<MicroResult<Void>> cancelFocus(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * myfocuslist sends no userId; focuslist and fanslist take the userId of the user being
     * viewed.
     */
    @POST("shortvideo/user/myfocuslist")
    LiveData<MicroResult<ShortVideoUserListBean>> myFocusList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/focuslist")
    LiveData<MicroResult<ShortVideoUserListBean>> userFocusList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/fanslist")
    LiveData<MicroResult<ShortVideoUserListBean>> userFansList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/friendlist")
    LiveData<MicroResult<ShortVideoUserListBean>> myFriendList(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("shortvideo/user/remark")
    LiveData<MicroResult<Void>> modifyFriendRemark(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * ShortVideoTask sends the fan's id under the field fansId.
     */
    @POST("shortvideo/user/removefans")
    LiveData<MicroResult<Void>> removeFans(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The cover URL is sent under the field backgroundUrl.
     */
    @POST("shortvideo/user/cover")
    LiveData<MicroResult<Void>> setUserCover(@HeaderMap Map<String, String> header, @Body RequestBody body);
}
