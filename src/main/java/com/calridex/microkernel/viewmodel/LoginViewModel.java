/*
 * Drives the login screens: sign-in by password, SMS code, WeChat or CTID, plus registration,
 * password reset and verification-code sending. Each action method asks UserTask or SMSTask for a
 * LiveData and hands it to a result holder through setSource, and the page observes the holder
 * through a getter. Many login paths share loginResult, which loadingState mirrors. A 60-second
 * CountDownTimer publishes the remaining seconds to codeCountDown; it is started by a successful
 * code send and stopped when registration or reset settles. checkPhoneAndSendCode chains a phone
 * check and a code send into one result the page can watch.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserInfo;
import com.calridex.microkernel.microkernel.model.entity.verify.VerifyCode;
import com.calridex.microkernel.model.RegisterResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.task.SMSTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;
import com.calridex.microkernel.utils.SingleSourceMapLiveData;

//登陆的所有方法都在这里，所以业务实际是持有多个实体的viewModel
public class LoginViewModel extends AndroidViewModel {
    /**
     * Shared by every login and bind method, so the page sees whichever of them was called last.
     */
    private SingleSourceLiveData<Resource<MicroLoginUserInfo>> loginResult;

    /**
     * Raw Resource type because it only relays loginResult emissions for showing progress.
     */
    private MediatorLiveData<Resource> loadingState;

    /**
     * Maps a Resource<String> to its data string, dropping status, code and message.
     */
    private SingleSourceMapLiveData<Resource<String>, String> loginResultNoResource;

    /**
     * Its mapping function starts the countdown on SUCCESS, so any send routed through sendCode
     * restarts the timer.
     */
    private SingleSourceMapLiveData<Resource<Result>, Resource<Result>> sendCodeState;

    //注册的结果
    private SingleSourceMapLiveData<Resource<RegisterResult>, Resource<RegisterResult>> registerResult;

    /**
     * Its mapping stops the countdown in the same cases as registerResult.
     */
    private SingleSourceMapLiveData<Resource<String>, Resource<String>> resetPasswordResult;

    //验证码发送计时
    private MutableLiveData<Integer> codeCountDown;

    //检查手机号的结果
    public SingleSourceLiveData<Resource<Boolean>> checkPhoneResult;

    //检查手机号，发送验证码的结果
    private MediatorLiveData<Resource<Result>> checkPhoneAndSendCodeResult;

    //上一次的登陆信息
    private MutableLiveData<UserCacheInfo> lastLoginUserCache;

    //当前的登陆，注册，找回密码的切换
    public MutableLiveData<Integer> currentFragmentIndex;

    //一个键登陆
    public MutableLiveData<Boolean> oneKeyLoginTrigger;

    //区号
    public MutableLiveData<Integer> phoneAreaCode;

    //判断是否同意了平台的使用协议
    public MutableLiveData<Boolean> isAgreeTerms;

    /**
     * These holders just relay task results to the page with no mapping or side effects.
     */
    public SingleSourceLiveData<Resource<Result>> sendLoginVerifyCodeResult;

    public SingleSourceLiveData<Resource<Void>> sendAddAccountCodeResult;

    public SingleSourceLiveData<Resource<Result>> sendResetPasswordVerifyCodeResult;

    public SingleSourceLiveData<Resource<Void>> firstSetLoginPwdResult;

    public SingleSourceLiveData<Resource<Boolean>> userRiskCheckResult;

    public SingleSourceLiveData<Resource<JsonObject>> wechatAuthResult;

    public SingleSourceLiveData<Resource<JsonObject>> ctidAuthResult;

    // CTID 认证页面返回
    public MutableLiveData<Intent> ctidRespResult;
    //账户操作
    private UserTask userTask;
    //短信操作
    private SMSTask smsTask;

    /**
     * Runs 60 seconds, ticking every 1000 ms, and publishes whole seconds left into codeCountDown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The division is on longs and already truncates, so 59500 ms gives 59 and Math.round
            // leaves it unchanged.
            int second = Math.round(millisUntilFinished / 1000);
            codeCountDown.postValue(second);
        }

        /**
         * 验证码等待时间只有60s
         */
        @Override
        public void onFinish() {
            // Posts the same 0 that stopCodeCountDown posts, so a finished and a stopped countdown
            // look alike to observers.
            codeCountDown.postValue(0);
        }
    };

    //构造器
    public LoginViewModel(@NonNull Application application) {
        // All holders are built before the wiring below, because addSource and the mapping setup
        // need non-null instances.
        super(application);
        loginResult = new SingleSourceLiveData<>();
        loadingState = new MediatorLiveData<>();
        userTask = new UserTask(application);
        smsTask = new SMSTask(application);
        codeCountDown = new MutableLiveData<>();
        checkPhoneResult = new SingleSourceLiveData<>();
        checkPhoneAndSendCodeResult = new MediatorLiveData<>();
        lastLoginUserCache = new MutableLiveData<>();
        currentFragmentIndex = new MutableLiveData<>();
        oneKeyLoginTrigger = new MutableLiveData<>();
        phoneAreaCode = new MutableLiveData<>();
        // Starts false, so terms count as not accepted until the page sets them.
        isAgreeTerms = new MutableLiveData<>(false);
        sendLoginVerifyCodeResult = new SingleSourceLiveData<>();
        sendAddAccountCodeResult = new SingleSourceLiveData<>();
        sendResetPasswordVerifyCodeResult = new SingleSourceLiveData<>();
        firstSetLoginPwdResult = new SingleSourceLiveData<>();
        userRiskCheckResult = new SingleSourceLiveData<>();
        wechatAuthResult = new SingleSourceLiveData<>();
        ctidAuthResult = new SingleSourceLiveData<>();
        ctidRespResult = new MutableLiveData<>();

        // 加载状态跟随登陆的结果
        loadingState.addSource(loginResult, resource -> {
            // Forwards every loginResult emission unchanged, LOADING included.
            loadingState.setValue(resource);
        });
        loginResultNoResource = new SingleSourceMapLiveData<>(resource -> resource.data);
        // Passes the resource through untouched; starting the timer is its only side effect.
        sendCodeState = new SingleSourceMapLiveData<>(resource -> {
            // 验证码发送成功，开始计时
            if (resource.status == Status.SUCCESS) {
                startCodeCountDown();
            }
            return resource;
        });

        registerResult = new SingleSourceMapLiveData<>(new Function<Resource<RegisterResult>, Resource<RegisterResult>>() {
            @Override
            public Resource<RegisterResult> apply(Resource<RegisterResult> resource) {
                // Stops the countdown on a final SUCCESS or ERROR, except when the error code is
                // CHECK_VERIFY_CODE_FAILED, where the countdown keeps running after a wrong code.
                if (resource.status != Status.LOADING && resource.code != ErrorCode.CHECK_VERIFY_CODE_FAILED.getCode()) {
                    stopCodeCountDown();
                }
                return resource;
            }
        });

        resetPasswordResult = new SingleSourceMapLiveData<>(new Function<Resource<String>, Resource<String>>() {
            @Override
            public Resource<String> apply(Resource<String> resource) {
                // Same rule as registration: LOADING and a failed verify-code check leave the
                // timer alone.
                if (resource.status != Status.LOADING && resource.code != ErrorCode.CHECK_VERIFY_CODE_FAILED.getCode()) {
                    stopCodeCountDown();
                }
                return resource;
            }
        });

        // Only set when a cache exists, so observers get no value at all when none is stored.
        UserCacheInfo userCacheInfo = userTask.getUserCache();
        if (userCacheInfo != null) {
            lastLoginUserCache.setValue(userCacheInfo);
        }
    }

    /**
     * Feeds the shared loginResult, so a binding result arrives through getLoginResult and drives
     * loadingState.
     */
    public void bindOrRegisterWithCTID(String appId, String ctid, String phoneNumber, String verifyCode, String accessCode) {
        loginResult.setSource(userTask.bindCTID(
                appId,
                ctid,
                phoneNumber,
                verifyCode,
                accessCode
        ));
    }

    public void bindOrRegisterWithWechat(String appId, String phoneNumber, String verifyCode, String code, String openId) {
        loginResult.setSource(userTask.bindWechat(
                appId,
                phoneNumber,
                verifyCode,
                code,
                openId
        ));
    }

    /**
     * 检查电话号码是否存在，确认发送
     * @param appId
     * @param phoneNumber
     * @param phoneCode
     */
    public void checkPhoneAndSendCode(String appId, String phoneNumber, String phoneCode) {
        //查看电话号存在不存在
        checkPhoneAvailable(phoneNumber);

        // MediatorLiveData.addSource throws if a source is already added with a different
        // observer, so the old observer is removed first on repeat calls.
        checkPhoneAndSendCodeResult.removeSource(checkPhoneResult);
        // Step one of the chain: wait for the phone check, then on SUCCESS detach it and send the
        // code. LOADING emissions are ignored here.
        checkPhoneAndSendCodeResult.addSource(checkPhoneResult, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                //如果此时check返回的状态是成功
                if (resource.status == Status.SUCCESS) {
                    // 成功, 继续发送验证码
                    // 把checkPhoneResult移除掉
                    checkPhoneAndSendCodeResult.removeSource(checkPhoneResult);
                    //发送验证码到当前电话
                    sendCode(102, appId, phoneNumber, phoneCode);

                    //把发送的状态添加到checkPhoneAndSendCode的订阅里
                    checkPhoneAndSendCodeResult.removeSource(sendCodeState);
                    // Step two: watch the send result and forward only its final state to the
                    // page.
                    checkPhoneAndSendCodeResult.addSource(sendCodeState, new Observer<Resource<Result>>() {
                        @Override
                        public void onChanged(Resource<Result> resource) {
                            //如果此时请求的结果是成功的
                            if (resource.status == Status.SUCCESS) {
                                // 成功, 统一回调给页面，这样页面只用监听 checkPhoneAndSendCode
                                checkPhoneAndSendCodeResult.removeSource(sendCodeState);
                                checkPhoneAndSendCodeResult.removeSource(checkPhoneAndSendCodeResult);
                                // A successful send is forwarded as is, and sendCodeState's own
                                // mapping has already started the countdown.
                                checkPhoneAndSendCodeResult.postValue(resource);
                            } else if (resource.status == Status.ERROR) {
                                // On send failure, detaching sendCodeState stops further emissions
                                // from reaching the page, and the error is passed on.
                                checkPhoneAndSendCodeResult.removeSource(sendCodeState);
                                checkPhoneAndSendCodeResult.postValue(resource);
                            }
                        }
                    });
                } else if (resource.status == Status.ERROR) {
                    // 失败, checkPhoneAndSendCode 回调给页面
                    checkPhoneAndSendCodeResult.removeSource(checkPhoneResult);
                    // Rebuilds the failed Boolean check as a Resource<Result> with null data,
                    // keeping status, code and message so the page reads one type.
                    Resource<Result> failResource = new Resource<>(resource.status, null, resource.code, resource.message);
                    checkPhoneAndSendCodeResult.postValue(failResource);
                }
            }
        });

    }

    //检查电话号是否存在
    public void checkPhoneAvailable(String phoneNumber) {
        // Also the first step of checkPhoneAndSendCode, which listens to this same holder.
        checkPhoneResult.setSource(userTask.checkPhoneAvailable(phoneNumber));
    }

    public void ctidLogin(String appId, String appSecret) {
        // CTID login result arrives through the shared loginResult.
        loginResult.setSource(userTask.loginWithCTID(appId, appSecret));
    }

    public void fastLogin(String phoneNumber, String verifyCode) {
        loginResult.setSource(userTask.fastLogin(phoneNumber, verifyCode));
    }

    public void firstSetLoginPwd(String phoneNumber, String loginPwd) {
        // Its result goes only to firstSetLoginPwdResult and does not touch the countdown.
        firstSetLoginPwdResult.setSource(userTask.firstSetLoginPwd(phoneNumber, loginPwd));
    }

    public void getCTIDAuth() {
        // The returned JsonObject is relayed unchanged through ctidAuthResult.
        ctidAuthResult.setSource(userTask.getCTIDAuth());
    }

    /**
     * Getters return plain LiveData so callers can observe but not post values.
     */
    public LiveData<Resource<Result>> getCheckPhoneAndSendCode() {
        return checkPhoneAndSendCodeResult;
    }

    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    public LiveData<UserCacheInfo> getLastLoginUserCache() {
        return lastLoginUserCache;
    }

    //获得加载状态
    public LiveData<Resource> getLoadingState() {
        return loadingState;
    }

    //获得登陆结果
    public LiveData<Resource<MicroLoginUserInfo>> getLoginResult() {
        return loginResult;
    }

    public LiveData<String> getLoginResultNoResource() {
        return loginResultNoResource;
    }

    public LiveData<Resource<RegisterResult>> getRegisterResult() {
        return registerResult;
    }

    public LiveData<Resource<String>> getResetPasswordResult() {
        return resetPasswordResult;
    }

    public LiveData<Resource<Result>> getSendCodeState() {
        return sendCodeState;
    }

    public void getWechatAuth() {
        // The returned JsonObject is relayed unchanged through wechatAuthResult.
        wechatAuthResult.setSource(userTask.getWechatAuth());
    }

    public void login(String phoneNumber, String password) {
        // Password login, also reported through loginResult and loadingState.
        loginResult.setSource(userTask.login(phoneNumber, password));
    }

    // 用验证码登陆
    public void loginByVerifyCode(String phoneNumber, String phoneCode, String appId) {
        loginResult.setSource(userTask.loginByVerifyCode(phoneNumber, phoneCode, appId));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }



    //注册的流程
    public void register(String phoneNumber, String password, String phoneCode, String ctid, String vain) {
        // Routed through registerResult, whose mapping decides whether to stop the countdown.
        registerResult.setSource(userTask.register(phoneNumber, password, phoneCode, ctid, vain));
    }

    /**
     * 重置密码
     * @param phoneNumber
     * @param password
     * @param phoneCode
     * @param appId
     */
    public void resetPassword(String phoneNumber, String password, String phoneCode, String appId) {
        // Routed through resetPasswordResult, so its final state can stop the countdown.
        resetPasswordResult.setSource(userTask.resetPassword(phoneNumber, password, phoneCode, appId));
    }

    /**
     * 找回密码并直接登录
     *
     * @param phoneNumber
     * @param password
     * @param phoneCode
     * @param appId
     */
    public void resetPasswordAndLogin(String phoneNumber, String password, String phoneCode, String appId) {
        // Unlike resetPassword, this reports through loginResult and never stops the countdown.
        loginResult.setSource(userTask.resetPasswordAndLogin(phoneNumber, password, phoneCode, appId));
    }

    public void sendAddAccountSmsCode(String authToken, String smsVerifyCode, String appId, String phoneNumber) {
        // Passes a type of 107 to SMSTask. Nothing here starts the countdown, unlike sendCode.
        sendAddAccountCodeResult.setSource(smsTask.sendSMSCode(smsVerifyCode, authToken, appId, phoneNumber, 107));
    }

    public void sendCode(@VerifyCode.Type int type, String appId, String phoneNumber, String imageCode) {
        // The only send path whose success starts the countdown, through sendCodeState's mapping.
        sendCodeState.setSource(userTask.sendCode(type, appId, phoneNumber, imageCode));
    }

    public void sendLoginVerifyCode(String smsVerifyCode, String phoneNumber) {
        // Goes straight to its own holder, bypassing sendCodeState, so it does not start the
        // countdown.
        sendLoginVerifyCodeResult.setSource(userTask.sendLoginVerifyCode(smsVerifyCode, phoneNumber));
    }

    public void sendResetPasswordVerifyCode(String smsVerifyCode, String phoneNumber) {
        // Same as the login variant: own holder, no countdown.
        sendResetPasswordVerifyCodeResult.setSource(userTask.sendResetPasswordVerifyCode(smsVerifyCode, phoneNumber));
    }

    public void startCodeCountDown() {
        // Cancelling first makes a repeated successful send restart the count at 60 seconds.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public void stopCodeCountDown() {
        // Posts 0 before cancelling, so observers see an end state even though onFinish will not
        // run.
        codeCountDown.postValue(0);
        countDownTimer.cancel();
    }

    public void userRiskCheck(String appId, String channel, String v5Token, String v5Sec) {
        // Result arrives through userRiskCheckResult only.
        userRiskCheckResult.setSource(userTask.userRiskCheck(appId, channel, v5Token, v5Sec));
    }

    public void wechatLogin(String appId, String code) {
        // WeChat login result is reported through the shared loginResult.
        loginResult.setSource(userTask.loginWithWechat(appId, code));
    }
}
