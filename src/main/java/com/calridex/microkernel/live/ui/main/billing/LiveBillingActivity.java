/*
 * Shows a billing screen with two tabs. The first tab lists earning records for `currentMonth`,
 * grouped under a header per month with that month's income. The second tab lists billing entries
 * for the `yyyy-MM` month in `mQueryDate`, loaded page by page. `initViewModel` gets both view
 * models, registers observers that fill the shared list and map fields and ask each Epoxy
 * controller to rebuild, then issues the first requests. The controllers only read those fields.
 * The month pickers either change `currentMonth` and call `refresh`, or change `mQueryDate` and
 * request its billing list again.
 */
package com.calridex.microkernel.live.ui.main.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityLiveBillingBinding;
import com.calridex.microkernel.financial.feature.bill.model.BillRecordItemModel_;
import com.calridex.microkernel.financial.feature.financial.viewmodel.TakeViewModel;
import com.calridex.microkernel.financial.model.api.wallet.BillRecord;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.billing.model.BillingItemModel_;
import com.calridex.microkernel.live.ui.main.billing.model.MonthModel_;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 每月账单
 */
public class LiveBillingActivity extends BaseSettingToolbarActivity<ActivityLiveBillingBinding> {

    LiveMainViewModel mLiveMainViewModel;
    TakeViewModel mTakeViewModel;

    /**
     * Both controllers are created with the activity, so their adapters already exist when
     * `initView` attaches them to the two RecyclerViews.
     */
    BillingController mBillingController = new BillingController();
    TipsController mTipsController = new TipsController();
    //话单列表
    private List<LiveBilling> mBillingList = new ArrayList<>();

    /**
     * 存储每月的，对应的日账单
     */
    private ArrayMap<String, List<BillRecord>> mRecordArrayMap = new ArrayMap<>();

    //当前选中的赠礼日期
    private Date lastSelectDate;

    //用来查询listItem，的日期
    private String mQueryDate;

    //当前查询的月份
    private Calendar currentMonth = Calendar.getInstance();

    /**
     * `monthList` keeps distinct `yyyy-MM` keys in the order they first appear in a result.
     * `TipsController` reads `monthInOutList` by the same index as `monthList`, so the two lists
     * are meant to line up position by position.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> monthInOutList = new ArrayList<>();
    /**
     * Overwritten by `extraCount` on every successful billing page, and handed to each billing
     * item model.
     */
    private float mSharePercent;

    /**
     * Both views are built in code in `initView` rather than inflated, and become the two pager
     * pages.
     */
    private RecyclerView recyclerView;
    private RecyclerView rvTips;
    //一次请求所有
    final int PAGE_SIZE = 9999;

    /**
     * The `yyyy-MM` string serves both as the billing query value and as the header text.
     */
    private String getQueryDate(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Clearing first stops a newly picked month from being appended to the previous month's
     * groups. The whole month is then fetched as one page of `PAGE_SIZE` rows.
     */
    private void refresh() {
        monthList.clear();
        monthInOutList.clear();
        mRecordArrayMap.clear();
        mTakeViewModel.getUserEranList(getFirstDayOfMonth(), getLastDayOfMonth(), 1, PAGE_SIZE);
    }

    class TipsController extends EpoxyController {
        @Override
        protected void buildModels() {
            // When the map is empty (no result yet, or a month with no records), a single header
            // for `currentMonth` shows a hint. Clicking it still opens the month picker.
            if (mRecordArrayMap.size() == 0) {
                String queryDate = new SimpleDateFormat("yyyy-MM").format(currentMonth.getTime());
                new MonthModel_()
                        .id(queryDate)
                        .dateString(queryDate)
                        .totalString("当前月份尚无记录，请选择其他月份查看")
                        .clickListener((model, parentView, clickedView, position) -> showSelectMonthDialogTips())
                        .addTo(this);

            } else {
                // For each month, emits the header with its income text, then that month's records
                // in the order they arrived in the result.
                for (String month : monthList) {
                    new MonthModel_()
                            .id(month)
                            .dateString(month)
                            .totalString(monthInOutList.get(monthList.indexOf(month)))
                            .clickListener((model, parentView, clickedView, position) -> showSelectMonthDialogTips())
                            .addTo(this);

                    for (BillRecord billRecord : mRecordArrayMap.get(month)) {
                        new BillRecordItemModel_()
                                .id(billRecord.timestamp)
                                .bill(billRecord)
                                .addTo(this);
                    }
                }
            }


        }
    }

    class BillingController extends EpoxyController {
        @Override
        protected void buildModels() {
            // The header comes first even when the list is empty, so the month can always be
            // changed.
            new MonthModel_()
                    .id("month header")
                    .dateString(mQueryDate)
                    .clickListener(view -> showSelectMonthDialog())
                    .addTo(this);

            // The empty placeholder follows the header, and no item models are added after it.
            if (mBillingList.isEmpty()) {
                new BaseEmptyDataModel_()
                        .id("empty")
                        .addTo(this);

                return;
            }

            for (LiveBilling liveBilling : mBillingList) {
                new BillingItemModel_()
                        .id(liveBilling.id)
                        .billing(liveBilling)
                        .onBind((model, holder, position) -> {
                            // Loads the next page once the second-to-last row binds. For example,
                            // with 20 entries, binding position 18 requests more with `false`. The
                            // observer appends that page because its index is not 1.
                            if (position == mBillingList.size() - 2) {
                                mLiveMainViewModel.getBillingList(false, mQueryDate);
                            }
                        })
                        .percent(mSharePercent)
                        .addTo(this);
            }
        }
    }

    private void showSelectMonthDialog() {
        // The picker opens on the month last chosen here, or on today if none has been chosen yet.
        Calendar selectDate = Calendar.getInstance();
        if (lastSelectDate != null) {
            selectDate.setTime(lastSelectDate);
        }

        Calendar startData = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        // The selectable range runs from the start set here up to the current moment, held in
        // `endData`.
        startData.set(2020, 0, 1);

        // The type array turns on only the year and month wheels, so the chosen date carries just
        // a month.
        TimePickerBuilder timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                lastSelectDate = date;
                // Recomputes the query key and reloads with `true`, the same flag the first load
                // uses.
                mQueryDate = getQueryDate(date);
                mLiveMainViewModel.getBillingList(true, mQueryDate);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitTextSize(20)
                .setTitleText("")
                .setCyclic(true)
                .setOutSideCancelable(false)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF108E69)
                .setDividerColor(0xFF999999)
                .setDate(selectDate)
                .setRangDate(startData, endData)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false);
        TimePickerView pickerView = timePickerView.build();
        pickerView.show();

    }

    private void showSelectMonthDialogTips() {

        // `selectDate` is the same object as `currentMonth`, not a copy, so the picker opens on
        // the month being shown.
        Calendar selectDate = currentMonth;

        Calendar startData = Calendar.getInstance();
        Calendar endData = Calendar.getInstance();
        startData.set(2020, 1, 1);

        TimePickerBuilder timePickerView = new TimePickerBuilder(this, (date, v) -> {
            // Updates the shared month before `refresh`, because `refresh` derives its date range
            // from `currentMonth`.
            currentMonth.setTime(date);
            refresh();

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitTextSize(20)
                .setTitleText("")
                .setCyclic(true)
                .setOutSideCancelable(false)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF108E69)
                .setDividerColor(0xFF999999)
                .setDate(selectDate)
                .setRangDate(startData, endData)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false);
        TimePickerView pickerView = timePickerView.build();
        pickerView.show();

    }


    /**
     * Starts this activity from the given one with an explicit intent and no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LiveBillingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 获取当前月的第一天
     */
    public String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentMonth.getTime()); //要计算你想要的月份，改变这里即可

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // Adding 0 months leaves the month as it is. Setting the day to 1 gives the month's start,
        // which is sent with a 00:00:00 time.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime()) + " 00:00:00";
    }

    /**
     * 获取当前月的最后一天
     */
    public String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentMonth.getTime()); //要计算你想要的月份，改变这里即可

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Moves to the 1st of the next month, then day 0 rolls back one day. For a 30-day month
        // this lands on the 30th, sent with 23:59:59.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        return format.format(calendar.getTime()) + " 23:59:59";

    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("账单记录");

        setContentView(R.layout.activity_live_billing);

        recyclerView = new RecyclerView(this);
        rvTips = new RecyclerView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mBillingController.getAdapter());

        rvTips.setLayoutManager(new LinearLayoutManager(this));
        rvTips.setAdapter(mTipsController.getAdapter());

        // Page order matches the tab titles: the earnings tab (`rvTips`) is first and the billing
        // tab (`recyclerView`) is second.
        getBinding().viewPager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.asList(rvTips, recyclerView)));
        getBinding().tabs.setViewPager(getBinding().viewPager, new String[]{"打赏账单", "直播礼物记录"});

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        mTakeViewModel = new ViewModelProvider(this).get(TakeViewModel.class);
        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
        // Starts on the current month so the first billing request and the header have a value.
        mQueryDate = getQueryDate(new Date());

        mLiveMainViewModel.billingList.observe(this, listResource -> {
            showResourceStatus(listResource);

            if (listResource.isSuccess()) {
                // Page 1 replaces the list. Any later page is appended.
                if (listResource.data.currentPageIndex == 1) {
                    mBillingList.clear();
                }
                mSharePercent = listResource.data.extraCount;
                mBillingList.addAll(listResource.data.value);
                mBillingController.requestModelBuild();
            }
        });

        mTakeViewModel.getUserEranListResult().observe(this, result -> {
            showResourceStatus(result);
            if (result.isSuccess()) {

                String currentYearMonth = "";
                // `currentYearMonth` ends up as the last month newly added from this result. Only
                // that month gets an income line below.
                for (BillRecord record : result.data) {
                    if (!monthList.contains(record.yearsMonth)) {
                        monthList.add(record.yearsMonth);
                        currentYearMonth = record.yearsMonth;
                    }
                }

                for (String yearMonth : monthList) {
                    // Creates an empty bucket only for months not seen yet, so earlier buckets are
                    // kept.
                    if (mRecordArrayMap.get(yearMonth) == null) {
                        List<BillRecord> billRecords = new ArrayList<>();
                        mRecordArrayMap.put(yearMonth, billRecords);
                    }
                }

                for (String yearMonth : monthList) {
                    // Income sums only non-negative amounts. Negative amounts are added to the
                    // bucket but not to `sumIncome`.
                    double sumIncome = 0;
                    for (BillRecord record : result.data) {
                        if (yearMonth.equals(record.yearsMonth)) {
                            mRecordArrayMap.get(yearMonth).add(record);

                            if (record.money.doubleValue() < 0) {
                                double sumExpend = record.money.doubleValue();
                            } else {
                                sumIncome += record.money.doubleValue();
                            }
                        }
                    }

                    if (TextUtils.equals(yearMonth, currentYearMonth)) {
                        // The sum passes through `BigDecimal` and the shared two-decimal price
                        // formatter before being shown as the month's income.
                        monthInOutList.add(String.format("收入: %s", BigDecimalExtKt.getPrice2DecimalPlaces(new BigDecimal(sumIncome))));
                    }


                }

                mTipsController.requestModelBuild();
            }
        });


        // Requests are issued after both observers are registered. The billing request loads
        // `mQueryDate` and `refresh` loads `currentMonth`.
        mLiveMainViewModel.getBillingList(true, mQueryDate);

        refresh();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked() {
        // The back icon closes the screen. The click reaches this method through the generated
        // binding class.
        finish();
    }
}
