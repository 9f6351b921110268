/*
 * Retrofit declarations for the feed's endpoints. Each returns LiveData of a MicroResult, so the
 * Retrofit instance needs a LiveData call adapter. GET calls take plain query parameters. POST
 * calls take a header map and a ready RequestBody, so the caller builds both the form body and its
 * headers.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData;
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem;
import com.calridex.microkernel.microkernel.model.api.dynamic.LikeResult;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 动态 (life circle) feed: lists, detail, likes, comments, rewards. The posts are signed form bodies
 * keyed by "lifeCircleId", as the task requests build them.
 */
public interface MicroDynamicService {

    /**
     * 推荐动态列表；lasttimestamp 为 0 时取第一页
     */
    @GET("discover/lifecircle/recommend_list")
    LiveData<MicroResult<List<DynamicData>>> getRecommendedList(
            @Query("lasttimestamp") long lasttimestamp, @Query("pageSize") int pageSize);

    /**
     * 好友动态列表
     */
    @GET("discover/lifecircle/friend_list")
    LiveData<MicroResult<List<DynamicData>>> getFriendDynamicList(
            @Query("lasttimestamp") long lasttimestamp, @Query("pageSize") int pageSize);

    /**
     * 动态详情
     */
    @GET("discover/lifecircle/detail")
    LiveData<MicroResult<DynamicData>> getDynamicDetail(@Query("lifeCircleId") String lifeCircleId);

    /**
     * Liking and cancelling are separate endpoints with the same result type; the caller picks one
     * by the post's current like state.
     */
    @POST("discover/lifecircle/like")
    LiveData<MicroResult<LikeResult>> likeDynamic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("discover/lifecircle/cancel_like")
    LiveData<MicroResult<LikeResult>> cancelLikeDynamic(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * A Void result means only the MicroResult's success or failure matters to the caller.
     */
    @POST("discover/lifecircle/uninterested")
    LiveData<MicroResult<Void>> setUninterested(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("discover/lifecircle/delete")
    LiveData<MicroResult<Void>> deleteMoment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Paged by page number and page size, unlike the recommend and friend feeds, which page by the
     * last timestamp.
     */
    @GET("discover/lifecircle/like_list")
    LiveData<MicroResult<List<DynamicLikeUser>>> getLikeUserList(
            @Query("lifeCircleId") String lifeCircleId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 评论；commentId 不为空时为回复该评论
     */
    @POST("discover/lifecircle/comment_add")
    LiveData<MicroResult<CommentData>> addComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Returns Void, so the caller removes the comment from its own list on success.
     */
    @POST("discover/lifecircle/comment_delete")
    LiveData<MicroResult<Void>> deleteComment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Top-level comments of one post, paged by page and pageSize.
     */
    @GET("discover/lifecircle/comment_list")
    LiveData<MicroResult<List<CommentData>>> getCommentList(
            @Query("lifeCircleId") String lifeCircleId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Replies need both the post id and the id of the comment they answer.
     */
    @GET("discover/lifecircle/comment_reply_list")
    LiveData<MicroResult<List<CommentData>>> getCommentReplyList(
            @Query("lifeCircleId") String lifeCircleId, @Query("commentId") String commentId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Paged the same way as the like and comment lists.
     */
    @GET("discover/lifecircle/reward_list")
    LiveData<MicroResult<List<DynamicRewardData>>> getRewardUserList(
            @Query("lifeCircleId") String lifeCircleId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters.
     */
    @GET("discover/lifecircle/gift_list")
    LiveData<MicroResult<List<DynamicGiftItem>>> getGiftList();

    /**
     * A user's profile looked up by user id, returned as the short-video user type.
     */
    @GET("discover/lifecircle/user_info")
    LiveData<MicroResult<SVUserInfo>> userInfo(@Query("userId") String userId);
}
