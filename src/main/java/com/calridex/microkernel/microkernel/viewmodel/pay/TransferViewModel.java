/*
 * Sends a money transfer to a user and looks up that user's friend and profile data. Friend and
 * user lookups return their tasks' LiveData straight to the caller, while transfer feeds a single
 * held result observed through getTransferResult. The hideAmount flag is encoded as the string "1"
 * or "0" before it reaches PayTask.
 */
package com.calridex.microkernel.microkernel.viewmodel.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.microkernel.MicroConstant;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.FriendTask;
import com.calridex.microkernel.task.PayTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.math.BigDecimal;

public class TransferViewModel extends AndroidViewModel {

    private PayTask mPayTask;
    private FriendTask mFriendTask;
    private UserTask mUserTask;

    private SingleSourceLiveData<Resource<TransferBean>> transferResult = new SingleSourceLiveData<>();

    public TransferViewModel(@NonNull Application application) {
        super(application);
        mPayTask = new PayTask(application);
        mFriendTask = new FriendTask(application);
        mUserTask = new UserTask(application);

    }

    /**
     * Returns the task's LiveData directly, and nothing is cached here, so each call needs its own
     * observer.
     */
    public LiveData<Resource<FriendShipInfo>> getFriendInfo(String userId) {
        return mFriendTask.getFriendInfo(userId);
    }

    public LiveData<Resource<TransferBean>> getTransferResult() {
        return transferResult;
    }

    public LiveData<Resource<UserInfo>> getUserInfo(String userId) {
        return mUserTask.getUserInfo(userId);
    }

    /**
     * hideAmount true becomes "1" and false becomes "0"; for example, a call with hideAmount true
     * sends "1". The currency type is annotated as a MicroConstant.CoinId value, and the result
     * reaches observers of getTransferResult.
     */
    public void transfer(@MicroConstant.CoinId String currencyType, String userId, BigDecimal amount, String remark, String payPwd, boolean hideAmount) {
        transferResult.setSource(mPayTask.transfer(currencyType, userId, amount, remark, payPwd, hideAmount ? "1" : "0"));
    }
}
