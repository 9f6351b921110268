/*
 * A screen with two tabs, shop browsing history and live-stream viewing history, plus a toolbar
 * action that clears both. initView sets the title, builds the pager through setupFragments and
 * wires the right-hand text to a confirmation dialog whose positive button asks both view models
 * to clear. The fragment and title lists are filled lazily and matched by index: position 0 is
 * shop browsing and position 1 is live viewing. LiveMainViewModel is scoped to this activity, and
 * the live history fragment gets the same instance, so a clear started here reaches that
 * fragment's observer.
 */
package com.calridex.microkernel.live.ui.main.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityLiveViewHistoryBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.netshop.browshistory.BrowsHistoryFragment;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LiveViewHistoryActivity extends BaseSettingToolbarActivity<ActivityLiveViewHistoryBinding> {
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    MerchantShopViewModel merchantShopViewModel;
    LiveMainViewModel mLiveMainViewModel;

    public LiveViewHistoryActivity() {
    }

    /**
     * The Intent carries no extras; the screen needs none.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, LiveViewHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(@Nullable Bundle savedInstanceState) {
        return super.initData(savedInstanceState);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen reaches resumed, which matters because
            // the live history fragment reloads in onResume.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments().get(position);
        }

        @Override
        public int getCount() {
            return getFragments().size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            View view = (View) object;
            return (int) view.getTag();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles().get(position);
        }
    }

    /**
     * Fills the list once; setPosition gives each BaseFragment its index, and the order here must
     * match getTabTitles.
     */
    public List<Fragment> getFragments() {
        if (mFragments.isEmpty()) {
            mFragments.add(new BrowsHistoryFragment());
            mFragments.add(new LiveViewHistoryFragment());
            for (int i = 0; i < mFragments.size(); i++) {
                ((BaseFragment) mFragments.get(i)).setPosition(i);
            }
        }
        return mFragments;
    }

    public List<String> getTabTitles() {
        if (mTitles.isEmpty()) {
            // Index 0 labels BrowsHistoryFragment and index 1 labels LiveViewHistoryFragment.
            mTitles.add("商城浏览");
            mTitles.add("直播观看");
        }
        return mTitles;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("浏览记录");
        setupFragments();
        getRightText().setText("清空");
        getRightText().setTextColor(getResources().getColor(R.color.textColor666666));
        // The click builds a fresh dialog each time; the negative button does nothing.
        getRightText().setOnClickListener(v -> {
            CommonDialog.Builder dialogbuilder = new CommonDialog.Builder();
            dialogbuilder.setContentMessage("是否清空浏览记录?");
            dialogbuilder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View view, Bundle args) {
                    // Both histories are cleared on one confirm; the live fragment reloads when
                    // its clear result reports success.
                    merchantShopViewModel.postMineClearBrowse();
                    mLiveMainViewModel.clearViewHistory();
                }

                @Override
                public void onNegativeClick(View view, Bundle args) {

                }
            });
            CommonDialog dialog = dialogbuilder.build();
            dialog.show(getSupportFragmentManager().beginTransaction(), "AddCategoriesDialogFragment");
        });
        // The view models are fetched after the click listener is set, which works because they
        // are read only when the dialog is confirmed.
        merchantShopViewModel = new ViewModelProvider(LiveViewHistoryActivity.this).get(MerchantShopViewModel.class);
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);

    }

    public void setupFragments() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // The tabs are bound after the adapter is set so they can read page titles from it.
        binding.tabs.setViewPager(binding.viewpager);
        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A limit of 4 covers both pages, so neither fragment is destroyed while the user switches
        // tabs.
        binding.viewpager.setOffscreenPageLimit(4);
    }

}
