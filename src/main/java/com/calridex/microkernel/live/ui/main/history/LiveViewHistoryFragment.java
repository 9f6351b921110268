/*
 * Shows the live-stream viewing history as a list grouped by date, with swipe-to-refresh and
 * follow toggles. Data arrives through viewHistoryResult on the activity-scoped LiveMainViewModel:
 * a refresh result replaces mViewHistoryList, other results append to it, and then the Epoxy
 * controller rebuilds from that list. Reloads are requested in onResume, on swipe and after a
 * successful clear. Follow toggles go through LiveStreamViewModel, with the local flag flipped at
 * once and server results shown only as toasts.
 */
package com.calridex.microkernel.live.ui.main.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.history.model.DateModel_;
import com.calridex.microkernel.live.ui.main.history.model.LiveViewHistoryItemModel_;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewHistory;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewHistoryItem;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveViewHistoryFragment extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The controller reads mViewHistoryList directly, so any change to the list or its items needs
     * requestModelBuild to show.
     */
    private ViewHistoryController mViewHistoryController = new ViewHistoryController();
    private List<LiveViewHistory> mViewHistoryList = new ArrayList<>();
    private LiveStreamViewModel mLiveStreamViewModel;
    private LiveMainViewModel mLiveMainViewModel;


    /**
     * Searches every group in order and returns the first item whose uid matches, or null;
     * TextUtils.equals also treats two nulls as equal.
     */
    private LiveViewHistoryItem findItem(String uid) {
        for (LiveViewHistory liveViewHistory : mViewHistoryList) {
            for (LiveViewHistoryItem item : liveViewHistory.groupList) {
                if (TextUtils.equals(item.uid, uid)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Scoped to the activity so this fragment shares the instance whose clearViewHistory the
        // activity calls.
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mViewHistoryController.getAdapter());
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mLiveMainViewModel.viewHistoryResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh result empties the list so it is replaced; a non-refresh result is
                // appended to what is already shown.
                if (resource.data.isRefresh()) {
                    mViewHistoryList.clear();
                }
                mViewHistoryList.addAll(resource.data.value);
                mViewHistoryController.requestModelBuild();
            } else if (resource.isError()) {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showLiveToast(resource.message);
            }
        });
        // The spinner shows until the first result arrives; the request itself comes from
        // onResume.
        swipeRefreshLayout.setRefreshing(true);
        mLiveStreamViewModel.subLiveOwnerResult.observe(this, this::onSubResult);
        mLiveStreamViewModel.cancelLiveOwnerResult.observe(this, this::onCancelSubResult);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mLiveMainViewModel.getViewHistory(true);
        });
        // A successful clear triggers a full reload instead of emptying the list here.
        mLiveMainViewModel.clearViewHistoryResult.observe(this,resource -> {
            if (resource.isSuccess()){
                mLiveMainViewModel.getViewHistory(true);
            }
        });

    }

    /**
     * A failed unfollow shows the server message; success shows a fixed string.
     */
    private void onCancelSubResult(Resource<Void> resource) {
        if (resource.isError()) {
            ToastUtils.showToast(resource.message);
        } else if (resource.isSuccess()) {
            ToastUtils.showToast(getString(R.string.live_streaming_cancel_sub_success));
        }
    }

    private void onSubResult(Resource<Void> resource) {
        if (resource.isError()) {
            ToastUtils.showToast(resource.message);
        } else if (resource.isSuccess()) {
            ToastUtils.showToast(getString(R.string.live_streaming_sub_success));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the start, including a return from a live room or a user page.
        mLiveMainViewModel.getViewHistory(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_view_history;
    }

    class ViewHistoryController extends EpoxyController {

        @Override
        protected void buildModels() {
            // An empty list shows one placeholder row with the fixed id "empty" in place of
            // headers.
            if (mViewHistoryList.isEmpty()) {
                new BaseEmptyDataModel_()
                        .id("empty")
                        .addTo(this);
                return;
            }
            for (LiveViewHistory viewHistory : mViewHistoryList) {
                // Each group gets a date header whose id and text are both groupKey, followed by
                // its items keyed by uid.
                new DateModel_()
                        .id(viewHistory.groupKey)
                        .dateString(viewHistory.groupKey)
                        .addTo(this);
                for (LiveViewHistoryItem item : viewHistory.groupList) {
                    new LiveViewHistoryItemModel_()
                            .id(item.uid)
                            .name(TextUtils.isEmpty(item.nickName) ? item.userName : item.nickName)
                            .signature(item.signature)
                            .isSub(item.isAttention)
                            .avatarUrl(item.avatar)
                            .userId(item.uid)
                            .isLive(item.isLive)
                            .subClickListener((model, holder, view, position) -> {
                                // The item is looked up again by uid so the toggle reads and flips
                                // the current flag; for example isAttention true sends
                                // cancelSubLiveOwner and sets it to false before the rebuild,
                                // without waiting for the result.
                                LiveViewHistoryItem currentItem = findItem(model.userId());
                                if (currentItem.isAttention) {
                                    mLiveStreamViewModel.cancelSubLiveOwner(model.userId());
                                } else {
                                    mLiveStreamViewModel.subLiveOwner(model.userId());
                                }
                                currentItem.isAttention = !currentItem.isAttention;
                                requestModelBuild();
                            })
                            .clickListener((model, holder, view, position) -> {
                                LiveViewHistoryItem currentItem = findItem(model.userId());
                                // A user who is live opens their room by liveSn; otherwise the
                                // user detail page opens.
                                if (currentItem.isLive) {
                                    LiveViewingActivity.start(getActivity(), currentItem.liveSn, false);
                                } else {
                                    UserDetailActivity.openFriendDetail(getActivity(), currentItem.uid, 9);
                                }
                            })
                            .addTo(this);
                }
            }
        }
    }
}
