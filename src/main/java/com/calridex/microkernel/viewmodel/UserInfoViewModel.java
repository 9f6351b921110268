package com.calridex.microkernel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.CheckUserInfoResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.UserInviter;
import com.calridex.microkernel.net.HttpClientManagerUser;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.HashMap;

/**
 * The logged-in user: the cached profile (MicroUserCache), whether the required profile is
 * complete, and logging out.
 */
public class UserInfoViewModel extends AndroidViewModel {

    //用户信息是否完善
    public SingleSourceLiveData<Resource<CheckUserInfoResult>> checkUserInfo = new SingleSourceLiveData<>();

    //我的邀请人
    public SingleSourceLiveData<Resource<UserInviter>> myInviterResult = new SingleSourceLiveData<>();

    //查找邀请人
    public SingleSourceLiveData<Resource<UserInviter>> findInviterResult = new SingleSourceLiveData<>();

    //设置邀请人
    public SingleSourceLiveData<Resource<Void>> setInviterResult = new SingleSourceLiveData<>();

    //缓存的用户信息
    private final MutableLiveData<Resource<MicroUserCacheInfo>> microUserInfo = new MutableLiveData<>();

    private final MicroUserCache microUserCache;
    private MicroUserService microUserService;

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
        microUserCache = new MicroUserCache(application);
        microUserInfo.setValue(Resource.success(microUserCache.getMicroUserCache()));
    }

    private MicroUserService getMicroUserService() {
        if (microUserService == null) {
            microUserService = HttpClientManagerUser.getInstance(getApplication()).getClient().createService(MicroUserService.class);
        }
        return microUserService;
    }

    public LiveData<Resource<MicroUserCacheInfo>> getMicroUserInfo() {
        return microUserInfo;
    }

    /**
     * 检查用户信息是否完善
     */
    public void checkUserInfo() {
        checkUserInfo.setSource(new NetworkMicroOnlyResource<CheckUserInfoResult, MicroResult<CheckUserInfoResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<CheckUserInfoResult>> createCall() {
                return getMicroUserService().checkUserInfoIsFull();
            }
        }.asLiveData());
    }

    /**
     * 重新读取自己的缓存信息（登录、修改后）
     */
    public void updateMyMicroUserInfo() {
        microUserInfo.postValue(Resource.success(microUserCache.getMicroUserCache()));
    }

    /**
     * 保存修改后的用户信息并通知
     */
    public void updateMicroUserInfo(MicroUserCacheInfo info) {
        microUserCache.saveMicroUserCache(info);
        updateMyMicroUserInfo();
    }

    /**
     * 退出登录：断开 IM，清除可能被下一个账号读到的登录信息
     */
    public void logout() {
        IMManager.getInstance().logout();
        microUserCache.logoutClear();
        updateMyMicroUserInfo();
    }

    /**
     * 我的邀请人（没有时 chatId 为空）
     */
    public void getMyInviter() {
        myInviterResult.setSource(new NetworkMicroOnlyResource<UserInviter, MicroResult<UserInviter>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<UserInviter>> createCall() {
                return getMicroUserService().myInviter();
            }
        }.asLiveData());
    }

    /**
     * 按微核号查找邀请人
     */
    public void findInviter(String keyword) {
        findInviterResult.setSource(new NetworkMicroOnlyResource<UserInviter, MicroResult<UserInviter>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<UserInviter>> createCall() {
                return getMicroUserService().findInviter(keyword);
            }
        }.asLiveData());
    }

    /**
     * 设置邀请人
     */
    public void setMyInviter(String inviterId) {
        setInviterResult.setSource(new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                params.put("inviterId", inviterId);
                return getMicroUserService().setMyInviter(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }
}
