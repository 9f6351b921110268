/*
 * Shows a user's profile screen and lets the viewer delete that user as a friend. initViewModel
 * reads the user ID from the host activity's intent, gets an activity-scoped UserDetailViewModel,
 * and observes both the delete result and the friend info. The settings icon opens an option
 * dialog, then a confirmation dialog whose positive button calls deleteFriend. The result returns
 * through the delete observer, which toasts, posts a DeleteFriendEvent, removes the friend from
 * the local database on a worker thread and closes the activity.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.databinding.FragmentUserProfileLogoffBinding;
import com.calridex.microkernel.event.DeleteFriendEvent;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserDetailViewModel;

import io.rong.eventbus.EventBus;

public class UserProfileFragmentLogoff extends ViewBindingFragment<FragmentUserProfileLogoffBinding> {
    UserDetailViewModel userDetailViewModel;
    String userId;

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        getBinding().ivSetting.setOnClickListener(v -> {
            TwoOptionDialog dialog = new TwoOptionDialog();
            dialog.setFirstOptionText("删除好友");
            // The item index is ignored, so picking any option leads straight to the confirmation
            // dialog.
            dialog.setOnDialogItemClickListener(idx -> new CommonDialog.Builder()
                    .setContentMessage("确定要删除该好友吗？")
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View v, Bundle extra) {
                            // Nothing is handled here; progress, success and failure all reach the
                            // getDeleteFriendResult observer registered in initViewModel.
                            userDetailViewModel.deleteFriend(userId);
                        }

                        @Override
                        public void onNegativeClick(View v, Bundle extra) {

                        }
                    })
                    .build()
                    .show(getParentFragmentManager(), null));

            dialog.show(getParentFragmentManager(), null);
        });

        // Back closes the whole host activity rather than popping this fragment.
        getBinding().ivBack.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        // "userId" takes priority, and "target_id" is read only when that extra is null or empty.
        userId = getActivity().getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = getActivity().getIntent().getStringExtra("target_id");
        }
        // The owner is the activity, so other fragments in the same activity that ask for
        // UserDetailViewModel get this same instance.
        userDetailViewModel = new ViewModelProvider(getActivity(), new UserDetailViewModel.Factory(MicroKernelApp.getApplication(), userId)).get(UserDetailViewModel.class);

        userDetailViewModel.getDeleteFriendResult().observe(this, deleteFriendResource -> {
            Status status = deleteFriendResource.status;
            if (status == Status.SUCCESS) {
                dismissLoadingDialog();
                ToastUtils.showToast(R.string.common_delete_successful);
                // Listeners are told about the removal before the database delete is queued, so
                // they can run before the row is actually gone.
                EventBus.getDefault().post(new DeleteFriendEvent(userId, true));
                ThreadManager.getInstance().runOnWorkThread(() -> userDetailViewModel.deleteFriendFromDb(userId));
                getActivity().finish();
            } else if (status == Status.ERROR) {
                dismissLoadingDialog();
                ToastUtils.showToast(deleteFriendResource.message);
            }
            // Loading is checked separately from success and error, so a loading resource opens a
            // progress dialog with empty text.
            if (deleteFriendResource.isLoading()) {
                showLoadingDialog("");
            }
        });

        // Loading emissions are skipped, so the icon's visibility is only changed by a finished
        // result with data.
        userDetailViewModel.getFriendInfo(userId, false).observe(this, resource -> {
            if (resource.isLoading()) {
                return;
            }

            // 如果还是好友，显示设置按钮
            if (resource.data != null) {
                getBinding().ivSetting.setVisibility(View.VISIBLE);
            }
        });
    }

}
