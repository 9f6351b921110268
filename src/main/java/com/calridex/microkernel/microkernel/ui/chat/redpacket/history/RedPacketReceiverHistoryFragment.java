/*
 * Receive-side history: requests go to the view model's receive history calls, and both result
 * streams feed the base class. The refresh observer shows a loading dialog while a request is in
 * flight and hands non-null data to onRefresh. The load-more observer ends the adapter's loading
 * state and appends data through onLoadMore. The header shows the user's name in the receiver
 * format and the total packet count.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.history;

import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.history.adpter.RedPacketHistoryAdapter;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.utils.ToastUtils;

public class RedPacketReceiverHistoryFragment extends RedPacketHistoryFragment {
    @Override
    protected void refreshData() {
        mViewModel.refreshRedPacketHistory(currentYear, currentCoinId);
    }

    @Override
    protected void bindLiveData() {
        mViewModel.getGetRefreshHistoryResult().observe(this, new Observer<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>>() {
            @Override
            public void onChanged(Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>> resource) {
                // Any state other than loading closes the dialog, whether success or error.
                if(resource.status == Status.LOADING){
                    showLoadingDialog("");
                }else{
                    dismissLoadingDialog();
                }
                // Data comes before status: an ERROR that carries non-null data still refreshes
                // the list and shows no toast.
                if(resource.status != Status.LOADING && resource.data != null){
                    onRefresh(resource.data);
                }else if(resource.status == Status.ERROR){
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        mViewModel.getGetMoreHistoryResult().observe(this, new Observer<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>>>() {
            @Override
            public void onChanged(Resource<RedPacketHistoryBean<RedPacketHistoryBean.Receiver>> resource) {
                if(resource.status != Status.LOADING){
                    // mAdapter is set by now because paging is turned on only after onRefresh has
                    // built the adapter.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if(resource.status != Status.LOADING && resource.data != null){
                    onLoadMore(resource.data);
                }else if(resource.status == Status.ERROR){
                    ToastUtils.showToast(resource.message);
                }
            }
        });
    }

    @Override
    protected void loadMore() {
        // currentPage was already incremented by the base class's load-more listener.
        mViewModel.getRedPacketHistory(currentYear, currentCoinId,currentPage);
    }

    @Override
    protected void initAdapter(RedPacketHistoryBean bean) {
        // Adapter rows are the receiver records of the first refresh result, labelled with its
        // unit name.
        mAdapter =
                new RedPacketHistoryAdapter<RedPacketHistoryBean.Receiver>(R.layout.item_red_packet_history_detail,bean.getRecords(),bean.getUnitName());
    }

    @Override
    protected void onLoadedUserInfo(UserCacheInfo info) {
        mTvReceiverTitle.setText(String.format(getString(R.string.receiver_format),info.getName()));
    }


    @Override
    protected void onLoadedHistoryBean(RedPacketHistoryBean info) {
        // Shows the count as a bare integer beside the receive title.
        mTvReceiverPacketNumber.setText(String.format("%d",info.getTotalQuantity()));
        mTvReceiverPNTitle.setText(R.string.receive_rp);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_red_packet_history;
    }
}
