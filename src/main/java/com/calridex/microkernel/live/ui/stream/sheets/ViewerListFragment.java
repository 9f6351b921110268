/*
 * Shows a bottom sheet with two swipeable tabs, a contribution ranking and a viewer list, each a
 * RecyclerView driven by an Epoxy controller. setupDialog inflates and binds the layout, then
 * onInitView wires the pager and tabs. onInitView also observes the activity-scoped
 * LiveStreamViewModel's viewerRankingList and viewerList and requests the first page of each. Each
 * observer resets its list on page 1, appends any other page, rebuilds its models and rewrites its
 * tab title with the total count. Binding the second-to-last row requests the next page. Tapping a
 * row opens UserInfoDialog for that viewer.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.SimpleEpoxyModel;
import com.flyco.tablayoutold.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.model.RankUserModel_;
import com.calridex.microkernel.live.ui.stream.model.ViewerModel_;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRanking;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.widget.vpbs.BottomSheetUtils;
import com.calridex.microkernel.ui.widget.vpbs.ViewPagerBottomSheetBehavior;
import com.calridex.microkernel.ui.widget.vpbs.ViewPagerBottomSheetDialog;
import com.calridex.microkernel.ui.widget.vpbs.ViewPagerBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewerListFragment extends ViewPagerBottomSheetDialogFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index 0 is the ranking tab and 1 the viewer tab, matching the pager order; entries are
     * overwritten when counts arrive.
     */
    String[] titles;

    /**
     * Created in code rather than bound from the layout, and handed to the pager adapter as its
     * pages.
     */
    RecyclerView rvViewer;
    RecyclerView rvBillBoard;

    private LiveStreamViewModel mLiveStreamViewModel;
    /**
     * Collects rows across pages; the controllers read it directly when building, so a change
     * shows only after requestModelBuild.
     */
    private List<LiveViewer> mViewerList = new ArrayList<>();
    private ViewerController mViewerController = new ViewerController();
    private List<ViewerRanking> mViewerRankings = new ArrayList<>();
    private ViewerRankingController mViewerRankingController = new ViewerRankingController();

    /**
     * Page 1 replaces the list and any other page appends: page 1 with 20 viewers, then page 2
     * with 20, gives 40 rows. A failed result changes nothing.
     */
    private void onViewerListUpdated(Resource<LivePageData<LiveViewer>> liveStreamListResource) {
        if (liveStreamListResource.isSuccess()) {
            if (liveStreamListResource.data.currentPageIndex == 1) {
                mViewerList.clear();
            }
            mViewerList.addAll(liveStreamListResource.data.value);
            mViewerController.requestModelBuild();
            // Example: a totalItemCount of 128 puts (128) after the viewer label; the whole title
            // array is then pushed to the tab layout.
            titles[1] = String.format("观众(%d)",liveStreamListResource.data.totalItemCount);
            tabLayout.updateTitles(titles);
        }
    }

    /**
     * Same paging rule as the viewer list, applied to the rankings and to tab 0's title.
     */
    private void onViewerRankingListUpdated(Resource<LivePageData<ViewerRanking>> liveStreamListResource) {
        if (liveStreamListResource.isSuccess()) {
            if (liveStreamListResource.data.currentPageIndex == 1) {
                mViewerRankings.clear();
            }
            mViewerRankings.addAll(liveStreamListResource.data.value);
            mViewerRankingController.requestModelBuild();
            titles[0] = String.format("24h贡献(%d)",liveStreamListResource.data.totalItemCount);
            tabLayout.updateTitles(titles);
        }
    }

    public static void show(FragmentActivity activity) {
        ViewerListFragment dialog = new ViewerListFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "ViewerListFragment");
    }

    /**
     * 65% of the screen height, truncated to int: 2000 px gives 1300. onStart uses it as both the
     * sheet's height and its peek height.
     */
    protected int getPeekHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.65);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    public void onInitView() {
        // Scoped to the activity, so the lists and streamKey come from the same instance the live
        // screen and UserInfoDialog use.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        rvBillBoard = new RecyclerView(getContext());
        rvViewer = new RecyclerView(getContext());
        // Pages are in the order ranking, then viewers, which the titles below must match.
        viewpager.setAdapter(new ViewerListAdapter(Arrays.asList(rvBillBoard, rvViewer)));
        titles = new String[]{"24h贡献", "观众"};
        tabLayout.setViewPager(viewpager, titles);
        mLiveStreamViewModel.viewerList.observe(this, liveStreamListResource -> {
            onViewerListUpdated(liveStreamListResource);
        });
        mLiveStreamViewModel.viewerRankingList.observe(this, liveStreamListResource -> {
            onViewerRankingListUpdated(liveStreamListResource);
        });
        rvViewer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvViewer.setAdapter(mViewerController.getAdapter());
        rvBillBoard.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBillBoard.setAdapter(mViewerRankingController.getAdapter());
        // Both lists are requested with true here and with false from the paging hooks; the viewer
        // list also passes the current streamKey value.
        mLiveStreamViewModel.getViewerRankingList(true);
        mLiveStreamViewModel.getViewerList(true,mLiveStreamViewModel.streamKey.getValue());
        BottomSheetUtils.setupViewPager(viewpager);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Looks up the sheet container inside the dialog by the material library's bottom sheet
        // id.
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If found, the sheet's height and peek height are both set to getPeekHeight and it opens
        // expanded, so it starts at 65% of the screen.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            ViewPagerBottomSheetBehavior<FrameLayout> behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent; the dialog provides one at setContentView.
        View view = View.inflate(getContext(), R.layout.fragment_viewer_list, null);
        ButterKnife.bind(this, view);
        BottomSheetUtils.setupViewPager(viewpager);
        //必须先bind再初始化！
        dialog.setContentView(view);
        onInitView();
    }

    class ViewerController extends EpoxyController {

        @Override
        protected void buildModels() {
            // An empty list shows one placeholder row with the fixed id "empty" instead of any
            // viewers.
            if (mViewerList.isEmpty()) {
                new SimpleEpoxyModel(R.layout.layout_live_empty_viewer)
                        .id("empty")
                        .addTo(this);
                return;
            }
            for (int i = 0; i < mViewerList.size(); i++) {
                LiveViewer model = mViewerList.get(i);
                new ViewerModel_()
                        .id(model.id)
                        .viewerItem(model)
                        .rank(i + 1)
                        .clickListener((model1, hd, view, position) -> {
                            // The adapter position indexes mViewerList directly, because rows are
                            // added in list order.
                            UserInfoDialog.show(getActivity(), (LiveViewer) mViewerList.get(position));
                        })
                        .onBind((model2, holder, position) -> {
                            // With 20 rows, binding position 18 asks for the next page; with a
                            // single row the target index is -1, so no request is made.
                            if (position == mViewerList.size() - 2) {
                                //到底啦可以继续加载更多啦！
                                mLiveStreamViewModel.getViewerList(false, mLiveStreamViewModel.streamKey.getValue());
                            }
                        })
                        .addTo(this);
            }

        }
    }

    class ViewerRankingController extends EpoxyController {

        @Override
        protected void buildModels() {
            if (mViewerRankings.isEmpty()) {
                // Empty rankings show one placeholder row with the fixed id "empty".
                new SimpleEpoxyModel(R.layout.layout_live_empty_gift)
                        .id("empty")
                        .addTo(this);
                return;
            }
            for (int i = 0; i < mViewerRankings.size(); i++) {
                ViewerRanking model = mViewerRankings.get(i);
                new RankUserModel_()
                        .id(model.uid)
                        .avatar(model.avatar)
                        .username(model.nickName)
                        .brt(model.contributeTotal)
                        .rank(i + 1)
                        .isSub(model.isAttention)
                        .showSubBtn(false)
                        .onBind((model2, holder, position) -> {
                            if (position == mViewerRankings.size() - 2) {
                                //到底啦可以继续加载更多啦！
                                mLiveStreamViewModel.getViewerRankingList(false);
                            }
                        })
                        .clickListener((model1, hd, view, position) -> {
                            // The ranking entry is converted because UserInfoDialog takes a
                            // LiveViewer.
                            UserInfoDialog.show(getActivity(), LiveViewer.ViewerRanking2LiveViewer((ViewerRanking) mViewerRankings.get(position)));
                        })
                        .subBtnClickListener((model12, hd, view, position) -> {
                            // Issues the request from the current flag, flips the stored flag at
                            // once and rebuilds so the row redraws.
                            ViewerRanking m = mViewerRankings.get(position);
                            if (m.isAttention) {
                                mLiveStreamViewModel.cancelSubViewer(m.uid);
                            } else {
                                mLiveStreamViewModel.subViewer(m.uid);
                            }
                            m.isAttention = !m.isAttention;
                            requestModelBuild();
                        })
                        .addTo(this);
            }

        }
    }

    /**
     * Serves a fixed list of ready-made views as pages; a view is added to the container when its
     * page is created and removed when it is destroyed.
     */
    public static class ViewerListAdapter extends PagerAdapter {
        private List<View> mViews;

        public ViewerListAdapter(List<View> views) {
            this.mViews = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports each page's index in the fixed list.
            return mViews.indexOf(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews.get(position));
            // The view itself is the page key, which isViewFromObject compares by identity.
            return mViews.get(position);
        }
    }
}
