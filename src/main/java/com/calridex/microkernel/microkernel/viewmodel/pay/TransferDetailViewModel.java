/*
 * Shows and accepts a money transfer. transferDetail loads the transfer record and transferReceive
 * claims it, and each feeds a holder observed through its getter. getUserInfo returns the user
 * task's LiveData directly. Transfer work goes through PayTask and user lookups go through
 * UserTask.
 */
package com.calridex.microkernel.microkernel.viewmodel.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferBean;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferDetailBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.PayTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class TransferDetailViewModel extends AndroidViewModel {

    private PayTask mPayTask;
    private UserTask mUserTask;

    /**
     * Detail and receive outcomes use separate holders, so a receive result never arrives on the
     * detail observer.
     */
    private SingleSourceLiveData<Resource<TransferDetailBean>> transferDetailResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<TransferBean>> tranferReceiveResult = new SingleSourceLiveData<>();

    public TransferDetailViewModel(@NonNull Application application) {
        super(application);
        mPayTask = new PayTask(application);
        mUserTask = new UserTask(application);
    }

    public LiveData<Resource<TransferBean>> getTranferReceiveResult() {
        return tranferReceiveResult;
    }

    public LiveData<Resource<TransferDetailBean>> getTransferDetailResult() {
        return transferDetailResult;
    }

    /**
     * Returns a new LiveData on each call rather than a held one, so each lookup needs its own
     * observer.
     */
    public LiveData<Resource<UserInfo>> getUserInfo(String userId) {
        return mUserTask.getUserInfo(userId);
    }

    public void transferDetail(String transferId) {
        transferDetailResult.setSource(mPayTask.transferDetail(transferId));
    }

    /**
     * The result reaches getTranferReceiveResult observers; the currency type is forwarded
     * unchanged along with the transfer id.
     */
    public void transferReceive(String transferId, String currencyType) {
        tranferReceiveResult.setSource(mPayTask.transferReceive(transferId, currencyType));
    }
}
