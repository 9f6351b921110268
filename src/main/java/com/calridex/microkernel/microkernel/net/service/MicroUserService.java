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

import m.a0.a;
import m.a0.c_2;
import m.a0.e_2;
import m.a0.f_2;
import m.a0.i_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;
import m.d_2;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Profile, password, blacklist, upload, binding, logoff and VIP calls for the current user. Most
 * return LiveData; getToken alone returns d_2.
 */
public interface MicroUserService {

    /**
     * 搜索好友
     *
     * @param key
     * @return
     */

    @e_2
    @o_2("chat/user/finduser")
    LiveData<MicroResult<SearchFriendInfo>> searchFriend(@c_2("keyword") String key);

    /**
     * 设置个人信息
     *
     * @param headers
     * @param body
     * @return
     */

    @o_2("user/set/set_user_info")
    LiveData<MicroResult<Void>> setNewUserInfo(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 修改个人信息
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("user/set/modify_user_info")
    LiveData<MicroResult<Void>> modifyUserInfo(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 验证交易密码
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("chat/user/Check_TradePwd")
    LiveData<MicroResult<String>> checkTradePwd(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Sets a login password with no old-password field, unlike changePassword, which requires
     * oldPassword.
     */
    @o_2("user/set/set_login_pwd")
    LiveData<MicroResult<Void>> firstSetLoginPwd(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * 更换手机号
     *
     * @param headers
     * @param body
     * @return
     */
    @o_2("user/set/replace_phone")
    LiveData<MicroResult<Result>> changePhone(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Same path as MicroUserLoginService.checkPhoneAvailable, but the payload here is org.json
     * JSONObject rather than Gson JsonObject.
     */
    @o_2("chat/user/check_phone_available")
    LiveData<MicroResult<JSONObject>> checkPhoneAvailable(@a RequestBody body);


    /**
     * 设置性别
     *
     * @param gender
     * @return
     */
    @e_2
    @o_2("chat/user/set_gender")
    LiveData<MicroResult> setGender(@c_2("gender") String gender);

    /**
     * 设置头像地址
     *
     * @param portraitUri
     * @return
     */
    @e_2
    @o_2("chat/user/set_portrait_uri")
    LiveData<MicroResult> setPortraitUri(@c_2("portraitUri") String portraitUri);

    /**
     * 设置昵称
     *
     * @param nickname
     * @return
     */
    @e_2
    @o_2("chat/user/set_nickname")
    LiveData<MicroResult> setMyNickName(@c_2("nickname") String nickname);

    /**
     * 设置是否接受戳一戳
     *
     * @param status
     * @return
     */
    @e_2
    @o_2("chat/user/set_poke")
    LiveData<MicroResult> setReceivePokeMessageStatus(@c_2("pokeStatus") int status);

    /**
     * 获取登录的token
     *
     * @return
     */
    @o_2("chat/user/get_token")
    d_2<MicroResult<TokenModel>> getToken();

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    @e_2
    @o_2("chat/user/userinfo")
    LiveData<MicroResult<UserInfo>> getUserInfo(@c_2("uid") String uid);

    /**
     * 获取好友黑名单列表
     *
     * @return 黑名单列表
     */
    @o_2("chat/user/blacklist")
    LiveData<MicroResult<List<MicroBlackListData>>> getFriendBlackList();

    /**
     * 添加到黑名单
     *
     * @param friendId 朋友id
     * @return
     */
    @e_2
    @o_2("chat/user/add_to_blacklist")
    LiveData<MicroResult> addToBlackList(@c_2("friendId") String friendId);

    /**
     * 从黑名单移除
     *
     * @param friendId 朋友id
     * @return
     */
    @e_2
    @o_2("chat/user/remove_from_blacklist")
    LiveData<MicroResult> removeInBlackList(@c_2("friendId") String friendId);

    /**
     * 用户登出
     *
     * @param token 登录时返回的认证token
     * @return
     */
    @e_2
    @o_2("chat/user/logout")
    LiveData<MicroResult> logout(@i_2("app_access_token") String token,@c_2("clientType")String clientType,@c_2("deviceID")String deviceID);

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
    @e_2
    @o_2("chat/user/register")
    LiveData<MicroResult<RegisterData>> register(@c_2("appid") String appid,
                                                 @c_2("mobile") String mobile,
                                                 @c_2("vcode") String smscode,
                                                 @c_2("refereeUser") String refereeUser,
                                                 @c_2("password") String password);

    /**
     * 重设密码
     *
     * @param appid
     * @param mobile
     * @param smscode
     * @param password
     * @return
     */
    @e_2
    @o_2("chat/user/reset_password")
    LiveData<MicroResult> resetPassword(@c_2("appid") String appid,
                                        @c_2("mobile") String mobile,
                                        @c_2("smscode") String smscode,
                                        @c_2("password") String password);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return
     */
    @e_2
    @o_2("chat/user/change_password")
    LiveData<MicroResult> changePassword(@c_2("oldPassword") String oldPassword,
                                         @c_2("newPassword") String newPassword);


    /**
     * Shares the "api/upyun/getauth" path with getBigFileAuth and sends only the two int keys.
     */
    @e_2
    @o_2("api/upyun/getauth")
    LiveData<MicroResult<UploadAuthData>> getAuth(@c_2("categoryKey") int categoryKey, @c_2("filetypeKey") int filetypeKey);

    /**
     * Same path as getAuth, plus contentmd5 and contentLength. contentLength goes as a String, so
     * the caller formats the number, e.g. 1048576 becomes "1048576".
     */
    @e_2
    @o_2("api/upyun/getauth")
    LiveData<MicroResult<UploadAuthData>> getBigFileAuth(@c_2("categoryKey") int categoryKey,
                                                         @c_2("filetypeKey") int filetypeKey,
                                                         @c_2("contentmd5") String contentmd5,
                                                         @c_2("contentLength") String contentLength);

    /**
     * Uses getauth2 and adds suffix to the getBigFileAuth fields.
     */
    @e_2
    @o_2("api/UpYun/getauth2")
    LiveData<MicroResult<UploadAuthData>> getRestAuth(@c_2("categoryKey") int categoryKey,
                                                      @c_2("filetypeKey") int filetypeKey,
                                                      @c_2("contentmd5") String contentmd5,
                                                      @c_2("contentLength") String contentLength,
                                                      @c_2("suffix") String suffix);


    /**
     * Records an uploaded file. file_size is a String, like contentLength above.
     */
    @e_2
    @o_2("api/upyun/savefile")
    LiveData<MicroResult<SaveFileData>> saveFile(@c_2("mimetype") String mimetype,
                                                 @c_2("file_size") String file_size,
                                                 @c_2("url") String url,
                                                 @c_2("domain") String domain,
                                                 @c_2("bucket") String bucket,
                                                 @c_2("remark") String remark);

    /**
     * Takes no parameters, so the account is whatever the request context identifies.
     */
    @f_2("oauth/wechat/get_bind_state")
    LiveData<MicroResult<JsonObject>> getWechatBindState();

    /**
     * Binds WeChat to an existing account and returns a bare JsonElement.
     * MicroUserLoginService.bindWechat instead registers and returns login data.
     */
    @o_2("oauth/wechat/bind")
    LiveData<MicroResult<JsonElement>> bindWechatWithoutLogin(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * CTID counterpart of bindWechatWithoutLogin.
     */
    @o_2("oauth/CTID/bind")
    LiveData<MicroResult<JsonElement>> bindCTIDWithoutLogin(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * Removes the CTID binding made by bindCTIDWithoutLogin; payload is an untyped JsonElement.
     */
    @o_2("oauth/CTID/relieve")
    LiveData<MicroResult<JsonElement>> relieveCTID(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Removes the WeChat binding made by bindWechatWithoutLogin.
     */
    @o_2("oauth/wechat/relieve")
    LiveData<MicroResult<JsonElement>> relieveWechat(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * 获取CTID绑定状态
     *
     * @return
     */
    @f_2("oauth/CTID/get_bind_state")
    LiveData<MicroResult<JsonObject>> getCTIDBindState();


    /**
     * Payment support contact, typed CustomerInfo. customerInfo returns CustomerData instead.
     */
    @f_2(" user/mine/customer_pay")
    LiveData<MicroResult<CustomerInfo>> paymentCustomerServiceInfo();


    /**
     * Asks the server whether an inviter is required before setMyInviter.
     */
    @f_2("user/mine/get_require")
    LiveData<MicroResult<InviteNeededResult>> getInviteNeeded();


    @o_2("user/set/setInviter")
    LiveData<MicroResult<Void>> setMyInviter(@j_2 Map<String, String> headers, @a RequestBody body);

    @f_2("user/mine/question_list")
    LiveData<MicroResult<QuestionListUrl>> walletQuestionList();


    /**
     * 客服信息
     *
     * @return
     */
    @f_2("user/mine/customerinfo")
    LiveData<MicroResult<CustomerData>> customerInfo();


    /**
     * Current inviter. findInviter searches by keyword and returns the same UserInviter type.
     */
    @f_2("user/set/myInviter")
    LiveData<MicroResult<UserInviter>> myInviter();

    @f_2("user/set/findInviter")
    LiveData<MicroResult<UserInviter>> findInviter(@t("keyword") String keyword);


    /**
     * Starts a logoff. Its state is read with logoffStatus, and undoLogoff cancels it.
     */
    @o_2("user/off/apply")
    LiveData<MicroResult<Void>> applyLogoff(@j_2 Map<String, String> headers, @a RequestBody body);

    @f_2("user/off/query_status")
    LiveData<MicroResult<LogoffStatusResult>> logoffStatus();

    @o_2("user/off/apply_undo")
    LiveData<MicroResult<Void>> undoLogoff(@j_2 Map<String, String> headers, @a RequestBody body);


    /**
     * Reports whether the profile is complete, typically before set_user_info is needed.
     */
    @f_2("user/set/check_user_info")
    LiveData<MicroResult<CheckUserInfoResult>> checkUserInfoIsFull();

    /**
     * Sends three codes as form fields provinceCode, cityCode and districtCode, whose names differ
     * from the Java parameters.
     */
    @e_2
    @o_2("user/set/set_area")
    LiveData<MicroResult<Void>> setArea(@c_2("provinceCode") String province,
                                        @c_2("cityCode") String city,
                                        @c_2("districtCode") String district);

    /**
     * VIP state; getVipPrivileges lists what it unlocks.
     */
    @f_2("user/vip/check_user_vip_state")
    LiveData<MicroResult<VipState>> getVipState();

    @f_2("user/vip/get_vip_privileges")
    LiveData<MicroResult<VipPrivilegeResult>> getVipPrivileges();

    /**
     * Paged list; page and pageSize go as query values, e.g. page 2 with pageSize 20.
     */
    @f_2("user/mine/sysnoticelist")
    LiveData<MicroResult<List<SystemNoticeItem>>> getSystemNoticeList(@t("page") int page,
                                                                      @t("pageSize") int pageSize);


    /**
     * 获取青少年模式是否开启
     *
     * @return
     */
    @f_2("/user/Teenager/query_userTeenager")
    LiveData<MicroResult<TeenModeStatus>> getTeenModeStatus();

    /**
     * 设置青少年模式是否开启
     *
     * @return
     */
    @o_2("/user/Teenager/set_userTeenager")
    LiveData<MicroResult<Void>> setTeenModeStatus(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Ads for the top of the chat list, returned as a list that may be empty.
     */
    @f_2("user/vip/chat_list_top_popup")
    LiveData<MicroResult<List<Advertisement>>> getChatTopAdList();

}
