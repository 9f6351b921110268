/*
 * Feeds VIP membership data to the UI. Each request method asks a task for a result source and
 * attaches it to the matching public SingleSourceLiveData, which observers watch for Resource
 * updates. The card list and order creation go through WalletTask, and privileges and VIP state go
 * through UserTask.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.financial.task.WalletTask;
import com.calridex.microkernel.microkernel.model.api.activies.CreateOrderResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipCard;
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilegeResult;
import com.calridex.microkernel.microkernel.model.api.activies.VipState;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class VipViewModel extends AndroidViewModel {

    /**
     * Each field carries the outcome of one request kind, and setSource points it at the newest
     * source each time its method is called.
     */
    public SingleSourceLiveData<Resource<List<VipCard>>> vipCardListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<CreateOrderResult>> createOrderResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<VipState>> vipStateResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> vipPayResult = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<VipPrivilegeResult>> vipPrivilegeResult = new SingleSourceLiveData<>();


    private WalletTask walletTask;
    private UserTask userTask;

    /**
     * Both tasks are built once from the application, so every request from this view model reuses
     * them.
     */
    public VipViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
        walletTask = new WalletTask(application);
    }

    /**
     * 创建vip订单
     */
    public void createVipOrder(String memberCardId) {
        // The order for memberCardId is not returned; its Resource reaches observers of
        // createOrderResult.
        createOrderResult.setSource(walletTask.createVipOrder(memberCardId));
    }

    /**
     * Returns nothing despite the get prefix; it starts the load, and the list arrives in
     * vipCardListResult.
     */
    public void getVipCardListResult() {
        vipCardListResult.setSource(walletTask.vipCardList());
    }

    public void getVipPrivileges(){
        vipPrivilegeResult.setSource(userTask.getVipPrivileges());
    }

    public void getVipState(){
        vipStateResult.setSource(userTask.getVipState());
    }

}
