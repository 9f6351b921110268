/*
 * Hosts six order lists in a ViewPager driven by a tab strip, with each list a fragment built on
 * demand by position. Two listeners keep the strip and the pager on the same index in both
 * directions. start passes the wanted tab index as an extra, and onCreate applies it only after
 * the pager and strip are fully set up.
 */
package com.calridex.microkernel.netshop.ordermanagement.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.databinding.ActivityMyorderLayoutBinding;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.calridex.microkernel.ui.BaseActivity;
import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.flyco.tablayoutold.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * The buyer's orders (activity_myorder_layout, from the mall's "mine" page): the six tabs all,
 * waiting for payment, waiting to be shipped, waiting for receipt, waiting for a comment and
 * after-sale, each one of the order fragments; extra "tab" opens one of them.
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * These page indices are used both by start callers and by getItem, so they must stay in the
     * same order as TITLES.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_PENDING_PAY = 1;
    public static final int TAB_WAIT_SHIP = 2;
    public static final int TAB_WAIT_RECEIPT = 3;
    public static final int TAB_WAIT_EVALUATION = 4;
    public static final int TAB_AFTER_SALE = 5;
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};

    private ActivityMyorderLayoutBinding binding;

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("tab", tab);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyorderLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivProlistBackId.setOnClickListener(v -> finish());

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        binding.tlMyorderId.setTabData(tabs);
        // A limit equal to the page count keeps all six fragments alive once created, so switching
        // tabs does not rebuild them; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible
        // one is resumed.
        binding.vpagId.setOffscreenPageLimit(TITLES.length);
        binding.vpagId.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // TAB_ALL has no case of its own and falls to default, which also catches any
                // other position; the waiting-to-ship page is an OrderFragment filtered by status
                // "2".
                switch (position) {
                    case TAB_PENDING_PAY:
                        return new PendingPaymentFragment();
                    case TAB_WAIT_SHIP:
                        return OrderFragment.ofStatus("2");
                    case TAB_WAIT_RECEIPT:
                        return new WaitReceiptFragment();
                    case TAB_WAIT_EVALUATION:
                        return new WaitEvaluationFragment();
                    case TAB_AFTER_SALE:
                        return new AfterSaleFragment();
                    default:
                        return new OrderFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // The two listeners mirror each other: a tab tap moves the pager, and a swipe moves the
        // tab.
        binding.tlMyorderId.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpagId.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vpagId.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tlMyorderId.setCurrentTab(position);
            }
        });
        // A missing extra opens the first tab; ViewPager clamps an index beyond the last page to
        // the last page.
        int tab = getIntent().getIntExtra("tab", TAB_ALL);
        binding.vpagId.setCurrentItem(tab);
        // Set directly because ViewPager reports no page change when the start index equals its
        // current page, as with tab 0.
        binding.tlMyorderId.setCurrentTab(tab);
    }
}
