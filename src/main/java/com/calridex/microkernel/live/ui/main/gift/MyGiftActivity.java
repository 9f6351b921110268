/*
 * Shows a user's gift records in two swipeable pages, received and sent, each one an Epoxy list
 * over a local list filled from LiveMainViewModel LiveData. onCreate binds the views and gets the
 * ViewModel. If no live token is stored it logs in first; either way it then calls initView, which
 * builds both RecyclerViews, attaches them to the ViewPager and tab bar, and requests the first
 * received page. The observers add each page to mBillingList or mSendGiftList, rebuild that
 * controller's models and refresh the totals through updateUI. The sent list is first requested
 * when its tab is opened, and later pages of either list are requested from row bind callbacks
 * near the end.
 */
package com.calridex.microkernel.live.ui.main.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.gift.model.MyGiftModel_;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 我的礼物
 */
public class MyGiftActivity extends BaseActivity {

    @BindView(R.id.tabs)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tvTotalGiftCount)
    TextView tvTotalGiftCount;

    @BindView(R.id.tvTotalBRTCount)
    TextView tvTotalBRTCount;

    RecyclerView rvMyGift;
    RecyclerView rvMySendGift;
    String[] titles;

    private LiveMainViewModel mLiveMainViewModel;
    /**
     * Flag 0 renders mBillingList with send(false), so its rows read as received gifts.
     */
    private MyGiftController mMyGiftController = new MyGiftController(0);
    /**
     * Flag 1 renders mSendGiftList with send(true), so its rows read as sent gifts.
     */
    private MyGiftController mSendGiftController = new MyGiftController(1);
    private List<LiveBilling> mBillingList = new ArrayList<>();
    /**
     * Stays null until the sent tab is first shown or a sent result arrives; onPageSelected uses
     * the null check to decide whether to send the first request.
     */
    private List<LiveBilling> mSendGiftList;

    /**
     * Starts the screen with no extras; all data comes from the ViewModel.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyGiftActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Needs the bound views and mLiveMainViewModel, so it runs only from onCreate or after a
     * successful login.
     */
    private void initView() {

        rvMyGift = new RecyclerView(this);
        rvMySendGift = new RecyclerView(this);

        // The order of this list fixes page 0 as received and page 1 as sent, which onPageSelected
        // and updateUI rely on.
        viewpager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.<View>asList(rvMyGift, rvMySendGift)));

        titles = new String[]{"收到礼物", "送出礼物"};
        // One title for each page, in the same order as the views above.
        tabLayout.setViewPager(viewpager, titles);

        rvMySendGift.setLayoutManager(new LinearLayoutManager(this));
        rvMySendGift.setAdapter(mSendGiftController.getAdapter());

        rvMyGift.setLayoutManager(new LinearLayoutManager(this));
        rvMyGift.setAdapter(mMyGiftController.getAdapter());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    // The sent-gift list is loaded lazily the first time its tab is shown
                    if (mSendGiftList == null) {
                        // The list is created here so the request below goes out only once; the
                        // sent-gift observer also creates it if a result arrives first.
                        mSendGiftList = new ArrayList<>();
                        showLoadingDialog("");
                        mLiveMainViewModel.getSendGiftList(true);
                    } else {
                        updateUI();
                    }
                } else {
                    updateUI();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showLoadingDialog("");
        // The first request for the received list; the scroll callback later passes false to fetch
        // further pages.
        mLiveMainViewModel.getBillingList(true, null);
    }

    /**
     * Writes the totals for whichever page is current. If that page's LiveData holds an empty
     * resource it returns early and keeps the old text.
     */
    private void updateUI() {
        if (viewpager.getCurrentItem() == 0) {
            if (Resource.isEmptyResource(mLiveMainViewModel.billingList.getValue())) {
                return;
            }
            tvTotalBRTCount.setText(String.format("合计: %d微核币", (int) mLiveMainViewModel.billingList.getValue().data.extraCount2));
            tvTotalGiftCount.setText(String.format("收到礼物%d份", (int) mLiveMainViewModel.billingList.getValue().data.extraCount3));
        } else {
            if (Resource.isEmptyResource(mLiveMainViewModel.mySendGiftList.getValue())) {
                return;
            }
            tvTotalBRTCount.setText(String.format("合计: %d微核币", (int) mLiveMainViewModel.mySendGiftList.getValue().data.extraCount2));
            tvTotalGiftCount.setText(String.format("送出礼物%d份", (int) mLiveMainViewModel.mySendGiftList.getValue().data.extraCount3));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_my_gift);
        ButterKnife.bind(this);
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);


        // With no token, login runs first and initView waits for the login result; the loading
        // dialog stays open until a result arrives.
        if (TextUtils.isEmpty(mLiveMainViewModel.getLiveToken())) {
            showLoadingDialog("");
            mLiveMainViewModel.loginResult.observe(this, integerVoid -> {
                if (integerVoid.isSuccess()) {
                    mLiveMainViewModel.saveLiveUser(integerVoid.data);
                    // initView sends the billing request, so the list loads only after the user
                    // has been saved.
                    initView();
                } else if (integerVoid.isError()) {
                    // On login failure initView is never called, so both pages stay without
                    // adapters or data.
                    dismissLoadingDialog();
                    ToastUtils.showLiveToast(integerVoid.message);
                }
            });
            mLiveMainViewModel.login();
        } else {
            initView();
        }

        // LiveData passes the latest value to a new observer once the activity is started, so
        // results from requests sent before these observers were added are still received.
        mLiveMainViewModel.billingList.observe(this, billingList -> {
            if (billingList.isSuccess()) {
                dismissLoadingDialog();
                // Page index 1 is a fresh first page and replaces the list; later pages are
                // appended. For example, a 20-row page 1 followed by a 20-row page 2 gives 40
                // rows.
                if (billingList.data.currentPageIndex == 1) {
                    mBillingList.clear();
                }
                mBillingList.addAll(billingList.data.value);
                // Runs buildModels again, which reads mBillingList directly.
                mMyGiftController.requestModelBuild();
                updateUI();
            } else if (billingList.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(billingList.message);
            }
        });

        // This observer creates mSendGiftList if it is still null, as when a retained result is
        // delivered again after the activity is recreated.
        mLiveMainViewModel.mySendGiftList.observe(this, sendGiftList -> {
            if (sendGiftList.isSuccess()) {
                dismissLoadingDialog();
                if (mSendGiftList == null) {
                    mSendGiftList = new ArrayList<>();
                }
                if (sendGiftList.data.currentPageIndex == 1) {
                    mSendGiftList.clear();
                }
                mSendGiftList.addAll(sendGiftList.data.value);
                // Rebuilds only the sent page; the received controller is left as it is.
                mSendGiftController.requestModelBuild();
                updateUI();
            } else if (sendGiftList.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(sendGiftList.message);
            }
        });
    }

    /**
     * Builds rows from one of the activity's two lists, chosen by flag, and shows a single
     * placeholder row when that list is empty.
     */
    class MyGiftController extends EpoxyController {

        private int flag;

        public MyGiftController(int flag) {
            this.flag = flag;
        }

        @Override
        protected void buildModels() {

            if (flag == 0) {
                // The placeholder uses the fixed id "empty" and returns at once, so it never
                // appears next to real rows.
                if (mBillingList.isEmpty()) {
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .addTo(this);
                    return;
                }

                for (LiveBilling item : mBillingList) {
                    new MyGiftModel_()
                            .id(item.id)
                            .item(item)
                            .send(false)
                            .onBind((model, holder, position) -> {
                                // Load the next page when the list is almost scrolled to the end
                                if (position == mBillingList.size() - 2) {
                                    // With 20 rows loaded, binding position 18 requests the next
                                    // page. A list of one row never matches, because size - 2 is
                                    // -1.
                                    mLiveMainViewModel.getBillingList(false, null);
                                }
                            })
                            .addTo(this);
                }
            } else if (flag == 1) {
                if (mSendGiftList.isEmpty()) {
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .addTo(this);
                    return;
                }

                for (LiveBilling item : mSendGiftList) {
                    new MyGiftModel_()
                            .id(item.id)
                            .item(item)
                            .send(true)
                            .onBind((model, holder, position) -> {
                                // The same rule as for received rows: binding the second-to-last
                                // row requests the next page of sent gifts.
                                if (position == mSendGiftList.size() - 2) {
                                    mLiveMainViewModel.getSendGiftList(false);
                                }
                            })
                            .addTo(this);
                }
            }
        }
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked() {
        finish();
    }
}
