package com.calridex.microkernel.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.financial.task.AuthTask;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipState;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.CheckUserInfoResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.UserInviter;
import com.calridex.microkernel.task.UserTask;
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

    //实名认证状态
    public SingleSourceLiveData<Resource<AuthStatus>> authStatusResult = new SingleSourceLiveData<>();

    //服务器上的用户信息（不写入缓存：与缓存比较性别）
    public SingleSourceLiveData<Resource<MicroUserCacheInfo>> userInfo = new SingleSourceLiveData<>();

    //VIP 状态
    public SingleSourceLiveData<Resource<VipStateResult>> vipStateResult = new SingleSourceLiveData<>();

    //首次登录完善资料
    public SingleSourceLiveData<Resource<Void>> setNewUserInfoResult = new SingleSourceLiveData<>();

    //上传头像
    private final SingleSourceLiveData<Resource<String>> uploadPortraitResult = new SingleSourceLiveData<>();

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

    /**
     * 实名认证状态
     */
    public void getAuthStatus() {
        authStatusResult.setSource(new AuthTask(getApplication()).getAuthStatus());
    }

    /**
     * 从服务器读取用户信息，与缓存合并后给出（不保存）
     */
    public void requestUserInfo(String userId) {
        userInfo.setSource(new NetworkMicroOnlyResource<MicroUserCacheInfo, MicroResult<UserInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<UserInfo>> createCall() {
                return getMicroUserService().getUserInfo(userId);
            }

            @Override
            protected MicroUserCacheInfo transformRequestType(@NonNull MicroResult<UserInfo> result) {
                MicroUserCacheInfo info = new MicroUserCacheInfo();
                info.setMicroUserInfo(microUserCache.getMicroUserCache());
                UserInfo data = result.getData();
                if (data != null) {
                    info.setId(data.getId());
                    info.setChatId(data.getStAccount());
                    info.setNickName(data.getName());
                    info.setPortraitUri(data.getPortraitUri());
                    info.setGender(data.getGender());
                    info.setPhone(data.getPhoneNumber());
                    info.setAuthentication(data.getAuthStatus() == 2);
                    info.setNameBadge(data.isNameBadge());
                    info.setPrettyChatID(data.isPrettyChatID());
                    info.setUserLevel(data.getUserLevel());
                    info.setVipLevel(data.getVipLevel());
                    info.setVipStatus(data.getVipStatus());
                }
                return info;
            }
        }.asLiveData());
    }

    /**
     * 本机保存的用户信息（其中的性别）
     */
    public MicroUserCacheInfo getSharedGender(Context context) {
        return new MicroUserCache(context).getMicroUserCache();
    }

    public void uploadPortrait(Uri uri) {
        uploadPortraitResult.setSource(new UserTask(getApplication()).uploadPortrait(uri));
    }

    public LiveData<Resource<String>> getUploadPortraitResult() {
        return uploadPortraitResult;
    }

    /**
     * 首次登录后完善资料
     */
    public void setNewUserInfo(com.calridex.microkernel.model.UserInfo info) {
        setNewUserInfoResult.setSource(new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                HashMap<String, String> params = new HashMap<>();
                putIfSet(params, "nickName", info.nickName);
                putIfSet(params, "portraitUri", info.portraitUri);
                putIfSet(params, "gender", info.gender);
                putIfSet(params, "birthday", info.birthday);
                putIfSet(params, "province", info.province);
                putIfSet(params, "provinceCode", info.provinceCode);
                putIfSet(params, "city", info.city);
                putIfSet(params, "cityCode", info.cityCode);
                putIfSet(params, "district", info.district);
                putIfSet(params, "districtCode", info.districtCode);
                return getMicroUserService().setNewUserInfo(EncryptUtil.getEncryptHeaderMap(params), RetrofitUtil.createFormBodyRequest(params));
            }
        }.asLiveData());
    }

    private static void putIfSet(HashMap<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * VIP 状态结果
     */
    public static class VipStateResult {
        public VipState vipInfo;
    }
}
