/*
 * Screen for sending a red packet to a group, with a lucky tab and a normal tab in a ViewPager;
 * the group id arrives in the "groupId" extra. onCreate has a fixed order: it reads the id, finds
 * the views, sets up the view models, builds the fragments, attaches the pager adapter, adds the
 * tabs, and finally links the tabs to the pager. RedPacketViewModel receives the group id, and its
 * send result drives a loading dialog, closes the screen on success, or shows a toast on error.
 * The wallet list is fetched once; a currency with coin id 3009 that allows transfer out sets
 * showBRT. One bold TextView is moved onto whichever tab is selected.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.model.api.wallet.Currency;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SendGroupRedPacketActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * mTitleList and mFragmentList are parallel: title i labels fragment i, and both are filled
     * only in initFragment.
     */
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合
    private List<Fragment> mFragmentList = new ArrayList<>();//tab选项卡集合
    private RedPacketViewModel mRedPacketViewModel;
    /**
     * A single shared view, moved between tabs rather than created once per tab.
     */
    private TextView mTextView;
    private String mGroupId;
    private MyWalletViewModel mMyWalletViewModel;

    /**
     * Created lazily by whichever of the tab listener or initTabLayout first needs it.
     */
    private void createTabSelectedTextView() {
        mTextView = new TextView(this);
        mTextView.setTextColor(getResources().getColor(R.color.main_theme_color));
        mTextView.setTextSize(17);
        mTextView.getPaint().setFakeBoldText(true); //加粗
        mTextView.setGravity(Gravity.CENTER);

        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams();
        tableParams.gravity = Gravity.CENTER;
        tableParams.width = TableLayout.LayoutParams.WRAP_CONTENT;
        tableParams.height = TableLayout.LayoutParams.WRAP_CONTENT;
        mTextView.setLayoutParams(tableParams);
    }

    private void initFragment() {
        mTitleList.add(getResources().getString(R.string.lucky_red_packet));
        mFragmentList.add(new LuckyRedPacketFragment());
        mTitleList.add(getResources().getString(R.string.normal_red_packet));
        mFragmentList.add(new NormalRedPacketFragment());
    }

    /**
     * Needs initFragment to have filled mTitleList; with no titles, tab stays null and
     * mTitleList.get(0) below throws.
     */
    private void initTabLayout() {
        TabLayout.Tab tab = null;
        for (int i = 0; i < mTitleList.size(); i++) {
            if (i == 0) {
                tab = mTabLayout.newTab().setText(mTitleList.get(i));
                mTabLayout.addTab(tab);
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(i)));
            }
        }

        // Styling follows selection: the shared bold view is set as the selected tab's custom view
        // and removed from the unselected one.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (mTextView == null) {
                    createTabSelectedTextView();
                }
                mTextView.setText(tab.getText());
                tab.setCustomView(mTextView);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                // Clearing the custom view lets the tab fall back to its plain text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });


        // TabLayout selects the first tab as soon as it is added, which happened before the
        // listener existed, so that tab is styled by hand here; selectTab on an already selected
        // tab only reaches the empty onTabReselected.
        if (mTextView == null) {
            createTabSelectedTextView();
        }
        mTextView.setText(mTitleList.get(0));
        tab.setCustomView(mTextView);
        mTabLayout.selectTab(tab);
    }

    private void initView() {
        mTabLayout = findViewById(R.id.red_packet_tab_layout);
        mViewPager = findViewById(R.id.red_packet_view_pager);
        findViewById(R.id.toolbar_im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViewModel() {
        mRedPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        // The group id is set before the fragments exist, so it is already in place before any
        // send.
        mRedPacketViewModel.setGroupId(mGroupId);
        mRedPacketViewModel.getSendGroupRedPacketResult().observe(this, new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> resource) {
                // LOADING shows the dialog, and both SUCCESS and ERROR dismiss it; success also
                // closes the screen.
                if (resource.status == Status.LOADING) {
                    showLoadingDialog("发送红包中");
                } else if (resource.status == Status.SUCCESS) {
                    dismissLoadingDialog();
                    finish();
                } else if (resource.status == Status.ERROR) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            }
        });
        mMyWalletViewModel = new ViewModelProvider(this).get(MyWalletViewModel.class);
        // Nothing happens unless the call succeeded and returned data; showBRT is only ever posted
        // true here, never false.
        mMyWalletViewModel.getWalletListResult().observe(this, result -> {
            if (result.isSuccess()) {
                if (result.data != null) {
                    List<Currency> currencys = result.data.getCurrencys();
                    // show the BRT option only if a BRT currency allows transfer out
                    for (Currency item : currencys) {
                        // The same coin id that the fragments send as the BRT biz type.
                        if ("3009".equals(item.getCoinId())) {
                            boolean transferOut = item.isTransferOut();
                            if (transferOut) {
                                // The loop stops at the first matching currency that allows
                                // transfer out, so showBRT is posted true at most once.
                                mRedPacketViewModel.showBRT.postValue(true);
                                break;
                            }
                        }
                    }
                }
            }
        });
        mMyWalletViewModel.walletList();
    }

    private void initViewPager() {
        // With this behaviour only the visible page's fragment is resumed; the other page stays at
        // most started.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances built in initFragment rather than new ones, so each page
                // keeps the same fragment.
                return mFragmentList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager labels the tabs with these titles.
                return mTitleList.get(position);
            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
    }

    /**
     * The extra key must match the one read in onCreate.
     */
    public static void sendGroupRedPacket(Context context, String groupId) {
        Intent intent = new Intent(context, SendGroupRedPacketActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_group_red_packet);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must be read before initViewModel, which hands it to RedPacketViewModel.
        mGroupId = getIntent().getStringExtra("groupId");
        initView();
        initViewModel();
        initFragment();
        initViewPager();
        // initTabLayout reads the titles that initFragment added, so it has to come after it.
        initTabLayout();
        // Linking last means the tabs follow the already attached adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
