/*
 * Decides once, in the constructor, whether the app can skip the login screen. It reads the cached
 * user and the stored access token. If the login token or the access token is missing, it
 * publishes false at once. Otherwise it connects IM with the cached login token and publishes the
 * callback's outcome, so the splash screen only observes getAutoLoginResult.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.task.UserTask;

/**
 * 自动登录：上次登录的账号还在（有 IM token 且未退出登录）时，用它重新连接 IM；
 * 连接成功即为已登录，否则进入登录页。
 */
public class SplashViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> autoLoginResult = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
        UserCacheInfo userCache = new UserTask(application).getUserCache();
        String accessToken = new MicroUserCache(application).getAccessToken();
        // Logging out clears the access token but keeps the last account for the login screen,
        // so both are needed for an automatic login.
        if (userCache == null || TextUtils.isEmpty(userCache.getLoginToken()) || TextUtils.isEmpty(accessToken)) {
            // setValue stores the value synchronously, so it is there before any observer
            // attaches, and the return skips the IM connection.
            autoLoginResult.setValue(false);
            return;
        }
        IMManager.getInstance().connectIM(userCache.getLoginToken(), true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                // postValue works from whatever thread the IM callback runs on, and the user id
                // the connection reports is not used.
                autoLoginResult.postValue(true);
            }

            @Override
            public void onFail(int errorCode) {
                autoLoginResult.postValue(false);
            }
        });
    }

    public LiveData<Boolean> getAutoLoginResult() {
        return autoLoginResult;
    }
}
