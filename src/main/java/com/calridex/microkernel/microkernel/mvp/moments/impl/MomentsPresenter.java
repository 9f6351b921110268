/*
 * Sends the moments screen's comment, like, reward and delete requests through MomentsTask and
 * observes the returned LiveData. On success it builds the row's new comment or liker list from a
 * copy of the caller's list and passes it, with the row position, to the view. Errors become a
 * toast. The view must be a FragmentActivity, which also serves as the lifecycle owner for these
 * observers, so LiveData stops delivering to them once that activity is destroyed.
 */
package com.calridex.microkernel.microkernel.mvp.moments.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.MicroUserInfo;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;
import com.calridex.microkernel.microkernel.mvp.moments.IMomentsView;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentWidget;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo;
import com.calridex.microkernel.task.MomentsTask;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * What a moments row asks for (like, comment, reward, delete) sent to the server; the view is
 * changed once the server took it. The view is the moments screen (an activity).
 */
public class MomentsPresenter {

    private final IMomentsView view;
    private final FragmentActivity activity;
    private final MomentsTask momentsTask;

    public MomentsPresenter(IMomentsView view) {
        this.view = view;
        // The view is cast to an activity here, so a view that is not a FragmentActivity fails at
        // construction.
        this.activity = (FragmentActivity) view;
        this.momentsTask = new MomentsTask(activity);
    }

    private LifecycleOwner owner() {
        return activity;
    }

    /**
     * Builds the current user as a liker entry from the cached profile. With no cache it returns
     * an empty entry whose id is null.
     */
    private MomentsUserData me() {
        MicroUserInfo info = momentsTask.getMyInfoCache();
        MomentsUserData user = new MomentsUserData();
        if (info != null) {
            user.setUserId(info.getId());
            user.setUserName(info.getNickName());
            user.setPortraitUri(info.getPortraitUri());
        }
        return user;
    }

    public void addComment(int position, String momentsId, String toUserId, String content, List<MomentsComment> comments) {
        // A null toUserId is sent as an empty string.
        momentsTask.addComment(momentsId, toUserId == null ? "" : toUserId, content).observe(owner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // The new list is a copy with the server's comment appended, so the caller's list
                // is not changed. For example, 3 comments become 4. LOADING results fall through
                // both branches.
                List<MomentsComment> list = comments == null ? new ArrayList<>() : new ArrayList<>(comments);
                list.add(resource.data);
                view.onCommentChange(position, list);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    public void deleteComment(int position, String commentId, List<MomentsComment> comments) {
        momentsTask.deleteComment(commentId).observe(owner(), resource -> {
            if (resource.status == Status.SUCCESS) {
                List<MomentsComment> list = new ArrayList<>();
                if (comments != null) {
                    for (MomentsComment comment : comments) {
                        // Every comment whose id differs from commentId is kept, and so is every
                        // comment with a null id.
                        if (comment.getCommentId() == null || !comment.getCommentId().equals(commentId)) {
                            list.add(comment);
                        }
                    }
                }
                view.onCommentChange(position, list);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * The server's like switches the like of the current user on.
     */
    public void addLike(int position, String momentsId, List<MomentsUserData> users) {
        momentsTask.likeMoments(momentsId).observe(owner(), resource -> {
            if (resource.status == Status.SUCCESS) {
                // Appends the current user to a copy of the likers.
                List<MomentsUserData> list = users == null ? new ArrayList<>() : new ArrayList<>(users);
                list.add(me());
                view.onLikeChange(position, list);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * The same call switches it off again.
     */
    public void unLike(int position, String momentsId, List<MomentsUserData> users) {
        momentsTask.likeMoments(momentsId).observe(owner(), resource -> {
            if (resource.status == Status.SUCCESS) {
                String myId = me().getUserId();
                List<MomentsUserData> list = new ArrayList<>();
                if (users != null) {
                    for (MomentsUserData user : users) {
                        // Drops every entry with the current user's id; [A, me, B] becomes [A, B].
                        // If the cached id is null, every liker is kept.
                        if (myId == null || !myId.equals(user.getUserId())) {
                            list.add(user);
                        }
                    }
                }
                view.onLikeChange(position, list);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * Asks first, then deletes.
     */
    public void deleteMoments(Context context, MomentsItemData data) {
        // The delete request is sent only from the positive button; the negative button just
        // closes the dialog.
        new CommonDialog.Builder()
                .setContentMessage("确定删除该朋友圈吗？")
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View v, android.os.Bundle bundle) {
                        momentsTask.deleteMoments(data.getId()).observe(owner(), resource -> {
                            if (resource.status == Status.SUCCESS) {
                                view.onDeleteMomentsInfo(data);
                            } else if (resource.status == Status.ERROR) {
                                ToastUtils.showToast(resource.message);
                            }
                        });
                    }

                    @Override
                    public void onNegativeClick(View v, android.os.Bundle bundle) {
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager(), "delete moments");
    }

    /**
     * Returned without observing; the caller observes it.
     */
    public LiveData<Resource<RewardInfo>> getRewardInfo() {
        return momentsTask.getRandomMoney();
    }

    public void rewardMoments(BaseActivity activity, int position, String momentsId, BigDecimal money,
                              String tradePwd, boolean isRandomMoney) {
        // The activity parameter hides the field and is the owner here. It is also the activity
        // whose loading dialog is dismissed.
        momentsTask.reward(momentsId, money, tradePwd, isRandomMoney).observe(activity, resource -> {
            // LOADING results are skipped, so the dialog stays up until a final status arrives.
            if (resource.status == Status.LOADING) {
                return;
            }
            activity.dismissLoadingDialog();
            if (resource.status == Status.SUCCESS) {
                view.onRewardMoments(position, money);
            } else {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * Passed through to the view unchanged.
     */
    public void showCommentBox(@Nullable View anchor, int position, String momentsId, @Nullable CommentWidget commentWidget) {
        view.showCommentBox(anchor, position, momentsId, commentWidget);
    }
}
