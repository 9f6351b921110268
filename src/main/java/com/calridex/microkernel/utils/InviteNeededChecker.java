/*
 * Gates a user action behind a server check. It fetches invite-requirement info, then either runs
 * the supplied Runnable or opens InviteNeededActivity with the server's description and a drawable
 * chosen for the action. The result arrives through LiveData observed with observeForever. The
 * observer removes itself on the first error or success. Loading emissions only show the
 * activity's loading dialog.
 */
package com.calridex.microkernel.utils;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.model.InviteNeededResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.AppTask;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.InviteNeededActivity;

public class InviteNeededChecker {

    /**
     * action must be exactly "createGroup", "addFriend" or "publishCMT". Any other string, or
     * null, still dismisses the dialog on success but neither runs action2 nor opens a screen.
     * Example: "addFriend" with addFriend.isCan false starts InviteNeededActivity with
     * addFriend.desc and the add-friend drawable.
     */
    public static void check(BaseActivity activity, String action,Runnable action2) {


        LiveData<Resource<InviteNeededResult>> liveData = AppTask.getInstance(activity).getInviteNeededInfo();
        // observeForever delivers regardless of any lifecycle. Until the observer removes itself,
        // it holds activity and action2 even after the activity is gone.
        liveData.observeForever(new Observer<Resource<InviteNeededResult>>() {
            @Override
            public void onChanged(Resource<InviteNeededResult> resourceCheckInviteNeededRep) {
                if (resourceCheckInviteNeededRep.isLoading()) {
                    activity.showLoadingDialog("");
                }
                if (resourceCheckInviteNeededRep.isError()) {
                    // The observer is removed before the UI calls, so no later emission reaches
                    // it.
                    liveData.removeObserver(this);
                    activity.dismissLoadingDialog();
                    ToastUtils.showToast(resourceCheckInviteNeededRep.message);
                }
                if (resourceCheckInviteNeededRep.isSuccess()) {
                    liveData.removeObserver(this);
                    activity.dismissLoadingDialog();
                    // The three checks are separate ifs, but action equals at most one name, so at
                    // most one branch runs.
                    if (TextUtils.equals(action,"createGroup")){
                        if (resourceCheckInviteNeededRep.data.createGroup.isCan){
                            action2.run();
                        }else {
                            InviteNeededActivity.start(activity, resourceCheckInviteNeededRep.data.createGroup.desc, R.drawable.ic_invite_needed_create_group);
                        }
                    }
                    if (TextUtils.equals(action, "addFriend")){
                        if (resourceCheckInviteNeededRep.data.addFriend.isCan){
                            action2.run();
                        }else {
                            InviteNeededActivity.start(activity, resourceCheckInviteNeededRep.data.addFriend.desc, R.drawable.ic_invite_needed_add_friend);
                        }
                    }
                    if (TextUtils.equals(action, "publishCMT")){
                        if (resourceCheckInviteNeededRep.data.publishCMT.isCan){
                            action2.run();
                        }else {
                            InviteNeededActivity.start(activity, resourceCheckInviteNeededRep.data.publishCMT.desc, R.drawable.ic_invite_needed_comment);
                        }
                    }

                }
            }
        });
    }
}
