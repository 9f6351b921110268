/*
 * Supports a single moment's detail screen: likes, comments, deletions, the reward flow and the
 * cached current user, with moment calls going through MomentsTask. Like, comment and reward
 * outcomes land in private SingleSourceLiveData holders read through getters. deleteComment and
 * deleteMoment return the task's LiveData directly, so each call has its own result to observe.
 * Reward info is requested as soon as the view model is created.
 */
package com.calridex.microkernel.microkernel.viewmodel.moments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.microkernel.model.MicroUserInfo;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo;
import com.calridex.microkernel.task.MomentsTask;
import com.calridex.microkernel.task.PayTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.math.BigDecimal;

public class MomentDetailViewModel extends AndroidViewModel {

    private MomentsTask mMomentsTask;
    private PayTask mPayTask;


    private SingleSourceLiveData<Resource<Void>> addLikeResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Void>> removeLikeResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<MomentsComment>> addCommentResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BigDecimal>> rewardResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<RewardInfo>> mRewardInfoResult = new SingleSourceLiveData<>();


    public MomentDetailViewModel(@NonNull Application application) {
        super(application);
        mMomentsTask = new MomentsTask(application);
        mPayTask = new PayTask(application);
        // Starts the getRandomMoney request during construction, so getRewardInfo already has a
        // source before any screen asks for it.
        mRewardInfoResult.setSource(mMomentsTask.getRandomMoney());
    }

    public void addComment(String momentId, String comment, String replayUser) {
        addCommentResult.setSource(mMomentsTask.addComment(momentId, comment, replayUser));
    }

    public void addLike(String momentId) {
        addLikeResult.setSource(mMomentsTask.likeMoments(momentId));
    }

    /**
     * Not routed through a holder: every call returns a new LiveData, and the caller must observe
     * that object to learn the outcome.
     */
    public LiveData<Resource<Result<Void>>> deleteComment(String commentId) {
        return mMomentsTask.deleteComment(commentId);
    }

    public LiveData<Resource<Result<Void>>> deleteMoment(String id) {
        return mMomentsTask.deleteMoments(id);
    }

    public LiveData<Resource<MomentsComment>> getAddCommentResult() {
        return addCommentResult;
    }

    public LiveData<Resource<Void>> getAddLikeResult() {
        return addLikeResult;
    }

    public LiveData<Resource<Void>> getRemoveLikeResult() {
        return removeLikeResult;
    }

    public LiveData<Resource<RewardInfo>> getRewardInfo() {
        return mRewardInfoResult;
    }

    public LiveData<Resource<BigDecimal>> getRewardResult() {
        return rewardResult;
    }

    /**
     * Returns the task's cached user info synchronously, not through LiveData.
     */
    public MicroUserInfo getUserCache() {
        return mMomentsTask.getMyInfoCache();
    }

    public void removeLike(String momentId) {
        removeLikeResult.setSource(mMomentsTask.likeMoments(momentId));
    }

    public void reward(String momentId, BigDecimal money, String pwd, boolean isAnonymous) {
        // Wraps the task's reward LiveData in a MediatorLiveData that turns each
        // Resource<Result<Void>> into a Resource<BigDecimal>.
        MediatorLiveData<Resource<BigDecimal>> result = new MediatorLiveData<>();
        result.addSource(mMomentsTask.reward(momentId, money, pwd, isAnonymous),
                new Observer<Resource<Result<Void>>>() {
                    @Override
                    public void onChanged(Resource<Result<Void>> resultResource) {
                        // The task's result carries no amount, so the requested money is echoed
                        // back. For example, reward(id, new BigDecimal("5.00"), pwd, false) ends
                        // with Resource.success(5.00) on rewardResult.
                        if (resultResource.status == Status.SUCCESS) {
                            result.setValue(Resource.success(money));
                        } else if (resultResource.status == Status.ERROR) {
                            // Keeps the task's error code and message but drops its data, so
                            // observers can show why the reward failed.
                            result.setValue(new Resource<>(Status.ERROR, null,
                                    resultResource.code, resultResource.message));
                        } else {
                            // Any status other than SUCCESS or ERROR is reported as loading with
                            // no data.
                            result.setValue(Resource.loading(null));
                        }
                    }
                });
        // A MediatorLiveData only listens to its sources while it has active observers, so the
        // mapping above runs only while something observes it, here through rewardResult.
        rewardResult.setSource(result);
    }
}
