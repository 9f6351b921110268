/*
 * Shows one pager page of live rooms split into category tabs, for either the recommend or the hot
 * list depending on the position its parent assigned. It waits for liveCategoryResult on the
 * activity-scoped LiveMainViewModel and stores the categories. It picks the first category when no
 * categoryCode is set yet, then builds one LiveListFragment per category. A second observer on
 * categoryCode moves the pager to the matching tab, and the category button opens
 * LiveCategoryFragment.
 */
package com.calridex.microkernel.live.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.databinding.FragmentLiveMainBinding;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.live.ui.stream.LiveStreamActivity;
import com.calridex.microkernel.live.ui.stream.sheets.LiveCategoryFragment;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;

import java.util.ArrayList;
import java.util.List;

public class LiveMainFragment extends BasePermissionFragment<FragmentLiveMainBinding> {
    public static final int PRC_START_LIVE = 1; //开始直播
    private LiveMainViewModel mLiveMainViewModel;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<LiveCategory> mLiveCategories = new ArrayList<>();

    private boolean firstResume = true;

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return getFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments().get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return (Integer) ((View) object).getTag();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles().get(position);
        }
    }

    /**
     * Reached only from onAllPermissionGranted, so the stream screen opens once every requested
     * permission is granted.
     */
    private void beforeStartLive() {
        LiveStreamActivity.start(getActivity());
    }

    /**
     * Built once, from whatever categories are loaded at the first call. With none loaded it
     * returns an empty list and tries again on the next call; once filled, later category results
     * do not rebuild it. Each child gets this fragment's position, so every category page under
     * tab 0 loads recommend data and every one under tab 1 loads hot data.
     */
    public List<Fragment> getFragments() {
        if (mFragments.isEmpty()) {
            for (LiveCategory liveCategory : mLiveCategories) {
                LiveListFragment fragment = new LiveListFragment();
                fragment.setCategory(liveCategory.categorycode);
                fragment.setPosition(getPosition());
                mFragments.add(fragment);
            }
        }
        return mFragments;
    }

    /**
     * Follows the same lazy rule as getFragments, so titles stay in category order and match page
     * indexes.
     */
    public List<String> getTabTitles() {
        if (mTitles.isEmpty()) {
            for (LiveCategory liveCategory : mLiveCategories) {
                mTitles.add(liveCategory.title);
            }
        }
        return mTitles;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // 初始化ViewModel
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        getBinding().tvCategory.setOnClickListener(v -> {
            LiveCategoryFragment liveCategoryFragment = new LiveCategoryFragment();
            liveCategoryFragment.show(getParentFragmentManager(), "LiveCategoryFragment");
        });
        // Scoped to the view lifecycle, so these observers are dropped when the view is destroyed
        // and registered again with the next view.
        mLiveMainViewModel.liveCategoryResult.observe(getViewLifecycleOwner(), categories -> {
            if (categories.isSuccess()) {
                // May be null; in that case an empty list is used instead.
                mLiveCategories = categories.data != null ? categories.data : new ArrayList<>();
                // Only the first category is chosen by default. A code that is already set is
                // kept, and the categoryCode observer selects its tab.
                if (mLiveMainViewModel.categoryCode.getValue().isEmpty()) {
                    if(mLiveCategories != null && !mLiveCategories.isEmpty()){
                        mLiveMainViewModel.categoryCode.setValue(mLiveCategories.get(0).categorycode);
                    }
                }
                setupFragments();
            }
        });
        // Jumps without animation to the tab whose code matches: with categories [A, B, C] and
        // code B, the pager goes to index 1. A code that matches no category leaves the page
        // unchanged.
        mLiveMainViewModel.categoryCode.observe(getViewLifecycleOwner(), categroyCode -> {
            for (LiveCategory category : mLiveCategories) {
                if (category.categorycode.equals(categroyCode))
                    getBinding().viewPager.setCurrentItem(mLiveCategories.indexOf(category), false);
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
        super.onAllPermissionGranted(requestCode, permissions);
        beforeStartLive();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the refresh trigger once per instance, to the same activity-scoped view model that
        // LiveHomePageFragment also posts to.
        if (firstResume) {
            mLiveMainViewModel.refreshListTrigger.postValue(true);
            firstResume = false;
        }
    }

    public void setupFragments() {
        // A new adapter is made on every successful category result. It reads getFragments and
        // getTabTitles, so it shows whatever those lists hold at that moment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        getBinding().viewPager.setAdapter(adapter);
        getBinding().tabCategory.setViewPager(getBinding().viewPager);
        //去除滑动到底后的阴影
        getBinding().viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置ViewPager预加载界面
        getBinding().viewPager.setOffscreenPageLimit(15);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
