/*
 * Shows the blocked viewers in pages and lets each one be unblocked, using a LiveStreamViewModel
 * scoped to the hosting activity. The first page is requested with refresh set to true, and
 * binding the second-to-last row requests the next page with false. Successful pages replace or
 * extend mBlackList, and the controller rebuilds from that list. An unblock stores the clicked
 * position in removingPosition and removes that entry once the request succeeds.
 */
package com.calridex.microkernel.live.ui.main.blacklist;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.blacklist.model.BlackListModel_;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveBlackListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BlacklistController mBlacklistController = new BlacklistController();
    private List<LiveViewer> mBlackList = new ArrayList<>();
    private LiveStreamViewModel mLiveStreamViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_black_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent startBundle) {
        // The activity scope means this ViewModel instance is shared with anything else in the
        // same activity that asks for it.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mBlacklistController.getAdapter());
        showLoadingDialog("");
        // The request is made before the observer is attached; LiveData delivers its latest value
        // when the observer becomes active, so an early result is still received.
        mLiveStreamViewModel.getBlockUserList(true);
        mLiveStreamViewModel.blockUserList.observe(this, resource -> {
            if (resource.isSuccess()) {
                dismissLoadingDialog();
                // A refresh result replaces the list, and later pages are appended to it.
                if (resource.data.isRefresh()) {
                    mBlackList.clear();
                }
                mBlackList.addAll(resource.data.value);
                mBlacklistController.requestModelBuild();
            } else if (resource.isError()) {
                dismissLoadingDialog();
            }
        });
        mLiveStreamViewModel.unblockUser.observe(this, resource -> {
            if (resource.isLoading()) {
                showLoadingDialog("");
            } else if (resource.isSuccess()) {
                dismissLoadingDialog();
                // Removes by the index recorded at click time, not by uid.
                mBlackList.remove(removingPosition);
                mBlacklistController.requestModelBuild();
            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(resource.message);
            }
        });
    }

    /**
     * Stays -1 until the first remove click, and is overwritten by each later click.
     */
    private int removingPosition = -1;

    class BlacklistController extends EpoxyController {
        @Override
        protected void buildModels() {
            // An empty list shows a single placeholder row with the fixed id "empty".
            if (mBlackList.isEmpty()) {
                new BaseEmptyDataModel_()
                        .id("empty")
                        .addTo(this);
            } else {
                for (LiveViewer liveViewer : mBlackList) {
                    new BlackListModel_()
                            .id(liveViewer.id)
                            .item(liveViewer)
                            .onBind((model, holder, position) -> {
                                // Load the next page when nearing the end of the list
                                if (position == mBlackList.size() - 2) {
                                    mLiveStreamViewModel.getBlockUserList(false);
                                }
                            })
                            .removeClickListener((model, holder, view, position) -> {
                                // Stored before the request so the unblock success handler knows
                                // which row to drop.
                                removingPosition = position;
                                // Looks up the uid at the clicked position in the current list.
                                mLiveStreamViewModel.unblockUser(mBlackList.get(position).uid);
                            })
                            .addTo(this);
                }
            }
        }
    }
}
