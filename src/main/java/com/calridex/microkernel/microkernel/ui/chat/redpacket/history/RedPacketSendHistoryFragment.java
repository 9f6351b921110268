/*
 * Sent-side history, built like the receive version but wired to the view model's send history
 * calls and LiveData. Refresh results go to onRefresh with a loading dialog around the request.
 * Load-more results go to onLoadMore after the adapter's loading state is ended, and an error
 * without data shows its message as a toast. The header differs in its title format and in putting
 * the sent count into the title text.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.history;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.history.adpter.RedPacketHistoryAdapter;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.utils.ToastUtils;

public class RedPacketSendHistoryFragment extends RedPacketHistoryFragment {

    @Override
    protected void refreshData() {
        mViewModel.refreshRedPacketSendHistory(currentYear, currentCoinId);
    }

    @Override
    protected void bindLiveData() {
        mViewModel.getGetRefreshSendHistoryResult().observe(this, new Observer<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>>() {
            @Override
            public void onChanged(Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>> resource) {
                // The dialog stays up only while the status is LOADING; success and error both
                // close it.
                if(resource.status == Status.LOADING){
                    showLoadingDialog("");
                }else{
                    dismissLoadingDialog();
                }
                // An ERROR that still carries data is treated as a result, so no toast appears.
                if(resource.status != Status.LOADING && resource.data != null){
                    onRefresh(resource.data);
                }else if(resource.status == Status.ERROR){
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        mViewModel.getGetMoreSendHistoryResult().observe(this, new Observer<Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>>>() {
            @Override
            public void onChanged(Resource<RedPacketHistoryBean<RedPacketHistoryBean.Sender>> resource) {
                if(resource.status != Status.LOADING){
                    // Clears the paging indicator on success or error; mAdapter exists because
                    // paging is turned on only from onRefresh.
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
        // The page number was bumped by the base listener before this call.
        mViewModel.getRedPacketSendHistory(currentYear, currentCoinId,currentPage);
    }

    @Override
    protected void initAdapter(RedPacketHistoryBean bean) {
        // Adapter rows are the sender records of the first refresh result, labelled with its unit
        // name.
        mAdapter =
                new RedPacketHistoryAdapter<RedPacketHistoryBean.Sender>(R.layout.item_red_packet_history_detail,bean.getRecords(),bean.getUnitName());

    }

    @Override
    protected void onLoadedUserInfo(UserCacheInfo info) {
        // Inserts the user's name into the send format string.
        mTvReceiverTitle.setText(String.format(getString(R.string.send_format),info.getName()));
    }


    @Override
    protected void onLoadedHistoryBean(RedPacketHistoryBean info) {
        // The separate count view is hidden because the count goes into the title text below.
        mTvReceiverPacketNumber.setVisibility(View.GONE);
        mTvReceiverPNTitle.setText(String.format(getString(R.string.send_rp_number_format),info.getTotalQuantity()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_red_packet_history;
    }
}
