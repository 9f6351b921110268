/*
 * Starts sending red packets, either to a group or to a single user, and publishes each send's
 * outcome through a holder that observers attach to once. The group target is not a parameter of
 * the send call: setGroupId must store it first, and sendGroupRedPacket reads that field. showBRT
 * is a public flag that starts as false; no method here reads or writes it.
 */
package com.calridex.microkernel.microkernel.viewmodel.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.microkernel.model.entity.pay.rp.RedPacketType;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.RedPacketTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.math.BigDecimal;

public class RedPacketViewModel extends AndroidViewModel {

    private SingleSourceLiveData<Resource<Result>> sendGroupRedPacketResult = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<Result>> sendPrivateRedPacketResult = new SingleSourceLiveData<>();

    private RedPacketTask mRedPacketTask;

    /**
     * Built with the raw MutableLiveData constructor and starts as false; because the field is
     * public, anything holding this model can set it.
     */
    public MutableLiveData<Boolean > showBRT = new MutableLiveData(false);

    /**
     * Stays null until setGroupId runs, and sendGroupRedPacket passes it to the task as is.
     */
    private String mGroupId;

    public RedPacketViewModel(@NonNull Application application) {
        super(application);
        mRedPacketTask = new RedPacketTask(application);
    }

    public LiveData<Resource<Result>> getSendGroupRedPacketResult() {
        return sendGroupRedPacketResult;
    }

    public LiveData<Resource<Result>> getSendPrivateRedPacketResult() {
        return sendPrivateRedPacketResult;
    }

    /**
     * The kind, count, amount, currency and password go straight to the task, while the target
     * group comes from mGroupId rather than an argument.
     */
    public void sendGroupRedPacket(@RedPacketType.RedPacketKind int kind, int count, BigDecimal amount,
                                   @RedPacketType.RedPacketPayType String currencyType, String greeting, String payPwd) {
        sendGroupRedPacketResult.setSource(mRedPacketTask
                .sendRedPacketGroup(mGroupId, kind, count, amount, currencyType, greeting, payPwd));
    }

    /**
     * No group id is needed here, since the recipient user id is passed in; the outcome goes to
     * getSendPrivateRedPacketResult.
     */
    public void sendPrivateRedPacket(String userId, BigDecimal amount, @RedPacketType.RedPacketPayType String coinType,
                                     String greeting, String payPwd) {
        sendPrivateRedPacketResult.setSource(mRedPacketTask.sendRedPacketPrivate(userId, amount, coinType, greeting, payPwd));
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }
}
