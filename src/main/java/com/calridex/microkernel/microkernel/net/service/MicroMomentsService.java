/*
 * Declares the Retrofit endpoints for the moments feed: the cover image, the user's own and
 * friends' posts, post detail, publishing, likes, deletion, comments, visibility detail, feed
 * settings and rewards. Most calls send form fields and the GETs send query parameters, while
 * publishing and rewarding send a caller-built RequestBody. Each result comes back as MicroResult
 * wrapped in LiveData.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsData;
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsThumbnail;
import com.calridex.microkernel.microkernel.model.api.moments.privacy.PrivacyDetail;
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * The paths here use two prefixes, chat/moments and discover/lifecircle, and both are resolved
 * against the base URL of the Retrofit instance that creates this interface.
 */
public interface MicroMomentsService {

    /**
     * Posts the userId form field and parses the reply's data into FriendMomentsThumbnail. A null
     * userId leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("chat/moments/momentsthumbnail")
    LiveData<MicroResult<FriendMomentsThumbnail>> getMomentsThumbnail(@Field("userId") String userId);

    /**
     * 更换朋友圈背景
     * */
    @FormUrlEncoded
    @POST("chat/moments/setmomentscover")
    LiveData<MicroResult> changeBackground(@Field("coverUrl") String coverUrl);

    /**
     * 我的朋友圈
     * */
    @FormUrlEncoded
    @POST("chat/moments/mymomentssize")
    LiveData<MicroResult<List<MomentsItemData>>> getMyMoments(@Field("lasttimestamp") long timestamp, @Field("size") int size);

    /**
     * 好友圈
     * */
    @GET("discover/lifecircle/get_life_list_group_by_day")
    LiveData<MicroResult<List<FriendMomentsData>>> getFriendMoments(
            @Query("friendId") String userId, @Query("page") String size, @Query("pageSize") String pageSize);

    /**
     * 获取朋友圈详情
     * */
    @FormUrlEncoded
    @POST("chat/moments/momentdetail")
    LiveData<MicroResult<MomentsItemData>> getFriendMomentDetail(@Field("id") String momentId);

    /**
     * 発佈朋友圈
     * */
    @POST("discover/lifecircle/publish")
    LiveData<MicroResult> publishMoment(@Body RequestBody post);

    /**
     * 点赞/取消点赞
     * */
    @FormUrlEncoded
    @POST("chat/moments/Like")
    LiveData<MicroResult> likeMoments(@Field("momentsId") String momentsId);
    /**
     * 删除朋友圈
     * */
    @FormUrlEncoded
    @POST("chat/moments/delete")
    LiveData<MicroResult> deleteMoments(@Field("momentsId") String momentsId);
    /**
     * 添加评论
     * */
    @FormUrlEncoded
    @POST("chat/moments/commentadd")
    LiveData<MicroResult<MomentsComment>> addComment(@Field("momentsId") String momentsId, @Field("toUserId") String toUserId,
                                      @Field("content") String content);
    /**
     * 删除评论
     * */
    @FormUrlEncoded
    @POST("chat/moments/commentdel")
    LiveData<MicroResult> removeComment(@Field("commentId") String commentId);

    /**
     * The paging arguments are Strings and go into the query string as given, e.g.
     * momentsId=7&page=1&pageSize=20. Any null argument is left out of the URL.
     */
    @GET("chat/moments/momentsusers")
    LiveData<MicroResult<PrivacyDetail>> getMomentPrivacyDetail(
            @Query("momentsId") String momentsId, @Query("page") String page,
            @Query("pageSize") String pageSize);

    /**
     * Reads the moments settings for the user passed as userId, which come back as
     * MomentsSettingInfo inside MicroResult.
     */
    @FormUrlEncoded
    @POST("chat/moments/getmomentset")
    LiveData<MicroResult<MomentsSettingInfo>> getMomentsSettingInfo(@Field("userId") String userId);

    /**
     * Sends the caller-built body and adds the header map's entries as headers. The reply is
     * declared as a raw MicroResult, with no type argument for its data.
     */
    @POST("chat/moments/reward")
    LiveData<MicroResult> reward(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Takes no arguments and parses the reply into RewardInfo, the same model imported from the
     * short video reward package.
     */
    @GET("chat/moments/getrandommoney")
    LiveData<MicroResult<RewardInfo>> getRandomMoney();
}
