/*
 * Loads a friend's moments, their moments settings and the detail of one moment, and uploads the
 * moments background image, all through one MomentsTask. Each request method passes the task's
 * LiveData into a private SingleSourceLiveData holder, which screens observe through the matching
 * getter. Refresh and load-more use separate holders, so a refreshed first page and a later page
 * reach different observers.
 */
package com.calridex.microkernel.microkernel.viewmodel.moments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsData;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.MomentsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class FriendMomentsViewModel extends AndroidViewModel {

    private MomentsTask mMomentsTask;

    /**
     * Gets the pages requested by getMorefriendMoments, whose page number comes straight from the
     * caller.
     */
    private SingleSourceLiveData<Resource<List<FriendMomentsData>>> friendMomentsMoreResult
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<FriendMomentsData>>> friendMomentsRefreshResult
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<MomentsSettingInfo>> friendMomentsSettingResult
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<MomentsItemData>> friendMomentDetailResult
            = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Result<Void>>> uploadBackgroundResult = new SingleSourceLiveData<>();

    public FriendMomentsViewModel(@NonNull Application application) {
        super(application);
        mMomentsTask = new MomentsTask(application);
    }

    /**
     * Sends each requested moment id to the task and feeds the result into
     * friendMomentDetailResult.
     */
    public void getFriendMomentDetail(String momentId) {
        friendMomentDetailResult.setSource(mMomentsTask.getFriendMomentDetail(momentId));
    }


    public LiveData<Resource<MomentsItemData>> getFriendMomentDetailResult() {
        return friendMomentDetailResult;
    }

    public LiveData<Resource<List<FriendMomentsData>>> getFriendMomentsMoreResult() {
        return friendMomentsMoreResult;
    }

    public LiveData<Resource<List<FriendMomentsData>>> getFriendMomentsRefreshResult() {
        return friendMomentsRefreshResult;
    }


    public void getFriendMomentsSetting(String userId) {
        friendMomentsSettingResult.setSource(mMomentsTask.getMomentsSettingInfo(userId));
    }

    public LiveData<Resource<MomentsSettingInfo>> getFriendMomentsSettingResult() {
        return friendMomentsSettingResult;
    }

    public void getMorefriendMoments(String userId, int page) {
        friendMomentsMoreResult.setSource(mMomentsTask.getFriendMoments(userId, page));
    }

    public LiveData<Resource<Result<Void>>> getUploadBackgroundResult() {
        return uploadBackgroundResult;
    }

    /**
     * Always asks for page 1 and publishes to the refresh holder, leaving the load-more holder
     * untouched. For example, a following getMorefriendMoments(userId, 2) asks for the next page.
     */
    public void refreshfriendMoments(String userId) {
        friendMomentsRefreshResult.setSource(mMomentsTask.getFriendMoments(userId, 1));
    }

    /**
     * The url passes through unchanged. The result is a Result<Void>, so observers learn success
     * or failure from the Resource status alone, with no payload.
     */
    public void uploadMomentsBackground(String url) {
        uploadBackgroundResult.setSource(mMomentsTask.uploadMomentBackground(url));
    }
}
