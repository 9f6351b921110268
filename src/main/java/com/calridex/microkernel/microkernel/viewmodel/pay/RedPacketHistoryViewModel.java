/*
 * Backs the red packet history lists, which are split into received and sent records. Each kind
 * has a refresh stream and a load-more stream, and there is also a wallet list and the cached
 * user. Refresh methods always request page 1, while load-more methods take the caller's page;
 * both use a page size of 20. Task results are routed into holders exposed by the getters, so
 * observers stay attached across requests. The int user id is converted to a String before it
 * reaches RedPacketTask.
 */
package com.calridex.microkernel.microkernel.viewmodel.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.wallet.WalletListBean;
import com.calridex.microkernel.financial.task.WalletTask;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.task.RedPacketTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class RedPacketHistoryViewModel extends AndroidViewModel {


    private RedPacketTask mRedPacketTask;
    private UserTask mUserTask;
    private WalletTask mWalletTask;

    //收红包
    private SingleSourceLiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getRefreshHistoryResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getMoreHistoryResult = new SingleSourceLiveData<>();

    //发红包
    private SingleSourceLiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getRefreshSendHistoryResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getMoreSendHistoryResult = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<WalletListBean>> walletListResult = new SingleSourceLiveData<>();

    public RedPacketHistoryViewModel(@NonNull Application application) {
        super(application);
        mRedPacketTask = new RedPacketTask(application);
        mUserTask = new UserTask(application);
        mWalletTask = new WalletTask(application);
    }

    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getGetMoreHistoryResult() {
        return getMoreHistoryResult;
    }

    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getGetMoreSendHistoryResult() {
        return getMoreSendHistoryResult;
    }

    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>> getGetRefreshHistoryResult() {
        return getRefreshHistoryResult;
    }

    public LiveData<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>> getGetRefreshSendHistoryResult() {
        return getRefreshSendHistoryResult;
    }

    //收红包
    public void getRedPacketHistory(int userId, String type, int page) {
        // This is the same request as refresh but with the caller's page, and the result goes to
        // the load-more holder. The page size of 20 matches refresh, so both streams count pages
        // in the same block size.
        getMoreHistoryResult.setSource(mRedPacketTask.getRedPacketHistory(String.valueOf(userId), type, page, 20));
    }

    //发红包
    public void getRedPacketSendHistory(int userId, String type, int page) {
        // Sent-history counterpart of the call above: the caller's page and a size of 20, with the
        // result delivered to getGetMoreSendHistoryResult.
        getMoreSendHistoryResult.setSource(mRedPacketTask.getSendRedPacket(String.valueOf(userId), type, page, 20));
    }

    /**
     * Unlike the other methods, this one is synchronous and returns the task's cached user
     * directly rather than through LiveData.
     */
    public UserCacheInfo getUserCache() {
        return mUserTask.getUserCache();
    }

    public LiveData<Resource<WalletListBean>> getWalletListResult() {
        return walletListResult;
    }

    //收红包
    public void refreshRedPacketHistory(int userId, String type) {
        // The page is pinned to 1, so this always reloads from the first page; the result lands in
        // getGetRefreshHistoryResult, not the load-more holder.
        getRefreshHistoryResult.setSource(mRedPacketTask.getRedPacketHistory(String.valueOf(userId), type, 1, 20));
    }

    //发红包
    public void refreshRedPacketSendHistory(int userId, String type) {
        getRefreshSendHistoryResult.setSource(mRedPacketTask.getSendRedPacket(String.valueOf(userId), type, 1, 20));
    }

    /**
     * The result reaches observers of getWalletListResult, not the caller of this method.
     */
    public void walletList() {
        walletListResult.setSource(mWalletTask.walletList());
    }
}
