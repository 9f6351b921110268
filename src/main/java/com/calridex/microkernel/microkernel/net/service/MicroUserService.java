/*
 * Maps current-user account operations onto HTTP endpoints through Retrofit, which generates the
 * implementation from the annotations; the interface holds no state and imposes no order of calls.
 * Most requests take one of three shapes. The first is form-encoded fields, where null arguments
 * are left out of the form. The second is a caller-built RequestBody sent with a caller-supplied
 * header map. The third is a GET that carries query parameters or none. The MicroResult type
 * argument decides how the payload is parsed: into a concrete model, a Gson JsonObject or
 * JsonElement tree, or Void or the raw type when no typed payload is used.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.financial.model.api.token.TokenModel;
import com.calridex.microkernel.financial.model.api.wallet.QuestionListUrl;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilegeResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipState;
import com.calridex.microkernel.microkernel.model.api.blacklist.MicroBlackListData;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerData;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerInfo;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.portrait.SaveFileData;
import com.calridex.microkernel.microkernel.model.api.register.RegisterData;
import com.calridex.microkernel.microkernel.model.api.user.UploadAuthData;
import com.calridex.microkernel.model.CheckUserInfoResult;
import com.calridex.microkernel.model.InviteNeededResult;
import com.calridex.microkernel.model.LogoffStatusResult;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.SearchFriendInfo;
import com.calridex.microkernel.model.SystemNoticeItem;
import com.calridex.microkernel.model.TeenModeStatus;
import com.calridex.microkernel.model.UserInviter;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Profile, password, blacklist, upload, binding, logoff and VIP calls for the current user. Most
 * return LiveData; getToken alone returns a Call.
 */
public interface MicroUserService {

    /**
     * 搜索好友
     *
     * @param key
     * @return
     */

    @FormUrlEncoded
    @POST("chat/user/finduser")
    LiveData<MicroResult<SearchFriendInfo>> searchFriend(@Field("keyword") String key);

    /**
     * 设置个人信息
     *
     * @param headers
     * @param body
     * @return
     */

    @POST("user/set/set_user_info")
    LiveData<MicroResult<Void>> setNewUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 修改个人信息
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("user/set/modify_user_info")
    LiveData<MicroResult<Void>> modifyUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 验证交易密码
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("chat/user/Check_TradePwd")
    LiveData<MicroResult<String>> checkTradePwd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same header-map-and-body shape as setNewUserInfo and modifyUserInfo. The Void result carries
     * no data, so the outcome is read from the MicroResult wrapper alone.
     */
    @POST("user/set/set_login_pwd")
    LiveData<MicroResult<Void>> firstSetLoginPwd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 更换手机号
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("user/set/replace_phone")
    LiveData<MicroResult<Result>> changePhone(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Uses the same path as checkPhoneAvailable in MicroUserLoginService, but declares org.json's
     * JSONObject as the payload type instead of Gson's JsonObject. The same response therefore
     * reaches callers as a different type depending on which interface they call.
     */
    @POST("chat/user/check_phone_available")
    LiveData<MicroResult<JSONObject>> checkPhoneAvailable(@Body RequestBody body);


    /**
     * 设置性别
     *
     * @param gender
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/set_gender")
    LiveData<MicroResult> setGender(@Field("gender") String gender);

    /**
     * 设置头像地址
     *
     * @param portraitUri
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/set_portrait_uri")
    LiveData<MicroResult> setPortraitUri(@Field("portraitUri") String portraitUri);

    /**
     * 设置昵称
     *
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/set_nickname")
    LiveData<MicroResult> setMyNickName(@Field("nickname") String nickname);

    /**
     * 设置是否接受戳一戳
     *
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/set_poke")
    LiveData<MicroResult> setReceivePokeMessageStatus(@Field("pokeStatus") int status);

    /**
     * 获取登录的token
     *
     * @return
     */
    @POST("chat/user/get_token")
    Call<MicroResult<TokenModel>> getToken();

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/userinfo")
    LiveData<MicroResult<UserInfo>> getUserInfo(@Field("uid") String uid);

    /**
     * 获取好友黑名单列表
     *
     * @return 黑名单列表
     */
    @POST("chat/user/blacklist")
    LiveData<MicroResult<List<MicroBlackListData>>> getFriendBlackList();

    /**
     * 添加到黑名单
     *
     * @param friendId 朋友id
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/add_to_blacklist")
    LiveData<MicroResult> addToBlackList(@Field("friendId") String friendId);

    /**
     * 从黑名单移除
     *
     * @param friendId 朋友id
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/remove_from_blacklist")
    LiveData<MicroResult> removeInBlackList(@Field("friendId") String friendId);

    /**
     * 用户登出
     *
     * @param token 登录时返回的认证token
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/logout")
    LiveData<MicroResult> logout(@Header("app_access_token") String token,@Field("clientType")String clientType,@Field("deviceID")String deviceID);

    /**
     * 注册
     *
     * @param appid
     * @param mobile
     * @param smscode
     * @param refereeUser
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/register")
    LiveData<MicroResult<RegisterData>> register(@Field("appid") String appid,
                                                 @Field("mobile") String mobile,
                                                 @Field("vcode") String smscode,
                                                 @Field("refereeUser") String refereeUser,
                                                 @Field("password") String password);

    /**
     * 重设密码
     *
     * @param appid
     * @param mobile
     * @param smscode
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/reset_password")
    LiveData<MicroResult> resetPassword(@Field("appid") String appid,
                                        @Field("mobile") String mobile,
                                        @Field("smscode") String smscode,
                                        @Field("password") String password);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return
     */
    @FormUrlEncoded
    @POST("chat/user/change_password")
    LiveData<MicroResult> changePassword(@Field("oldPassword") String oldPassword,
                                         @Field("newPassword") String newPassword);


    /**
     * Both int fields are always sent, because primitives cannot be null. getBigFileAuth shares
     * this path and adds the content hash and length.
     */
    @FormUrlEncoded
    @POST("api/upyun/getauth")
    LiveData<MicroResult<UploadAuthData>> getAuth(@Field("categoryKey") int categoryKey, @Field("filetypeKey") int filetypeKey);

    /**
     * Same path as getAuth with two extra form fields. contentLength travels as a String, so the
     * caller formats the number itself: a length of 1048576 is sent as "1048576". A null
     * contentmd5 or contentLength is omitted, and if both are null the request matches getAuth
     * exactly.
     */
    @FormUrlEncoded
    @POST("api/upyun/getauth")
    LiveData<MicroResult<UploadAuthData>> getBigFileAuth(@Field("categoryKey") int categoryKey,
                                                         @Field("filetypeKey") int filetypeKey,
                                                         @Field("contentmd5") String contentmd5,
                                                         @Field("contentLength") String contentLength);

    /**
     * Uses its own getauth2 path and adds a suffix field on top of the getBigFileAuth fields. The
     * path's mixed letter case is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/UpYun/getauth2")
    LiveData<MicroResult<UploadAuthData>> getRestAuth(@Field("categoryKey") int categoryKey,
                                                      @Field("filetypeKey") int filetypeKey,
                                                      @Field("contentmd5") String contentmd5,
                                                      @Field("contentLength") String contentLength,
                                                      @Field("suffix") String suffix);


    /**
     * All six fields are Strings, file_size included, and any null one is left out of the form.
     * The result is typed as SaveFileData.
     */
    @FormUrlEncoded
    @POST("api/upyun/savefile")
    LiveData<MicroResult<SaveFileData>> saveFile(@Field("mimetype") String mimetype,
                                                 @Field("file_size") String file_size,
                                                 @Field("url") String url,
                                                 @Field("domain") String domain,
                                                 @Field("bucket") String bucket,
                                                 @Field("remark") String remark);

    /**
     * Sends no parameters at all. The bind state comes back as an untyped JsonObject that callers
     * read by key.
     */
    @GET("oauth/wechat/get_bind_state")
    LiveData<MicroResult<JsonObject>> getWechatBindState();

    /**
     * JsonElement accepts any JSON value (object, array, primitive or null), so callers must check
     * its kind before reading it.
     */
    @POST("oauth/wechat/bind")
    LiveData<MicroResult<JsonElement>> bindWechatWithoutLogin(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same request shape and JsonElement payload as bindWechatWithoutLogin, on the CTID route.
     */
    @POST("oauth/CTID/bind")
    LiveData<MicroResult<JsonElement>> bindCTIDWithoutLogin(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * Unbinding uses the same header-map-and-body POST and JsonElement payload as the bind calls.
     */
    @POST("oauth/CTID/relieve")
    LiveData<MicroResult<JsonElement>> relieveCTID(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * WeChat counterpart of relieveCTID, with an identical signature.
     */
    @POST("oauth/wechat/relieve")
    LiveData<MicroResult<JsonElement>> relieveWechat(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 获取CTID绑定状态
     *
     * @return
     */
    @GET("oauth/CTID/get_bind_state")
    LiveData<MicroResult<JsonObject>> getCTIDBindState();


    @GET(" user/mine/customer_pay")
    LiveData<MicroResult<CustomerInfo>> paymentCustomerServiceInfo();


    @GET("user/mine/get_require")
    LiveData<MicroResult<InviteNeededResult>> getInviteNeeded();


    /**
     * Sets the inviter through a caller-built body. myInviter and findInviter read inviter data
     * back as UserInviter.
     */
    @POST("user/set/setInviter")
    LiveData<MicroResult<Void>> setMyInviter(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Its payload model comes from the financial package rather than from this module's api
     * models.
     */
    @GET("user/mine/question_list")
    LiveData<MicroResult<QuestionListUrl>> walletQuestionList();


    /**
     * 客服信息
     *
     * @return
     */
    @GET("user/mine/customerinfo")
    LiveData<MicroResult<CustomerData>> customerInfo();


    @GET("user/set/myInviter")
    LiveData<MicroResult<UserInviter>> myInviter();

    /**
     * keyword is URL-encoded into the query string. A null keyword is dropped, and the GET is sent
     * with no query at all.
     */
    @GET("user/set/findInviter")
    LiveData<MicroResult<UserInviter>> findInviter(@Query("keyword") String keyword);


    /**
     * The logoff calls (apply, query_status and apply_undo) share the user/off prefix. Apply and
     * undo take a header map and body, while the status query is a bare GET.
     */
    @POST("user/off/apply")
    LiveData<MicroResult<Void>> applyLogoff(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @GET("user/off/query_status")
    LiveData<MicroResult<LogoffStatusResult>> logoffStatus();

    @POST("user/off/apply_undo")
    LiveData<MicroResult<Void>> undoLogoff(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    @GET("user/set/check_user_info")
    LiveData<MicroResult<CheckUserInfoResult>> checkUserInfoIsFull();

    /**
     * The Java parameters are named province, city and district, but the server receives them as
     * provinceCode, cityCode and districtCode. Changing the keys means editing the annotations,
     * not the parameter names. A null value is omitted from the form.
     */
    @FormUrlEncoded
    @POST("user/set/set_area")
    LiveData<MicroResult<Void>> setArea(@Field("provinceCode") String province,
                                        @Field("cityCode") String city,
                                        @Field("districtCode") String district);

    /**
     * The two VIP calls are parameterless GETs that differ only in path and payload model:
     * VipState here, VipPrivilegeResult below.
     */
    @GET("user/vip/check_user_vip_state")
    LiveData<MicroResult<VipState>> getVipState();

    @GET("user/vip/get_vip_privileges")
    LiveData<MicroResult<VipPrivilegeResult>> getVipPrivileges();

    /**
     * Both paging values are primitives and so are always sent. For example, page 2 with pageSize
     * 20 produces ?page=2&pageSize=20.
     */
    @GET("user/mine/sysnoticelist")
    LiveData<MicroResult<List<SystemNoticeItem>>> getSystemNoticeList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize);


    /**
     * 获取青少年模式是否开启
     *
     * @return
     */
    @GET("/user/Teenager/query_userTeenager")
    LiveData<MicroResult<TeenModeStatus>> getTeenModeStatus();

    /**
     * 设置青少年模式是否开启
     *
     * @return
     */
    @POST("/user/Teenager/set_userTeenager")
    LiveData<MicroResult<Void>> setTeenModeStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The payload is a JSON array parsed into List<Advertisement>, so an empty array yields an
     * empty list.
     */
    @GET("user/vip/chat_list_top_popup")
    LiveData<MicroResult<List<Advertisement>>> getChatTopAdList();

}
