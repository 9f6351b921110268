/*
 * Shows one coin's bill records as a list grouped by month, starting from the current month and
 * reaching one month further back on each load-more. A refresh, a month picked in the dialog or a
 * new deal type from the shared MyWalletViewModel clears the month list, the summaries and the
 * record map, then requests a single month. Load-more keeps them and appends. Each successful
 * response is grouped by its yearsMonth into monthList, mRecordArrayMap and monthInOutList, and
 * the Epoxy controller then rebuilds every row from those three collections. currentMonth is the
 * shared state that decides which month the next request covers.
 */
package com.calridex.microkernel.financial.feature.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityBillListBinding;
import com.calridex.microkernel.financial.feature.bill.model.BillRecordItemModel_;
import com.calridex.microkernel.financial.feature.financial.BRTRechargeActivity;
import com.calridex.microkernel.financial.feature.financial.TakeBRTActivity;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.model.api.wallet.BillRecord;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.main.billing.model.MonthModel_;
import com.calridex.microkernel.microkernel.utils.MobclickAgent;
import com.calridex.microkernel.microkernel.utils.UmengEventUtils;
import com.calridex.microkernel.ui.dialog.BrtPopWindow;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账单记录列表
 */
public class BillListActivity extends BaseSettingToolbarActivity<ActivityBillListBinding> {

    /**
     * Set once from the coinId extra and sent with every bill request; the value "3009" also turns
     * on the buy/sell menu.
     */
    private String mCoinId;
    // 交易类型
    private int mDealType;
    /**
     * Activity-scoped, so BillTypeFragment gets this same instance and its type choice reaches the
     * observers registered here.
     */
    private MyWalletViewModel mViewModel;
    // 一次性拉取所有分页
    final int PAGE_SIZE = 9999;
    // 账单所在的月份
    private List<String> monthList = new ArrayList<>();
    // 月份的收支汇总
    private List<String> monthInOutList = new ArrayList<>();
    // 按月份分组的账单
    private ArrayMap<String, List<BillRecord>> mRecordArrayMap = new ArrayMap<>();

    private Controller mController = new Controller();

    /**
     * Month whose first and last second bound the next request. Load-more steps it back, refresh
     * and type changes reset it to now, and the month picker overwrites it.
     */
    private Calendar currentMonth = Calendar.getInstance();

    /**
     * Rebuilds the whole list from monthList, monthInOutList and mRecordArrayMap on every
     * requestModelBuild call.
     */
    class Controller extends EpoxyController {
        @Override
        protected void buildModels() {

            // 没有任何账单
            if (mRecordArrayMap.size() == 0) {


                // 月份
                String monthString = new SimpleDateFormat("yyyy-MM").format(currentMonth.getTime());

                // With no records at all, a single header row for currentMonth carries the
                // no-records message. Tapping it opens the month picker so another month can be
                // chosen.
                new MonthModel_()
                        .id(monthString)
                        .dateString(monthString)
                        .totalString("当前月份尚无记录，请选择其他月份查看")
                        .clickListener((model, parentView, clickedView, position) ->
                                showSelectMonthDialog()
                        )
                        .addTo(this);

                return;
            }


            //显示有账单
            for (String monthString : monthList) {

                //显示月份
                new MonthModel_()
                        .id(monthString)
                        .dateString(monthString)
                        .totalString(monthInOutList.get(monthList.indexOf(monthString)))
                        .clickListener((model, parentView, clickedView, position) ->
                                showSelectMonthDialog()
                        )
                        .addTo(this);


                /*    显示月份里面的账单    */

                // 循环显示，一个月账单记录
                List<BillRecord> billRecords = mRecordArrayMap.get(monthString);

                // Records keep their response order, because the observer appends them in that
                // order.
                for (BillRecord record : billRecords) {

                    // Each record row uses its timestamp as the Epoxy model id.
                    new BillRecordItemModel_()
                            .id(record.timestamp)
                            .bill(record)
                            .addTo(this);
                }
            }
        }
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        /*recyclerView*/
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter belongs to mController, so rows change only through requestModelBuild.
        binding.recyclerView.setAdapter(mController.getAdapter());

        /*刷新数据*/
        // 从当前月份开始，每次加载更多都往前 1 个月，查询该月的数据
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // 当前月份 -1月
            currentMonth.add(Calendar.MONTH, -1);

            // Only one month is requested per load-more, with page 1 and PAGE_SIZE so that month
            // arrives in one response. Nothing is cleared, so its records appear below the months
            // already shown.
            mViewModel.getWalletBillList(mCoinId, mDealType, getFirstDayOfMonth(), getLastDayOfMonth(), 1, PAGE_SIZE);
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts again from the current month, dropping any months reached by
            // load-more.
            currentMonth = Calendar.getInstance();
            refresh();
        });

        // Fires the refresh listener above, so the first load takes the same path as a manual
        // pull.
        binding.refreshLayout.autoRefresh();

    }


    @Override
    protected void initViewModel() {
        super.initViewModel();

        //设置titleText的信息
        String titleString = getIntent().getStringExtra("coinName");
        // Falls back to a generic title when coinName is missing or empty.
        setTitleText(TextUtils.isEmpty(titleString) ? "交易记录" : titleString);

        /*设置显示横线*/
        showDivider();

        //传过来的币种id
        mCoinId = getIntent().getStringExtra("coinId");

        /*获取右边的图片,再显示 显示BRT币种才显示*/
        getRightImage().setImageDrawable(
                mCoinId.equals("3009") ? getResources().getDrawable(R.drawable.ic_more_dot_black) : null
        );

        //如果是BRT币种,才显示买卖的弹出菜单
        if (mCoinId.equals("3009")) {
            // A new popup is built on each tap and anchored to the tapped icon.
            getRightImage().setOnClickListener(v -> {

                    /* 显示弹出窗 */
                BrtPopWindow brtPopWindow = new BrtPopWindow(this, new BrtPopWindow.OnPopWindowItemClickListener() {
                    @Override
                    public void onBuyClick() {
                        // Logs the buy tap as an analytics event with the user/time extras before
                        // opening the recharge screen.
                        MobclickAgent.onEventObject(BillListActivity.this, "BRTIntegralBuyClick", UmengEventUtils.getUserIDTimeExtra());

                        BRTRechargeActivity.Companion.openBRTRecharge(BillListActivity.this);
                    }

                    @Override
                    public void onSellClick() {
                        // Logs the sell tap the same way before opening TakeBRTActivity.
                        MobclickAgent.onEventObject(BillListActivity.this, "BRTIntegralCashClick", UmengEventUtils.getUserIDTimeExtra());

                        Intent intent = new Intent(BillListActivity.this, TakeBRTActivity.class);
                        startActivity(intent);
                    }
                });

                brtPopWindow.showPopupWindow(v);
            });
        }


        mViewModel = new ViewModelProvider(this).get(MyWalletViewModel.class);


        // 交易列表
        mViewModel.getBillListResult().observe(this, response -> {

            // 不是【加载中】时，结束刷新和加载更多
            if (response.isLoading() == false) {
                // 记得加这行代码，loadMore 才可以更新
                binding.refreshLayout.finishLoadMore();
                // Both are finished because this one observer serves pull-to-refresh and
                // load-more, and either may be waiting on this response.
                binding.refreshLayout.finishRefresh();
            }

            if (response.isError()) {
                ToastUtils.showToast(response.message);
            }

            if (response.isSuccess()) {

                //月份
                String now_month = "";

                // 从接口拿到的所有数据，跟 月份分类
                for (BillRecord billRecord : (List<BillRecord>) response.data) {

                    // 没有加入链表
                    if (monthList.contains(billRecord.yearsMonth) == false) {

                        // now_month ends as the last month first seen in this response, and only
                        // that month gets a summary line below. If the response brings no new
                        // month, it stays empty and no summary is added.
                        monthList.add(billRecord.yearsMonth);

                        //记录最后加入的月份
                        now_month = billRecord.yearsMonth;
                    }
                }

                //开始分类,先放总map
                for (String month : monthList) {
                    // Gives every known month a list, so the fill loop below can call get(month)
                    // without a null check.
                    if (mRecordArrayMap.get(month) == null) {
                        //创建集合
                        ArrayList<BillRecord> billRecords = new ArrayList<>();
                        //加入到map
                        mRecordArrayMap.put(month, billRecords);
                    }
                }

                //开始真正填充
                for (String month : monthList) {
                    //支出
                    double out = 0d;
                    //收入
                    double in = 0d;
                    // The whole response is scanned for each month. Months that already hold
                    // records are skipped, so their records are not appended again.
                    if (!mRecordArrayMap.get(month).isEmpty()) {
                        continue;
                    }
                    for (BillRecord billRecord : (List<BillRecord>) response.data) {

                        if (month.equals(billRecord.yearsMonth)) {
                            //匹配到 ，则插入到集合
                            mRecordArrayMap.get(month).add(billRecord);

                            //小于0
                            if (billRecord.money.doubleValue() < 0) {
                                // Negative amounts go to out and the rest to in, so a month
                                // holding -30 and 50 ends with out = -30 and in = 50.
                                out += billRecord.money.doubleValue();
                            } else {
                                in += billRecord.money.doubleValue();
                            }
                        }
                    }

                    // 如果是最后加入的月份，则记录 【收入、支出】
                    if (TextUtils.equals(month, now_month)) {
                        // The controller reads this list by the month's index in monthList.
                        monthInOutList.add(String.format("支出: %s  收入: %s",
                                BigDecimalExtKt.getPrice2DecimalPlaces(new BigDecimal(out)),
                                BigDecimalExtKt.getPrice2DecimalPlaces(new BigDecimal(in))));
                    }
                }


                /*显示更新*/
                mController.requestModelBuild();

            }

        });


        //选中的类型
        mViewModel.getDealTypeResult().observe(this, billType -> {

            if (billType == null) {
                // Null means no type is chosen, so 0 is used, the same value the fragment gives
                // its 全部 entry; the label is left unchanged.
                mDealType = 0;
            } else {
                mDealType = billType.intValue;

                // 切换显示类型名称
                getBinding().tvBillType.setText(billType.name);
            }

            // A new type starts over from the current month, because records loaded under the old
            // type no longer match it.
            currentMonth = Calendar.getInstance();
            refresh();

        });

        //请求交易列表类型
        mViewModel.getWalletBillType();


        // 设置 底部类型，弹窗
        getBinding().llType.setOnClickListener(v -> BillTypeFragment.show(this));
    }


    /**
     * 刷新数据，更新收支情况 和 月份下面的交易记录
     */
    private void refresh() {

        // 清空月份列表信息
        monthList.clear();

        // 月份收入支出明细
        monthInOutList.clear();

        // 对应月份的交易明细
        mRecordArrayMap.clear();

        // 月份收入支出明细
        monthInOutList.clear();


        /*更新账单数据*/
        mViewModel.getWalletBillList(mCoinId, mDealType, getFirstDayOfMonth(), getLastDayOfMonth(), 1, PAGE_SIZE);

    }


    /**
     * 显示选择月份的dialog
     */
    private void showSelectMonthDialog() {


        {
            //当前的年月
            Calendar selectedDate = currentMonth;

            //开始时间
            Calendar startDate = Calendar.getInstance();  //系统当前时间
            // Calendar months are zero-based, so the month argument 1 means the second month. The
            // end bound is now, so future months cannot be picked. selectedDate is the same object
            // as currentMonth, and the picker starts on it.
            startDate.set(2020, 1, 1);
            //结束时间
            Calendar endDate = Calendar.getInstance();

            // 时间选择器
            new TimePickerBuilder(this, (date, v) -> {//选中事件回调

                //选择的月份
                currentMonth.setTime(date);


                // 刷新数据
                refresh();

            })
                    //只显示年、月
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xff999999)
                    .setSubmitColor(0xff108ee9)
                    .setCancelColor(0xff999999)
                    .setDate(selectedDate)                  //默认选中当前年月
                    .setRangDate(startDate, endDate)        //起止日期
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .build()
                    .show();
        }
    }

    /**
     * 获取指定月份的第一秒
     */
    public String getFirstDayOfMonth() {

        // Works on a copy so currentMonth is not moved. Setting day 1 and appending midnight gives
        // the month's first second: any day of a month yields that month's "-01 00:00:00".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentMonth.getTime());

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd");

        // 月份 +0
        calendar.add(Calendar.MONTH, 0);
        // 当月的第一个天
        calendar.set(Calendar.DAY_OF_MONTH, 1);


        String lastDay = simpleDateFormat.format(calendar.getTime());
        return lastDay + " 00:00:00";
    }

    /**
     * 获取指定月份的最后一秒
     */
    public String getLastDayOfMonth() {

        // After day 1 and one added month, day 0 makes the lenient Calendar roll back to the last
        // day of the original month. That gives 30 for a 30-day month and 29 for a leap-year
        // February, and "23:59:59" is then appended.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentMonth.getTime());

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd");

        // 月份 +0
        calendar.add(Calendar.MONTH, 0);
        // 当月的第一个天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 月份 +1
        calendar.add(Calendar.MONTH, 1);
        // 因为月份可能 28/29/30/31,这里用0，自动获取当月的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, 0);


        String lastDay = simpleDateFormat.format(calendar.getTime());
        return lastDay + " 23:59:59";
    }


    /**
     * Supplies both extras. initViewModel calls equals on coinId directly, so callers must pass a
     * non-null id.
     */
    public static void start(Context context, String coinId, String coinName) {
        Intent intent = new Intent(context, BillListActivity.class);
        intent.putExtra("coinId", coinId);
        intent.putExtra("coinName", coinName);
        context.startActivity(intent);
    }


}
