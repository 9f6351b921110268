/*
 * Declares the Retrofit endpoint contract for group chat: the group list, creating, renaming,
 * dismissing, joining and quitting groups, managing members and managers, muting, bulletins, join
 * notices, protection and clear settings, certification and message recall. Each method is bound
 * to one path relative to the Retrofit base URL. Requests take one of two shapes: form fields that
 * Retrofit builds from the arguments, or a caller-built RequestBody sent with a caller-supplied
 * header map. Every reply is parsed into MicroResult and handed back as LiveData, so the Retrofit
 * instance that creates this interface must have a call adapter that produces LiveData. The
 * interface keeps no state and fixes no call order.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.GroupEntity;
import com.calridex.microkernel.db.model.GroupExitedMemberInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.group.MicroGroupListData;
import com.calridex.microkernel.microkernel.model.api.group.MicroGroupMemberInfoDes;
import com.calridex.microkernel.model.AddMemberResult;
import com.calridex.microkernel.model.GroupJoinNo;
import com.calridex.microkernel.model.GroupMemberInfoResult;
import com.calridex.microkernel.model.GroupMutedUser;
import com.calridex.microkernel.model.GroupNoticeInfoResult;
import com.calridex.microkernel.model.GroupNoticeResult;
import com.calridex.microkernel.model.GroupStatus;
import com.calridex.microkernel.model.GroupRegularClearResult;
import com.calridex.microkernel.model.GroupResult;
import com.calridex.microkernel.model.WindGroupInfo;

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
 * Retrofit builds the implementation from these annotations at runtime. The paths have no leading
 * slash, so they are appended to the base URL's path, and Retrofit only accepts a base URL whose
 * path ends in a slash.
 */
public interface MicroGroupService {
    /**
     * 我的群聊列表
     */
    @POST("chat/group/favgroups")
    LiveData<MicroResult<MicroGroupListData>> getGroupListInContact();

    /**
     * Sends groupId and userId as form fields in a POST body. Retrofit leaves out any field whose
     * argument is null, so a null userId produces a form that holds only groupId.
     */
    @FormUrlEncoded
    @POST("chat/group/transfer")
    LiveData<MicroResult> transferGroup(@Field("groupId") String groupId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("chat/group/quit")
    LiveData<MicroResult> quitGroup(@Field("groupId") String groupId);

    /**
     * 踢人
     */
    @FormUrlEncoded
    @POST("chat/group/kick")
    LiveData<MicroResult> kickMember(@Field("groupId") String groupId, @Field("userIds") String userIds);

    /**
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("chat/group/set_manager")
    LiveData<MicroResult> addManager(@Field("groupId") String groupId, @Field("memberIds") String memberIds);

    /**
     * 群过人保护
     */
    @FormUrlEncoded
    @POST("chat/group/set_member_protection")
    LiveData<MicroResult> setGroupProtection(@Field("groupId") String groupId, @Field("memberProtection") int memberProtection);

    /**
     * 获取过人清理状态
     */
    @FormUrlEncoded
    @POST("chat/group/get_regular_clear")
    LiveData<MicroResult<GroupRegularClearResult>> getRegularClear(@Field("groupId") String groupId);

    /**
     * 设置过人清理
     */
    @FormUrlEncoded
    @POST("chat/group/set_regular_clear")
    LiveData<MicroResult> setRegularClear(@Field("groupId") String groupId, @Field("clearStatus") int clearStatus);

    /**
     * 移除管理员
     */
    @FormUrlEncoded
    @POST("chat/group/remove_manager")
    LiveData<MicroResult> removeManager(@Field("groupId") String groupId, @Field("memberIds") String memberIds);

    /**
     * 禁言成员
     */
    @POST("chat/group/gag_user_add")
    LiveData<MicroResult<Void>> muteUser(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 解除禁言
     */
    @POST("chat/group/gag_user_del")
    LiveData<MicroResult<Void>> unMuteUser(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 全员禁言
     */
    @FormUrlEncoded
    @POST("chat/group/mute_all")
    LiveData<MicroResult> muteAll(@Field("groupId") String groupId, @Field("muteStatus") int muteStatus);

    /**
     * 获取群禁言人
     */
    @GET("chat/group/get_gag_users")
    LiveData<MicroResult<List<GroupMutedUser>>> getMutedUserList(@Query("groupId") String groupId);

    /**
     * 加入群
     */
    @FormUrlEncoded
    @POST("chat/group/join")
    LiveData<MicroResult> joinGroup(@Field("groupId") String groupId, @Field("joinNo") String joinNo);

    /**
     * 发起入群请求
     */
    @POST("chat/ranking/send_join_group_request")
    LiveData<MicroResult<Void>> sendJoinGroupRequest(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);

    /**
     * 修改群名称
     */
    @FormUrlEncoded
    @POST("chat/group/rename")
    LiveData<MicroResult> modifyName(@Field("groupId") String groupId, @Field("name") String name);

    /**
     * 创建群聊
     */
    @FormUrlEncoded
    @POST("chat/group/create")
    LiveData<MicroResult<GroupResult>> createGroup(@Field("name") String name, @Field("userIds") String userIds);

    /**
     * 群聊公告
     */
    @FormUrlEncoded
    @POST("chat/group/get_bulletin")
    LiveData<MicroResult<GroupNoticeResult>> getBulletin(@Field("groupId") String groupId);

    /**
     * 设置群公告
     */
    @FormUrlEncoded
    @POST("chat/group/set_bulletin")
    LiveData<MicroResult> setBulletin(@Field("groupId") String groupId, @Field("bulletin") String bulletin);

    /**
     * Unlike the other form methods, this one also takes a header map. Each entry becomes a
     * request header next to the form-encoded groupId, and Retrofit rejects a null map instead of
     * sending the call without headers.
     */
    @FormUrlEncoded
    @POST("chat/group/members")
    LiveData<MicroResult<List<GroupMemberInfoResult>>> getGroupMembers(
            @HeaderMap Map<String, String> header,
            @Field("groupId") String groupId);

    /**
     * 获取群信息
     */
    @FormUrlEncoded
    @POST("chat/group/groupinfo")
    LiveData<MicroResult<GroupEntity>> getGroupInfo(@Field("groupId") String groupId);

    /**
     * 通过群秘钥查询群信息
     */
    @GET("chat/ranking/find_group_info")
    LiveData<MicroResult<WindGroupInfo>> findWindGroupInfo(@Query("groupSecret") String secret);

    /**
     * 获取群通知
     */
    @POST("chat/group/notice_info")
    LiveData<MicroResult<List<GroupNoticeInfoResult>>> getGroupNoticeInfo();

    /**
     * 清除群通知
     */
    @POST("chat/group/clear_notice")
    LiveData<MicroResult<Void>> clearGroupNoticeInfo();

    /**
     * 处理入群通知
     */
    @FormUrlEncoded
    @POST("chat/group/agree")
    LiveData<MicroResult<Void>> setGroupNoticeStatus(@Field("groupId") String groupId, @Field("receiverId") String receiverId, @Field("status") String status);

    /**
     * 解散群聊
     */
    @FormUrlEncoded
    @POST("chat/group/dismiss")
    LiveData<MicroResult> dissmissGroup(@Field("groupId") String groupId);

    /**
     * 保存到通讯录
     */
    @FormUrlEncoded
    @POST("chat/group/fav")
    LiveData<MicroResult> inAddressBook(@Field("groupId") String groupId);

    /**
     * 从通讯录中删除
     */
    @FormUrlEncoded
    @POST("chat/group/fav_del")
    LiveData<MicroResult> outAddressBook(@Field("groupId") String groupId);

    /**
     * 已退群成员列表
     */
    @FormUrlEncoded
    @POST("chat/group/exited_list")
    LiveData<MicroResult<List<GroupExitedMemberInfo>>> getGroupExitedMemberInfo(@Field("groupId") String groupId);

    /**
     * 邀请新人入群
     */
    @FormUrlEncoded
    @POST("chat/group/add")
    LiveData<MicroResult<List<AddMemberResult>>> addMember(@Field("groupId") String groupId, @Field("userIds") String userIds);

    /**
     * 群成员详细信息
     */
    @FormUrlEncoded
    @POST("chat/group/get_member_info")
    LiveData<MicroResult<MicroGroupMemberInfoDes>> getMemberInfoDes(
            @Field("groupId") String groupId, @Field("memberId") String memberId);

    /**
     * 设置群成员信息
     */
    @FormUrlEncoded
    @POST("chat/group/set_member_info")
    LiveData<MicroResult<Void>> setMemberInfoDes(@Field("groupId") String groupId, @Field("groupNickname") String groupNickname,
                                                @Field("region") String region, @Field("phone") String phone,
                                                @Field("WeChat") String WeChat, @Field("Alipay") String Alipay);

    /**
     * This is a GET, so groupId goes into the query string, for example
     * chat/group/query_group_status?groupId=42. A null groupId is dropped, and the request then
     * goes out with no query at all.
     */
    @GET("chat/group/query_group_status")
    LiveData<MicroResult<GroupStatus>> getGroupStatus(@Query("groupId") String groupId);

    /**
     * 获取群邀请码
     */
    @GET("chat/group/get_join_no")
    LiveData<MicroResult<GroupJoinNo>> getGroupJoinNo(@Query("groupId") String groupId);

    /**
     * 群聊认证
     */
    @FormUrlEncoded
    @POST("chat/group/set_certification")
    LiveData<MicroResult<Void>> setCertification(@Field("groupId") String groupId, @Field("certiStatu") int certiStatu);

    /**
     * The RequestBody is sent untouched with the content type it carries, and the header map adds
     * the headers. The caller that builds the body decides what it holds, and the reply has no
     * typed data (MicroResult<Void>).
     */
    @POST("chat/group/msg_recall")
    LiveData<MicroResult<Void>> recallGroupMsg(@HeaderMap Map<String, String> header, @Body RequestBody postInfo);


}
