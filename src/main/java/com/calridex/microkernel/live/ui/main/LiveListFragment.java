/*
 * Shows one category's live rooms as a two-column grid with pull-to-refresh and paging. Its
 * position picks which LiveMainViewModel list it observes (0 recommend, 1 hot). onFirstResume
 * publishes the category given through setCategory and requests the first load. onListUpdated
 * merges each result into mRoomInfoList and then asks RoomListController to rebuild. The
 * controller turns that list into grid items, requests the next page when the second-to-last item
 * is bound, and routes clicks to the viewing or profile screen.
 */
package com.calridex.microkernel.live.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.SimpleEpoxyModel;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.main.model.LiveRoomItemModel_;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 直播列表分类 Fragment
 */

public class LiveListFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LiveMainViewModel mLiveMainViewModel;
    private RoomListController mRoomListController;
    private List<LiveRoomInfo> mRoomInfoList = new ArrayList<>();

    /**
     * Set by the parent through setCategory; stays empty if never set.
     */
    private String lastCategoryCode = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_list;
    }

    /**
     * Page index 1 means a fresh first page, so the list is cleared before appending, while later
     * pages append. Example: with 20 rooms shown, a page-1 result of 10 leaves 10, and a following
     * page-2 result of 10 gives 20. States that are neither success nor error are ignored and
     * leave the spinner as it is.
     */
    private void onListUpdated(Resource<LivePageData<LiveRoomInfo>> listResource) {
        if (listResource.isSuccess()) {
            refreshLayout.setRefreshing(false);
            if (listResource.data.currentPageIndex == 1) {
                mRoomInfoList.clear();
            }
            mRoomInfoList.addAll(listResource.data.value);
            // 这个方法是框架的核心方法了，只要调用了这个方法，我们的 buildModels() 方法就会运行一次
            mRoomListController.requestModelBuild();
        } else if (listResource.isError()) {
            refreshLayout.setRefreshing(false);
            ToastUtils.showLiveToast(listResource.message);
        }
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        refreshLayout.setRefreshing(true);
        mLiveMainViewModel.categoryCode.setValue(lastCategoryCode);
        mLiveMainViewModel.updateLiveRoomList(true, getPosition());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent arguments) {
        // 初始化viewModel
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
        // Positions other than 0 and 1 register no observer, so such a page never receives list
        // results.
        switch (getPosition()) {
            case 0:
                mLiveMainViewModel.liveRoomInfoListRecommend.observe(this, this::onListUpdated);
                break;
            case 1:
                mLiveMainViewModel.liveRoomInfoListHot.observe(this, this::onListUpdated);
                break;
            default:
                break;
        }
        // Pull-to-refresh repeats the first-load call with the same true flag.
        refreshLayout.setOnRefreshListener(() -> mLiveMainViewModel.updateLiveRoomList(true, getPosition()));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // 初始化recyclerView
        mRoomListController = new RoomListController();
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 5), true));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The layout manager uses Epoxy's span lookup, and setSpanCount(2) matches its two
        // columns, so per-model span overrides such as the full-width empty item resolve against
        // the right total.
        gridLayoutManager.setSpanSizeLookup(mRoomListController.getSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);
        mRoomListController.setSpanCount(2);
        recyclerView.setAdapter(mRoomListController.getAdapter());
        // After a refresh the rebuilt items are inserted from the top, and an insert at 0 or 1
        // scrolls back to the first item. Pages appended further down leave the scroll position
        // alone.
        mRoomListController.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0 || positionStart == 1) {
                    gridLayoutManager.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    /**
     * Must be called before the first resume, since onFirstResume reads the value then.
     */
    public void setCategory(String categoryCode) {
        this.lastCategoryCode = categoryCode;
    }

    class RoomListController extends EpoxyController {

        @Override
        protected void buildModels() {
            // An empty list yields a single placeholder whose span override of 2 fills both
            // columns.
            if (mRoomInfoList.isEmpty()) {
                final SimpleEpoxyModel emptyModel = new SimpleEpoxyModel(R.layout.rv_item_empty_live_list);
                emptyModel.id("empty")
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                        .addTo(RoomListController.this);

            } else {
                for (int i = 0; i < mRoomInfoList.size(); ++i) {
                    LiveRoomInfo roomInfo = mRoomInfoList.get(i);

                    LiveRoomItemModel_ model = new LiveRoomItemModel_();
                    // The stream key is the Epoxy id, so it should be unique among rooms for Epoxy
                    // to tell rows apart.
                    model.id(roomInfo.streamKey)
                            .coverUrl(roomInfo.liveCover)
                            .cityName(roomInfo.cityName)
                            .viewerCount(Integer.valueOf(roomInfo.viewerCount))
                            .title(roomInfo.title)
                            .isLive(roomInfo.isLive)
                            .onBind((model1, view, position) -> {
                                // Binding the second-to-last item asks for the next page; with 20
                                // rooms that happens at position 18.
                                if (position == mRoomInfoList.size() - 2)
                                    mLiveMainViewModel.updateLiveRoomList(false, getPosition());
                            })
                            .clickListener(((model1, parentView, clickedView, position) -> {
                                LiveRoomInfo room = mRoomInfoList.get(position);
                                // Live rooms open the viewing screen with the room and the current
                                // IM user id. Rooms that are not live open the host's profile
                                // instead.
                                if (room.isLive) {
                                    LiveViewingActivity.start(getActivity(), mRoomInfoList.get(position), IMManager.getInstance().getCurrentId());
                                } else {
                                    UserProfileActivity.start(getActivity(), room.liveUser.uid, 0);
                                }
                            }));
                    model.addTo(RoomListController.this);
                }
            }
        }
    }

}
