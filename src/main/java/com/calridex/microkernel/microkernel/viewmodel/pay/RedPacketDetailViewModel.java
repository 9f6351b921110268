/*
 * Loads details for one red packet and lets the user grab it. The grab-detail result goes into one
 * long-lived holder that observers attach to once through getRedPacketGrabbedDetailResult. State
 * checks and grab calls instead return the task's LiveData directly, so callers observe each one
 * separately. All requests go through a single RedPacketTask built from the application.
 */
package com.calridex.microkernel.microkernel.viewmodel.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketGrabDetail;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketState;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.RedPacketTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class RedPacketDetailViewModel extends AndroidViewModel {

    private RedPacketTask mRedPacketTask;

    private SingleSourceLiveData<Resource<RedPacketGrabDetail>> mRedPacketGrabbedDetailResult;

    public RedPacketDetailViewModel(@NonNull Application application) {
        super(application);

        mRedPacketGrabbedDetailResult = new SingleSourceLiveData<>();
        mRedPacketTask = new RedPacketTask(application);
    }

    /**
     * Each call gives the same holder a new source from the task, so a load for another id reaches
     * observers already attached to getRedPacketGrabbedDetailResult.
     */
    public void getRedPacketGrabDetail(String redPacketId) {
        mRedPacketGrabbedDetailResult.setSource(mRedPacketTask.getRedPacketGrabbedDetail(redPacketId));
    }

    public LiveData<Resource<RedPacketGrabDetail>> getRedPacketGrabbedDetailResult() {
        return mRedPacketGrabbedDetailResult;
    }

    /**
     * Nothing is held here: each call returns a fresh result from the task, which the caller must
     * observe itself.
     */
    public LiveData<Resource<RedPacketState>> getRedPacketState(String redPacketId) {
        return mRedPacketTask.getRedPacketState(redPacketId);
    }

    public LiveData<Resource<Void>> grabGroupRedPacket(String redPacketId, String groupId) {
        return mRedPacketTask.grabGroupRedPacket(redPacketId, groupId);
    }

    public LiveData<Resource<Void>> grabPrivateRedPacket(String redPacketId) {
        return mRedPacketTask.grabPrivateRedPacket(redPacketId);
    }
}
