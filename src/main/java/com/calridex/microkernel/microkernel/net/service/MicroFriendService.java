/*
 * Declares the Retrofit endpoints of the chat friend system: the full contact list, matching phone
 * numbers to users, online status, invite verification, profiles and descriptions, aliases,
 * sending, accepting and ignoring invitations, deleting friends, and recalling a message. Every
 * response is LiveData wrapping a MicroResult, and a LiveData call adapter must be registered.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.FriendDescription;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.model.AddFriendResult;
import com.calridex.microkernel.model.AddFriendVerifyResult;
import com.calridex.microkernel.model.PhoneContactInfo;
import com.calridex.microkernel.model.UserOnlineStatus;
import com.calridex.microkernel.model.newfriend.NewFriendInfo;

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
 * @FormUrlEncoded methods send @Field values as form fields; the others send a raw body or query
 * values.
 */
public interface MicroFriendService {

    /**
     * This POST has no body, so Retrofit sends an empty one and the full friendship list comes
     * back in one response.
     */
    @POST("chat/friendship/all")
    LiveData<MicroResult<List<FriendShipInfo>>> getContacts();

    /**
     * The caller builds the mobileList body itself, including its encoding and content type. Each
     * matched number returns a PhoneContactInfo.
     */
    @POST("chat/friendship/get_contacts_info")
    LiveData<MicroResult<List<PhoneContactInfo>>> getContactsInfo(@Body RequestBody mobileList);

    @GET("chat/FriendShip/get_friends_online_list")
    LiveData<MicroResult<List<UserOnlineStatus>>> getOnlineFriendList();
    // 添加好友

    @GET("chat/friendship/get_firInfo_verify")
    LiveData<MicroResult<AddFriendVerifyResult>> getAddFriendVerify(@Query("friendId") String friendId);

    /**
     * This is the only call in this interface that sends a header map. Each entry becomes a
     * request header, beside a caller-built body.
     */
    @POST("chat/message/message_recall")
    LiveData<MicroResult<Void>> recallMsg(@HeaderMap Map<String, String> aPICheckParams, @Body RequestBody param);

    // 获取好友部分描述
    @FormUrlEncoded
    @POST("chat/friendship/get_friend_description")
    LiveData<MicroResult<FriendDescription>> getFriendDescription(@Field("friendId") String friendId);

    // 修改保存好友部分描述
    @FormUrlEncoded
    @POST("chat/friendship/set_friend_description")
    LiveData<MicroResult<Void>> setFriendDescription(@Field("friendId") String friendId, @Field("displayName") String displayName,
                                                     @Field("region") String region,@Field("phone") String phone,@Field("description") String description);

    // 删除好友
    @FormUrlEncoded
    @POST("chat/friendship/delete")
    LiveData<MicroResult> deleteFriend(@Field("friendId") String friendId);

    /**
     * The batch form takes all ids in one caller-built RequestBody, while deleteFriend sends a
     * single friendId as a form field.
     */
    @POST("chat/friendship/batch_delete")
    LiveData<MicroResult> deleteFriends(@Body RequestBody ids);

    @FormUrlEncoded
    @POST("chat/friendship/invite")
    LiveData<MicroResult<AddFriendResult>> friendInvite(@Field("friendId") String friendId, @Field("message") String message);

    /**
     * The alias is sent in the form field named remark.
     */
    @FormUrlEncoded
    @POST("chat/friendship/set_display_name")
    LiveData<MicroResult> setFriendAlias(@Field("friendId") String friendId, @Field("remark") String remark);





    @FormUrlEncoded
    @POST("chat/friendship/invite_new")
    LiveData<MicroResult<AddFriendResult>> friendInviteV3(@Field("friendId") String friendId,@Field("message") String message, @Field("realName") String realName,
                                                          @Field("mobile") String mobile,@Field("sourceId") String sourceId);

    @FormUrlEncoded
    @POST("chat/friendship/profile")
    LiveData<MicroResult<FriendShipInfo>> getFriendInfo(@Field("friendId") String friendId);

    /**
     * int paging is always sent, so page and pageSize cannot be left out of the query.
     */
    @GET("chat/friendship/get_friend_invite_list")
    LiveData<MicroResult<List<NewFriendInfo>>> getNewFriendList(@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Accepting and ignoring an invitation both key only on friendId and carry a Void payload.
     */
    @FormUrlEncoded
    @POST("chat/friendship/agree")
    LiveData<MicroResult<Void>> agreeFriend(@Field("friendId") String friendId);

    @FormUrlEncoded
    @POST("chat/friendship/ignore")
    LiveData<MicroResult<Void>> ignoreFriend(@Field("friendId") String friendId);
}
