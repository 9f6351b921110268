/*
 * Looks up whether an account is currently live. When the answer arrives, it either opens the
 * viewing screen with the stream key, or shows a toast, marks the account's cached online status
 * as not live and runs the caller's callback. Failures are shown as a toast with the returned
 * message.
 */
package com.calridex.microkernel.live.ui;

import android.content.Context;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.model.api.live.LiveStatus;
import com.calridex.microkernel.model.UserOnlineStatus;
import com.calridex.microkernel.task.live.LiveTask;
import com.calridex.microkernel.utils.ToastUtils;

public class GoLiveRoomUtil {

    public static void checkGoLiveRoom(Context context, String account, Runnable onNotLiveCallBack) {
        LiveTask liveTask = new LiveTask(context);
        // observeForever needs no lifecycle owner, so this works from any Context, and the lambda
        // runs on every value the LiveData emits.
        liveTask.getUserLiveStatus(account).observeForever(userResource -> {
            // Success and error are checked separately; a resource in neither state does nothing.
            if (userResource.isSuccess()) {
                LiveStatus liveStatus = userResource.data;
                if (liveStatus.isLive) {
                    LiveViewingActivity.start(context, liveStatus.streamKey, true);
                } else {
                    ToastUtils.showToast("用户已关播");
                    // The callback runs only when the account has a cached status entry; without
                    // one the user sees just the toast.
                    UserOnlineStatus userOnlineStatus = IMManager.getInstance().getUserOnlineStatusArrayMap().get(account);
                    if (null != userOnlineStatus) {
                        userOnlineStatus.isLive = false;
                        if (null != onNotLiveCallBack) {
                            onNotLiveCallBack.run();
                        }
                    }
                }
            }
            if (userResource.isError()) {
                ToastUtils.showToast(userResource.message);
            }
        });
    }
}
