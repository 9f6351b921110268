/*
 * Wraps the account backend calls (login, registration, password and phone changes, WeChat and
 * network-identity binding, account logoff, teen mode, VIP and profile queries) and returns each
 * as LiveData of Resource. Every request except the portrait upload is built in a
 * NetworkMicroOnlyResource whose createCall issues the Retrofit call. Many form requests feed one
 * parameter map both to EncryptUtil.getEncryptHeaderMap and to the form body, so header and body
 * come from the same values. The login flows all pass through loginResult, which saves the account
 * to UserCache and MicroUserCache and then connects IM. Success is reported only once IM connects.
 */
package com.calridex.microkernel.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilegeResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipState;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.financial.model.api.wallet.QuestionListUrl;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserInfo;
import com.calridex.microkernel.microkernel.model.api.register.RegisterData;
import com.calridex.microkernel.microkernel.net.service.MicroUserLoginService;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.LogoffStatusResult;
import com.calridex.microkernel.model.RegisterResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.net.HttpClientManagerLogin;
import com.calridex.microkernel.net.HttpClientManagerUser;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import io.rong.imlib.common.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号：登录（密码、验证码、一键、微信、网络身份）、注册、找回密码、验证码与检查。
 * <p>
 * A login answer is taken as the code takes it elsewhere (AccountListActivity's account switch):
 * IM is connected with the answer's RongCloud token, then the account is stored in UserCache and
 * MicroUserCache (which holds the access token every later request carries), and only then is the
 * login reported a success.
 */
public class UserTask {
    /**
     * Sent as the client type on the login, third-party auth and binding requests, either as a
     * positional argument or as the clientType form field.
     */
    private static final String CLIENT_TYPE = "android";
    /** FileManager category of the user's portrait */
    private static final int UPLOAD_CATEGORY_PORTRAIT = 5;

    /**
     * Holds the application context taken in the constructor, so the task keeps no Activity alive.
     * It is shared by the service factories, the device id lookup, FileManager and both caches.
     */
    private final Context context;
    /**
     * Built on first use by getLoginService and reused afterwards. It is never reset, so it stays
     * tied to the client that HttpClientManagerLogin returned at that first call.
     */
    private MicroUserLoginService loginService;
    /**
     * Built on first use by getUserService from the user HTTP client and reused for the life of
     * this object, in the same way as loginService.
     */
    private MicroUserService userService;

    /**
     * Stores only the application context. No service is created here; each one is built by the
     * first call that needs it.
     */
    public UserTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the login service from the login client when the field is still null, then returns
     * the cached instance on every later call.
     */
    private MicroUserLoginService getLoginService() {
        if (loginService == null) {
            loginService = HttpClientManagerLogin.getInstance(context).getClient().createService(MicroUserLoginService.class);
        }
        return loginService;
    }

    /**
     * Creates the user service from the user client when the field is still null. Later calls get
     * the same instance.
     */
    private MicroUserService getUserService() {
        if (userService == null) {
            userService = HttpClientManagerUser.getInstance(context).getClient().createService(MicroUserService.class);
        }
        return userService;
    }

    /**
     * Read through DeviceUtils on each call rather than cached. It is sent as deviceID on the
     * login, auth and binding requests.
     */
    private String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    /**
     * 密码登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> login(String phoneNumber, String password) {
        // Positional password login. The password goes through encryptPwd3times before it is
        // passed on, and an empty string fills the service's last argument. The answer is handed
        // to loginResult, so a success also saves the account and connects IM.
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                return getLoginService().login(phoneNumber, EncryptUtil.encryptPwd3times(password), CLIENT_TYPE, getDeviceId(), "");
            }
        }.asLiveData());
    }

    /**
     * 验证码登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> loginByVerifyCode(String phoneNumber, String appId, String smsCode) {
        // Same flow as login, but an SMS code with its appId replaces the password. Nothing is
        // encrypted here; phone, appId and code are forwarded as given.
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                return getLoginService().loginByVerifyCode(phoneNumber, appId, smsCode, CLIENT_TYPE, getDeviceId(), "");
            }
        }.asLiveData());
    }

    /**
     * 一键登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> fastLogin(String loginToken, String inviterChatId) {
        // loginToken and inviterChatId are forwarded unchanged. Like the other logins, the answer
        // goes through loginResult, so the caller only sees success after caches are written and
        // IM is connected.
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                return getLoginService().fastLogin(loginToken, inviterChatId, CLIENT_TYPE, getDeviceId(), "");
            }
        }.asLiveData());
    }

    /**
     * 找回密码并直接登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> resetPasswordAndLogin(String phoneNumber, String password, String phoneCode, String appId) {
        // The new password is encrypted as in login. Because the answer is a login answer, a
        // success leaves the user logged in, and the caller receives MicroLoginUserInfo rather
        // than a plain result.
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                return getLoginService().resetPasswordAndLogin(phoneNumber, appId, phoneCode,
                        EncryptUtil.encryptPwd3times(password), CLIENT_TYPE, getDeviceId(), "");
            }
        }.asLiveData());
    }

    /**
     * Returns the backend's JsonObject unchanged. Its state value is what loginWithWechat,
     * bindWechat, bindWechatWithoutLogin and relieveWechat take as their state argument.
     */
    public LiveData<Resource<JsonObject>> getWechatAuth() {
        return new NetworkMicroOnlyResource<JsonObject, MicroResult<JsonObject>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonObject>> createCall() {
                return getLoginService().getWechatAuth(CLIENT_TYPE, getDeviceId());
            }
        }.asLiveData();
    }

    /**
     * 微信登录：code 为微信授权返回的 code，state 为 getWechatAuth 下发的 state
     */
    public LiveData<Resource<MicroLoginUserInfo>> loginWithWechat(String code, String state) {
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                // This one map feeds both getEncryptHeaderMap and the form body, so any field
                // added here appears in the header derivation and in the body alike.
                HashMap<String, String> params = new HashMap<>();
                params.put("code", code);
                params.put("state", state);
                params.put("clientType", CLIENT_TYPE);
                params.put("deviceID", getDeviceId());
                return getLoginService().loginWithWechat(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }

    /**
     * 微信未绑定时，绑定手机号（或注册）并登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> bindWechat(String code, String state, String phoneNumber, String appId, String smsCode) {
        // For a WeChat account with no bound phone: the backend gets the OAuth code and state
        // together with the phone, appId and SMS code. The answer is handled like any login
        // answer.
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("code", code);
                params.put("state", state);
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                params.put("smsCode", smsCode);
                params.put("clientType", CLIENT_TYPE);
                params.put("deviceID", getDeviceId());
                return getLoginService().bindWechat(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }

    /**
     * Network-identity counterpart of getWechatAuth. The returned JsonObject supplies the bizSeq
     * that the CTID login and binding calls expect.
     */
    public LiveData<Resource<JsonObject>> getCTIDAuth() {
        return new NetworkMicroOnlyResource<JsonObject, MicroResult<JsonObject>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonObject>> createCall() {
                return getLoginService().getCTIDAuth(CLIENT_TYPE, getDeviceId());
            }
        }.asLiveData();
    }

    /**
     * 网络身份登录：bizSeq 为 getCTIDAuth 下发的业务流水号，idCardAuthData 为认证返回的数据
     */
    public LiveData<Resource<MicroLoginUserInfo>> loginWithCTID(String bizSeq, String idCardAuthData) {
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                // Same header-and-body pairing as loginWithWechat, with bizSeq and idCardAuthData
                // in place of code and state.
                HashMap<String, String> params = new HashMap<>();
                params.put("bizSeq", bizSeq);
                params.put("idCardAuthData", idCardAuthData);
                params.put("clientType", CLIENT_TYPE);
                params.put("deviceID", getDeviceId());
                return getLoginService().loginWithCTID(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }

    /**
     * 网络身份未绑定时，绑定手机号（或注册）并登录
     */
    public LiveData<Resource<MicroLoginUserInfo>> bindCTID(String bizSeq, String idCardAuthData, String phoneNumber, String appId, String smsCode) {
        return loginResult(new NetworkMicroOnlyResource<MicroLoginUserData, MicroResult<MicroLoginUserData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<MicroLoginUserData>> createCall() {
                // Carries the identity fields plus phone, appId and SMS code, so one request both
                // binds (or registers) and logs in through loginResult.
                HashMap<String, String> params = new HashMap<>();
                params.put("bizSeq", bizSeq);
                params.put("idCardAuthData", idCardAuthData);
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                params.put("smsCode", smsCode);
                params.put("clientType", CLIENT_TYPE);
                params.put("deviceID", getDeviceId());
                return getLoginService().bindCTID(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }

    /**
     * 注册
     */
    public LiveData<Resource<RegisterResult>> register(String phoneNumber, String password, String phoneCode, String appId, String refereeUser) {
        // Registration does not log in. The answer is reduced to a RegisterResult, and no cache
        // write or IM connection happens.
        return new NetworkMicroOnlyResource<RegisterResult, MicroResult<RegisterData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<RegisterData>> createCall() {
                return getUserService().register(appId, phoneNumber, phoneCode, refereeUser, EncryptUtil.encryptPwd3times(password));
            }

            @Override
            protected RegisterResult transformRequestType(@NonNull MicroResult<RegisterData> result) {
                RegisterResult registerResult = new RegisterResult();
                // When the answer has no data, an empty RegisterResult is still returned with id
                // left at its default. A success resource therefore does not guarantee an id.
                if (result.getData() != null) {
                    registerResult.id = result.getData().getId();
                }
                return registerResult;
            }
        }.asLiveData();
    }

    /**
     * 发送注册等验证码
     */
    public LiveData<Resource<Result>> sendCode(int type, String appId, String phoneNumber, String imageCode) {
        // Uses a raw MicroResult because the answer's data is not read. The resource only reports
        // whether the request succeeded.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                params.put("imgCode", imageCode);
                // The key is sent with an upper-case T, and the int is turned into text, so type 2
                // is sent as "2". The caller chooses which kind of code is sent.
                params.put("Type", String.valueOf(type));
                return getLoginService().sendRegisterCode(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 发送登录验证码
     */
    public LiveData<Resource<Result>> sendLoginVerifyCode(String appId, String phoneNumber) {
        // Only mobile and appid are sent, with no image code, through the same header-map and
        // form-body pair as sendCode.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                return getLoginService().sendLoginVerifyCode(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 发送重置密码验证码
     */
    public LiveData<Resource<Result>> sendResetPasswordVerifyCode(String appId, String phoneNumber) {
        // Same two fields as sendLoginVerifyCode, sent to the reset-password endpoint of the login
        // service.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                return getLoginService().sendResetPasswordVerifyCode(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 检查手机号：true 表示该号码可用（未注册）
     */
    public LiveData<Resource<Boolean>> checkPhoneAvailable(String phoneNumber) {
        // The service answers with a JsonObject that is reduced to a single Boolean in
        // transformRequestType.
        return new NetworkMicroOnlyResource<Boolean, MicroResult<JsonObject>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonObject>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                // Unlike most form calls here, no header map is built; the phone number goes only
                // into the form body.
                return getLoginService().checkPhoneAvailable(RetrofitUtil.createFormBodyRequest(params));
            }

            @Override
            protected Boolean transformRequestType(@NonNull MicroResult<JsonObject> result) {
                JsonObject data = result.getData();
                // Missing data or a missing available key both count as false. For example, data
                // {"available":true} yields true, and {} yields false.
                return data != null && data.has("available") && data.get("available").getAsBoolean();
            }
        }.asLiveData();
    }

    /**
     * 上传头像，返回头像地址
     */
    public LiveData<Resource<String>> uploadPortrait(Uri uri) {
        // A new FileManager is made per call. Category 5 files the upload as a portrait, and the
        // returned LiveData carries the uploaded image's address.
        return new FileManager(context).uploadSingleImage(UPLOAD_CATEGORY_PORTRAIT, uri);
    }

    /**
     * 验证交易密码
     */
    public LiveData<Resource<String>> checkTradePwd(String tradePwd) {
        return new NetworkMicroOnlyResource<String, MicroResult<String>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<String>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                // The trade password is passed through the same three-pass helper as the login
                // passwords before it enters the map. The resource's String is whatever data the
                // backend returns.
                params.put("tradePwd", EncryptUtil.encryptPwd3times(tradePwd));
                return getUserService().checkTradePwd(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 更换手机号（短信验证码为发到新手机号的）
     */
    public LiveData<Resource<Result>> changePhone(String newPhone, String appId, String smsCode, String tradePwd) {
        // Goes through the user service. The SMS code must belong to the new phone number, as the
        // method comment states.
        return new NetworkMicroOnlyResource<Result, MicroResult<Result>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Result>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", newPhone);
                params.put("appId", appId);
                params.put("smsCode", smsCode);
                // A null or empty tradePwd leaves the field out entirely. Otherwise the encrypted
                // value is sent alongside the phone, appId and code.
                if (!TextUtils.isEmpty(tradePwd)) {
                    params.put("tradePwd", EncryptUtil.encryptPwd3times(tradePwd));
                }
                return getUserService().changePhone(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 微信绑定状态
     */
    public LiveData<Resource<JsonObject>> getWechatBindState() {
        return new NetworkMicroOnlyResource<JsonObject, MicroResult<JsonObject>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonObject>> createCall() {
                // Returns the bind-state JsonObject as the backend sends it; no field is
                // interpreted here.
                return getUserService().getWechatBindState();
            }
        }.asLiveData();
    }

    /**
     * 已登录时绑定微信：code 为微信授权返回的 code，state 为 getWechatAuth 下发的 state
     */
    public LiveData<Resource<JsonElement>> bindWechatWithoutLogin(String code, String state) {
        return new NetworkMicroOnlyResource<JsonElement, MicroResult<JsonElement>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonElement>> createCall() {
                // The map comes from oauthParams, so clientType and deviceID go beside code and
                // state exactly as in the WeChat login.
                HashMap<String, String> params = oauthParams("code", code, "state", state);
                return getUserService().bindWechatWithoutLogin(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 解除微信绑定
     */
    public LiveData<Resource<JsonElement>> relieveWechat(String code, String state) {
        return new NetworkMicroOnlyResource<JsonElement, MicroResult<JsonElement>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonElement>> createCall() {
                // Unbinding takes the same four fields as binding, so it needs a fresh WeChat code
                // and state from getWechatAuth.
                HashMap<String, String> params = oauthParams("code", code, "state", state);
                return getUserService().relieveWechat(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 网络身份绑定状态
     */
    public LiveData<Resource<JsonObject>> getCTIDBindState() {
        return new NetworkMicroOnlyResource<JsonObject, MicroResult<JsonObject>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonObject>> createCall() {
                // Same pattern as getWechatBindState, for the network-identity binding.
                return getUserService().getCTIDBindState();
            }
        }.asLiveData();
    }

    /**
     * 已登录时绑定网络身份：bizSeq 为 getCTIDAuth 下发的业务流水号，idCardAuthData 为认证返回的数据
     */
    public LiveData<Resource<JsonElement>> bindCTIDWithoutLogin(String bizSeq, String idCardAuthData) {
        return new NetworkMicroOnlyResource<JsonElement, MicroResult<JsonElement>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonElement>> createCall() {
                // Identity binding for a logged-in user: bizSeq and idCardAuthData plus clientType
                // and deviceID from oauthParams.
                HashMap<String, String> params = oauthParams("bizSeq", bizSeq, "idCardAuthData", idCardAuthData);
                return getUserService().bindCTIDWithoutLogin(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 解除网络身份绑定
     */
    public LiveData<Resource<JsonElement>> relieveCTID(String bizSeq, String idCardAuthData) {
        return new NetworkMicroOnlyResource<JsonElement, MicroResult<JsonElement>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<JsonElement>> createCall() {
                // Like relieveWechat, unbinding repeats a full identity authorization rather than
                // sending only an id.
                HashMap<String, String> params = oauthParams("bizSeq", bizSeq, "idCardAuthData", idCardAuthData);
                return getUserService().relieveCTID(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 申请注销账号：注销原因（类型与说明）和发到本人手机的短信验证码
     */
    public LiveData<Resource<Void>> applyLogoff(String reasonType, String reason, String appId, String smsCode) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("reasonType", reasonType);
                // A null reason is sent as an empty string, so the field is always present.
                // reasonType, appId and smsCode are sent as given.
                params.put("reason", reason == null ? "" : reason);
                params.put("appId", appId);
                params.put("smsCode", smsCode);
                return getUserService().applyLogoff(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 注销状态：能否注销，注销申请中（4）时可撤回
     */
    public LiveData<Resource<LogoffStatusResult>> logoffStatus() {
        return new NetworkMicroOnlyResource<LogoffStatusResult, MicroResult<LogoffStatusResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<LogoffStatusResult>> createCall() {
                // Returns LogoffStatusResult unchanged; it is the caller that decides whether an
                // undo is offered.
                return getUserService().logoffStatus();
            }
        }.asLiveData();
    }

    /**
     * 撤回注销申请
     */
    public LiveData<Resource<Void>> undoLogoff() {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // The map has no fields but still goes through getEncryptHeaderMap and
                // createFormBodyRequest, so this call follows the same path as the other form
                // requests.
                HashMap<String, String> params = new HashMap<>();
                return getUserService().undoLogoff(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 聊天列表顶部的广告（可能为空）
     */
    public LiveData<Resource<List<Advertisement>>> getChatTopAdList() {
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                // The list is passed through as the backend returns it, so callers must handle a
                // null or empty list.
                return getUserService().getChatTopAdList();
            }
        }.asLiveData();
    }

    /**
     * Builds the four-field map shared by the bind and unbind calls: the two caller pairs, then
     * clientType and deviceID. Because the fixed keys are put last, a caller key named clientType
     * or deviceID would be overwritten.
     */
    private HashMap<String, String> oauthParams(String key1, String value1, String key2, String value2) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key1, value1);
        params.put(key2, value2);
        params.put("clientType", CLIENT_TYPE);
        params.put("deviceID", getDeviceId());
        return params;
    }

    /**
     * 首次设置登录密码
     */
    public LiveData<Resource<Void>> firstSetLoginPwd(String loginPwd, String confirmPwd) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                // Password and confirmation are each encrypted on their own. Nothing here checks
                // that they match; both encrypted values are sent.
                params.put("loginPwd", EncryptUtil.encryptPwd3times(loginPwd));
                params.put("confirmPwd", EncryptUtil.encryptPwd3times(confirmPwd));
                return getUserService().firstSetLoginPwd(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 重设密码
     */
    public LiveData<Resource<String>> resetPassword(String phoneNumber, String password, String phoneCode, String appId) {
        return new NetworkMicroOnlyResource<String, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // A positional request through the user service, unlike resetLoginPwd, which sends
                // a form through the login service.
                return getUserService().resetPassword(appId, phoneNumber, phoneCode, EncryptUtil.encryptPwd3times(password));
            }

            @Override
            protected String transformRequestType(@NonNull MicroResult result) {
                // The resource carries the answer's message text, not its data, so callers get a
                // String even when the answer has no data.
                return result.getMessage();
            }
        }.asLiveData();
    }

    /**
     * 未登录时，用短信验证码重置登录密码
     */
    public LiveData<Resource<Void>> resetLoginPwd(String phoneNumber, String appId, String smsCode, String loginPwd, String confirmPwd) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // Sent through the login service with mobile and appid. Both new passwords are
                // encrypted before they enter the map.
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                params.put("appid", appId);
                params.put("smsCode", smsCode);
                params.put("loginPwd", EncryptUtil.encryptPwd3times(loginPwd));
                params.put("confirmPwd", EncryptUtil.encryptPwd3times(confirmPwd));
                return getLoginService().resetLoginPwd(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 登录后给当前用户的手机发短信验证码
     */
    public LiveData<Resource<Void>> sendSmsCode(String appId, String phoneNumber, int type) {
        // The map is built here, outside createCall, and handed to changeByForm with a method
        // reference to the service call.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("mobile", phoneNumber);
        params.put("Type", String.valueOf(type));
        // A bound method reference evaluates getLoginService() when the reference is created, so
        // the login service is built at this call, before the request starts.
        return changeByForm(params, getLoginService()::sendSmsCode);
    }

    /**
     * 用旧密码修改登录密码
     */
    public LiveData<Resource<Void>> changeLoginPwdByOldPwd(String oldPwd, String loginPwd, String confirmPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oldPwd", EncryptUtil.encryptPwd3times(oldPwd));
        params.put("loginPwd", EncryptUtil.encryptPwd3times(loginPwd));
        params.put("confirmPwd", EncryptUtil.encryptPwd3times(confirmPwd));
        // Old, new and confirmation passwords are each encrypted before sending. No phone or SMS
        // code is needed on this path.
        return changeByForm(params, getLoginService()::changeLoginPwdByOldPwd);
    }

    /**
     * 用短信验证码修改登录密码
     */
    public LiveData<Resource<Void>> changeLoginPwdByPhone(String appId, String smsCode, String loginPwd, String confirmPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("smsCode", smsCode);
        params.put("loginPwd", EncryptUtil.encryptPwd3times(loginPwd));
        params.put("confirmPwd", EncryptUtil.encryptPwd3times(confirmPwd));
        // Same shape as changeLoginPwdByOldPwd, but appId and the SMS code replace the old
        // password.
        return changeByForm(params, getLoginService()::changeLoginPwdByPhone);
    }

    /**
     * 用短信验证码设置支付密码
     */
    public LiveData<Resource<Void>> changePayPwdByPhone(String appId, String smsCode, String tradePwd, String confirmPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("smsCode", smsCode);
        params.put("tradePwd", EncryptUtil.encryptPwd3times(tradePwd));
        params.put("confirmPwd", EncryptUtil.encryptPwd3times(confirmPwd));
        // Sets the trade password through the login service. Both values are encrypted with the
        // same helper as the login passwords.
        return changeByForm(params, getLoginService()::changePayPwdByPhone);
    }

    /** A signed form request whose answer carries no data. */
    private LiveData<Resource<Void>> changeByForm(HashMap<String, String> params,
            java.util.function.BiFunction<java.util.Map<String, String>, okhttp3.RequestBody, LiveData<MicroResult<Void>>> call) {
        // Shared body of the four password and SMS helpers above. Each passes a service method
        // that takes the header map and the form body and answers with no data.
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // The header map and the form body are both built from params when createCall
                // runs, so they always reflect the same map contents.
                return call.apply(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData();
    }

    /**
     * 当前用户的风险检查：true 表示无风险
     */
    public LiveData<Resource<Boolean>> userRiskCheck(String appId, String channel, String v5Token, String v5Sec) {
        return new NetworkMicroOnlyResource<Boolean, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // The v5Token and v5Sec values are forwarded unchanged, beside appid and channel.
                HashMap<String, String> params = new HashMap<>();
                params.put("appid", appId);
                params.put("channel", channel);
                params.put("v5Token", v5Token);
                params.put("v5Sec", v5Sec);
                return getLoginService().userRiskCheck(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }

            @Override
            protected Boolean transformRequestType(@NonNull MicroResult result) {
                // The raw MicroResult's data has no declared type, so it is checked by its runtime
                // type.
                Object data = result.getData();
                if (data instanceof Boolean) {
                    return (Boolean) data;
                }
                if (data instanceof JsonElement) {
                    // A JSON value is read with getAsBoolean, so a JSON true or false maps
                    // directly to the result.
                    return ((JsonElement) data).getAsBoolean();
                }
                // Any other data, including null, counts as no risk. For example, an answer with
                // no data field yields true.
                return Boolean.TRUE;
            }
        }.asLiveData();
    }

    /**
     * 上一次登录的账号，没有时为 null
     */
    public UserCacheInfo getUserCache() {
        // A new UserCache is made per call and reads back what saveLoginUser last stored.
        return new UserCache(context).getUserCache();
    }

    /**
     * A login answer becomes the logged-in account: UserCache and MicroUserCache are saved, IM is
     * connected with its RongCloud token, and the user info is passed on. An IM failure fails the
     * login.
     */
    private LiveData<Resource<MicroLoginUserInfo>> loginResult(LiveData<Resource<MicroLoginUserData>> source) {
        // The mediator lets the login answer be held back until caches are written and IM has
        // answered.
        MediatorLiveData<Resource<MicroLoginUserInfo>> result = new MediatorLiveData<>();
        result.addSource(source, resource -> {
            // Loading is forwarded without data, and the source stays attached so the final answer
            // still arrives.
            if (resource.status == Status.LOADING) {
                result.setValue(Resource.loading(null));
                return;
            }
            if (resource.status == Status.ERROR) {
                // An error keeps the source's code and message. The source is detached, so no
                // later value from it is handled.
                result.setValue(new Resource<>(Status.ERROR, null, resource.code, resource.message));
                result.removeSource(source);
                return;
            }
            // Any status other than LOADING or ERROR is taken as success. Detaching first makes
            // this branch run at most once per login.
            result.removeSource(source);
            MicroLoginUserData data = resource.data;
            if (data == null || data.getUserInfo() == null) {
                // A success without user info is reported as API_ERR_OTHER with no message, and
                // nothing is saved or connected.
                result.setValue(Resource.error(ErrorCode.API_ERR_OTHER.getCode(), null));
                return;
            }
            MicroLoginUserInfo userInfo = data.getUserInfo();
            if (TextUtils.isEmpty(userInfo.getAccessToken())) {
                // If the user info lacks an access token, the answer's top-level accesstoken is
                // copied in, so the returned userInfo carries one.
                userInfo.setAccessToken(data.getAccesstoken());
            }
            // Saved before IM connects: a connected IM makes the app's screens call the backend with this token.
            saveLoginUser(data);
            // postValue may be called from any thread, so the callback's thread does not matter.
            // On failure the caches saved just above stay written; only the returned resource
            // reports the IM error code.
            IMManager.getInstance().connectIM(userInfo.getRongCloudToken(), false, new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // A success keeps the login answer's message, so callers can show it just as
                    // they would a server message.
                    result.postValue(Resource.success(userInfo, resource.message));
                }

                @Override
                public void onFail(int errorCode) {
                    result.postValue(Resource.error(errorCode, null));
                }
            });
        });
        return result;
    }

    /**
     * Writes one login answer to both stores. UserCache gets selected profile fields, while
     * MicroUserCache is built from the whole answer.
     */
    private void saveLoginUser(MicroLoginUserData data) {
        MicroLoginUserInfo info = data.getUserInfo();
        // Id, RongCloud token and phone go into the constructor, with an empty fourth value. The
        // other profile fields are set one by one below.
        UserCacheInfo userCacheInfo = new UserCacheInfo(info.getId(), info.getRongCloudToken(), info.getPhone(), "");
        userCacheInfo.setGender(info.getGender());
        userCacheInfo.setPortraitUri(info.getPortraitUri());
        userCacheInfo.setStAccount(info.getUsername());
        userCacheInfo.setName(info.getNickname());
        userCacheInfo.setVipStatus(info.getVipStatus());
        userCacheInfo.setVipLevel(info.getVipLevel());
        userCacheInfo.setIsPrettyChatID(info.isPrettyChatID());
        new UserCache(context).saveUserCache(userCacheInfo);

        MicroUserCache microUserCache = new MicroUserCache(context);
        // A new login's live token is fetched again by loginLive, as on an account switch.
        microUserCache.saveLiveToken("");
        microUserCache.saveMicroUserCache(new MicroUserCacheInfo(data));
    }

    /**
     * 青少年模式：enable "1" 开启 / "0" 关闭，password 为青少年模式独立密码（首次开启即设置）
     */
    public LiveData<Resource<Void>> setTeenModeStatus(String enable, String password) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // status receives enable as given, for example "1" to turn the mode on.
                Map<String, String> param = new HashMap<>();
                param.put("status", enable);
                // A null password is sent as an empty string without encryption. Any other value,
                // even an empty one, is encrypted first.
                param.put("password", password == null ? "" : EncryptUtil.encryptPwd3times(password));
                return getUserService().setTeenModeStatus(EncryptUtil.getEncryptHeaderMap(param), RetrofitUtil.createFormBodyRequest(param));
            }
        }.asLiveData();
    }

    /**
     * VIP 状态
     */
    public LiveData<Resource<VipState>> getVipState() {
        return new NetworkMicroOnlyResource<VipState, MicroResult<VipState>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<VipState>> createCall() {
                // Returns VipState unchanged, with no mapping or caching.
                return getUserService().getVipState();
            }
        }.asLiveData();
    }

    /**
     * VIP 特权列表
     */
    public LiveData<Resource<VipPrivilegeResult>> getVipPrivileges() {
        return new NetworkMicroOnlyResource<VipPrivilegeResult, MicroResult<VipPrivilegeResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<VipPrivilegeResult>> createCall() {
                // Returns the privilege list as the backend sends it.
                return getUserService().getVipPrivileges();
            }
        }.asLiveData();
    }

    /**
     * 获取用户信息
     */
    public LiveData<Resource<UserInfo>> getUserInfo(String userId) {
        return new NetworkMicroOnlyResource<UserInfo, MicroResult<UserInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<UserInfo>> createCall() {
                // userId is forwarded as given. The result is not written to UserCache; only login
                // answers are.
                return getUserService().getUserInfo(userId);
            }
        }.asLiveData();
    }

    /**
     * 钱包常见问题的页面地址
     */
    public LiveData<Resource<QuestionListUrl>> walletQuestionList() {
        return new NetworkMicroOnlyResource<QuestionListUrl, MicroResult<QuestionListUrl>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<QuestionListUrl>> createCall() {
                // Returns QuestionListUrl unchanged; opening the page is left to the caller.
                return getUserService().walletQuestionList();
            }
        }.asLiveData();
    }
}
