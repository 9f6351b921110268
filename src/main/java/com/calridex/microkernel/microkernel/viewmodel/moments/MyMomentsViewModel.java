/*
 * Supports the current user's own moments list: refreshing the first page, loading more pages by a
 * load id, reading moments settings and uploading the background image, all through one
 * MomentsTask. Each request sends the task's LiveData into a private SingleSourceLiveData holder
 * that a getter exposes. Refresh and load-more results use separate holders, so the two lists
 * reach different observers.
 */
package com.calridex.microkernel.microkernel.viewmodel.moments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.MomentsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class MyMomentsViewModel extends AndroidViewModel {

    private MomentsTask mMomentsTask;

    private SingleSourceLiveData<Resource<List<MomentsItemData>>> momentsListResult
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<MomentsItemData>>> refreshListResult
            = new SingleSourceLiveData<>();

    /**
     * getMyMomentsSetting and getUserMomentsSetting both write to this one holder, so observers of
     * getUserMomentsSettingResult receive settings from either call.
     */
    private SingleSourceLiveData<Resource<MomentsSettingInfo>> userMomentSetting
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Result<Void>>> uploadBackgroundResult = new SingleSourceLiveData<>();

    public MyMomentsViewModel(@NonNull Application application) {
        super(application);
        mMomentsTask = new MomentsTask(application);
    }

    /**
     * loadId goes to the task unchanged, and the results go to momentsListResult rather than the
     * refresh holder; getRefreshMoments is the method that passes 0.
     */
    public void getMoreMoments(long loadId) {
        momentsListResult.setSource(mMomentsTask.getMyMomentsListNew(loadId));
    }

    public LiveData<Resource<List<MomentsItemData>>> getMoreMomentsListResult() {
        return momentsListResult;
    }

    public void getMyMomentsSetting() {
        // Same as getUserMomentsSetting, using the id that IMManager reports as the current user.
        userMomentSetting.setSource(mMomentsTask.getMomentsSettingInfo(IMManager.getInstance().getCurrentId()));
    }

    public void getRefreshMoments() {
        //loadId设置为0表示第一页
        refreshListResult.setSource(mMomentsTask.getMyMomentsListNew(0L));
    }

    public LiveData<Resource<List<MomentsItemData>>> getRefreshMomentsListResult() {
        return refreshListResult;
    }

    public LiveData<Resource<Result<Void>>> getUploadBackgroundResult() {
        return uploadBackgroundResult;
    }

    public void getUserMomentsSetting(String userId) {
        userMomentSetting.setSource(mMomentsTask.getMomentsSettingInfo(userId));
    }

    public LiveData<Resource<MomentsSettingInfo>> getUserMomentsSettingResult() {
        return userMomentSetting;
    }

    /**
     * Same call as in FriendMomentsViewModel; the Result<Void> outcome is read through
     * getUploadBackgroundResult.
     */
    public void uploadMomentsBackground(String url) {
        uploadBackgroundResult.setSource(mMomentsTask.uploadMomentBackground(url));
    }
}
