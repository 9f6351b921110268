/*
 * Hosts the live home screen: a locked two-tab pager (recommend and hot), a start-live button, a
 * search bar and a back button. initView first makes sure a live user exists. When no live token
 * is stored it logs in through the activity-scoped LiveMainViewModel, and only then builds the
 * pager via setupFragments. The two pages are LiveMainFragment instances whose positions 0 and 1
 * line up with the two tab titles. setupFragments also asks the shared view model for categories,
 * which those pages observe to build their own category tabs.
 */
package com.calridex.microkernel.live.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentLiveHomePageBinding;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.search.LiveSearchActivity;
import com.calridex.microkernel.live.ui.stream.LiveStreamActivity;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.utils.MobclickAgent;
import com.calridex.microkernel.microkernel.utils.UmengEventUtils;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveHomePageFragment extends BasePermissionFragment<FragmentLiveHomePageBinding> {
    public static final int PRC_START_LIVE = 1; //开始直播
    private LiveMainViewModel mLiveMainViewModel;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<LiveCategory> mLiveCategories = new ArrayList<>();

    /**
     * Makes the refresh trigger in onResume fire once per fragment instance, not on every return
     * to the screen.
     */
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
     * Asks for camera, microphone and coarse location together. The stream screen opens right away
     * only when the call reports all of them as granted; otherwise onAllPermissionGranted
     * re-enters this method once the user grants them.
     */
    private void beforeStartLive() {
        boolean granted = CheckPermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION}, PRC_START_LIVE, false);
        if (granted) {
            LiveStreamActivity.start(getActivity());
        }
    }

    /**
     * Built lazily on first use, so the adapter's count and getItem see the same two instances.
     * Each one gets its index as its position, which its LiveListFragment children inherit and use
     * to choose recommend (0) or hot (1) data.
     */
    public List<Fragment> getFragments() {
        if (mFragments.isEmpty()) {
            mFragments.add(new LiveMainFragment());
            mFragments.add(new LiveMainFragment());
            for (int i = 0; i < mFragments.size(); ++i) {
                ((LiveMainFragment) mFragments.get(i)).setPosition(i);
            }
        }
        return mFragments;
    }

    /**
     * Titles are added in the same order as getFragments, so tab index 0 is recommend and 1 is
     * hot.
     */
    public List<String> getTabTitles() {
        if (mTitles.isEmpty()) {
            mTitles.add(getString(R.string.live_main_tab_recommend));
            mTitles.add(getString(R.string.live_main_tab_hot));
        }
        return mTitles;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // 初始化ViewModel
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        String liveToken = mLiveMainViewModel.getLiveToken();
        if (TextUtils.isEmpty(liveToken)) {
            // 使用LiveToken登录
            mLiveMainViewModel.loginResult.observe(this, liveLocalUserResource -> {
                if (liveLocalUserResource.isSuccess()) {
                    mLiveMainViewModel.saveLiveUser(liveLocalUserResource.data);
                    setupFragments();
                } else if (liveLocalUserResource.isError()) {
                    ToastUtils.showLiveToast(liveLocalUserResource.message);
                }
            });
            mLiveMainViewModel.login();
        } else {
            setupFragments();
        }
        // Records the click event, then opens the stream screen directly, without the permission
        // request made in beforeStartLive.
        getBinding().btnStartLive.setOnClickListener(v -> {
            //友盟事件
            MobclickAgent.onEventObject(getContext(), "premiereClick", UmengEventUtils.getUserIDTimeExtra());
            LiveStreamActivity.start(getActivity());
        });
        getBinding().tvSearchBar.setOnClickListener(v -> LiveSearchActivity.start(getActivity(), IMManager.getInstance().getCurrentId()));
        getBinding().ibBack.setOnClickListener(v -> getActivity().finish());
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
        // postValue hands the trigger to the main thread asynchronously, so observers receive it
        // after this resume returns.
        if (firstResume) {
            mLiveMainViewModel.refreshListTrigger.postValue(true);
            firstResume = false;
        }
    }

    public void setupFragments() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // The tab strip is bound after the adapter is set, because it reads pages and titles from
        // the pager's adapter.
        getBinding().viewPager.setLocked(true);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().tabs.setViewPager(getBinding().viewPager);
        //去除滑动到底后的阴影
        getBinding().viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置ViewPager预加载界面
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Category loading starts only after the pager exists. The result lands in
        // liveCategoryResult, which each LiveMainFragment page observes through the same
        // activity-scoped view model.
        mLiveMainViewModel.liveCategory();
    }

}
