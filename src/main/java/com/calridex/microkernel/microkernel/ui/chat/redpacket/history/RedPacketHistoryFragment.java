/*
 * Base screen for a yearly red packet history list; subclasses supply the requests, the LiveData
 * wiring, the adapter and part of the header text. onInitView builds the list and a header view,
 * gets the activity-scoped view model, fills the year and coin pickers and the user info, binds
 * observers, then requests the first page. A refresh result goes through onRefresh, which creates
 * or refills the adapter, updates the header and turns on paging. Reaching the list end bumps
 * currentPage and calls loadMore, and onLoadMore appends that result. Picking a year or coin in a
 * header dialog changes currentYear or currentCoinId and calls refreshData.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.model.api.wallet.Currency;
import com.calridex.microkernel.financial.model.api.wallet.WalletListBean;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketHistoryBean;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.history.adpter.RedPacketHistoryAdapter;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketHistoryViewModel;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class RedPacketHistoryFragment extends BaseFragment {



    protected TextView mTvHistoryYear;
    protected RoundedImageView mImPortrait;
    protected TextView mTvReceiverTitle;
    protected TextView mTvReceiverMoney;
    protected TextView mTvMoneyUnit;
    protected TextView mTvReceiverPacketNumber;
    protected TextView mTvReceiverPNTitle;
    protected TextView mTvCoinKind;
    protected RecyclerView mRecyclerView;

    protected RedPacketHistoryViewModel mViewModel;
    protected View mHeaderView;

    /**
     * Years offered in the year dialog, newest first; its indexes match mYears, so a dialog choice
     * index maps straight to a year.
     */
    protected List<Integer> mYearList = new ArrayList<>();
    /**
     * Year sent with each request; it starts at the device's current year and changes only when a
     * year is picked.
     */
    protected int currentYear = getSysYear();

    /**
     * Page number for load-more requests; it is incremented before each loadMore call, so the
     * first load-more asks for page 2.
     */
    protected int currentPage = 1;
    /**
     * Coin id sent with each request; the coin dialog sets it to "3001" for item 0 and "3009" for
     * item 1.
     */
    protected String currentCoinId = "3001";
    protected RedPacketHistoryAdapter mAdapter;
    /**
     * Reads the year from the device clock in the default time zone.
     */
    public static int getSysYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Labels for the year and coin dialogs; both are filled in initData.
     */
    protected String[] mYears;
    protected String[] mCoins;

    /**
     * Uses mViewModel and the header views, so it must run after initView and after the view model
     * is obtained.
     */
    private void initData() {
        UserCacheInfo info = mViewModel.getUserCache();
        ImageLoadManager.INSTANCE.loadPortrait(mImPortrait,info.getPortraitUri());
        onLoadedUserInfo(info);
        int currentYear = getSysYear();
        // With startYear one below the current year, the first branch builds two entries: for year
        // Y, mYears becomes {"Y", "Y-1"} and mYearList becomes [Y, Y-1].
        int startYear = currentYear -1;
        if(startYear < currentYear){
            mYears = new String[currentYear - startYear + 1];
            for(int i=0;i <= currentYear - startYear;i++){
                mYearList.add(currentYear - i);
                mYears[i] = String.valueOf(currentYear - i);
            }
        }else{
            mYearList.add(startYear);
            mYears = new String[1];
            mYears[0] = String.valueOf(startYear);
        }

        // Shows the newest year until the first history result overwrites it in updateHeader.
        mTvHistoryYear.setText(String.format(getString(R.string.string_yeah_format),mYearList.get(0)));

        // Starts with only the cash entry, so the coin dialog offers one choice until the wallet
        // list arrives.
        mCoins = new String[1];
        mCoins[0] = getString(R.string.cash_coin);
        mViewModel.getWalletListResult().observe(this, new Observer<Resource<WalletListBean>>() {
            @Override
            public void onChanged(Resource<WalletListBean> resource) {
                if(resource.isSuccess()){
                    WalletListBean walletListBean = resource.data;
                    if(walletListBean != null) {
                        for (Currency bean : walletListBean.getCurrencys()) {
                            // The R.string.brt_coin entry is added only if the wallet holds a
                            // currency with coin id "3009". The loop stops at the first match, and
                            // a failed or empty result leaves the one-entry array.
                            if ("3009".equals(bean.getCoinId())) {
                                mCoins = new String[2];
                                mCoins[0] = getString(R.string.cash_coin);
                                mCoins[1] = getString(R.string.brt_coin);
                                break;
                            }
                        }

                    }
                }
            }
        });
        // Starts the wallet request whose result the observer above handles.
        mViewModel.walletList();
    }
    /**
     * Inflated with the RecyclerView as parent but not attached; onRefresh adds it to the adapter
     * as a header. Clicks on both selectors go to this fragment's onClick.
     */
    private void initHeaderView() {
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_red_packet_history_header,mRecyclerView,false);
        mTvHistoryYear = mHeaderView.findViewById(R.id.tv_history_year);
        mImPortrait = mHeaderView.findViewById(R.id.im_portrait);
        mTvReceiverTitle = mHeaderView.findViewById(R.id.tv_receiver_title);
        mTvReceiverMoney = mHeaderView.findViewById(R.id.tv_receiver_money);
        mTvMoneyUnit = mHeaderView.findViewById(R.id.tv_money_unit);
        mTvReceiverPacketNumber = mHeaderView.findViewById(R.id.tv_receiver_packet_number);
        mTvReceiverPNTitle = mHeaderView.findViewById(R.id.tv_receiver_packet_number_title);
        mTvCoinKind = mHeaderView.findViewById(R.id.tv_coin_kind);
        mHeaderView.findViewById(R.id.ll_year_select).setOnClickListener(this);
        mHeaderView.findViewById(R.id.ll_coin_select).setOnClickListener(this);
    }
    private void initView() {
        mRecyclerView = findView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initHeaderView();

    }

    protected abstract void loadMore();
    protected abstract void refreshData();
    protected abstract void bindLiveData();
    protected abstract void initAdapter(RedPacketHistoryBean recordBean);

    /**
     * Fills the header fields both subclasses share, then lets the subclass set its own count and
     * title.
     */
    private void updateHeader(RedPacketHistoryBean bean){

        mTvReceiverMoney.setText(BigDecimalExtKt.getPrice2DecimalPlaces(bean.getTotalMoney()));
        mTvMoneyUnit.setText(bean.getUnitName());
        mTvHistoryYear.setText(String.format(getString(R.string.string_yeah_format),bean.getYear()));
        mTvCoinKind.setText(bean.getCurrencyName());
        onLoadedHistoryBean(bean);
    }

    /**
     * Called only from onRefresh, after mAdapter exists. Auto load fires when the list end is
     * reached, but not when the first page does not fill the screen.
     */
    protected void initLoadMore(){
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ++currentPage;
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 接收数据更新头布局
     */
    protected abstract void onLoadedUserInfo(UserCacheInfo info);

    /**
     * 不同的数据更新不同地方
     */
    protected abstract void onLoadedHistoryBean(RedPacketHistoryBean info);

    /**
     * The first result builds the adapter and attaches the header. Later results reuse it and
     * replace its rows and unit in place, so the header view is added once.
     */
    protected void onRefresh(RedPacketHistoryBean data) {
        if(mAdapter == null){
            initAdapter(data);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.addHeaderView(mHeaderView);
        }else{
            mAdapter.getData().clear();
            mAdapter.addData(data.getRecords());
            mAdapter.setMoneyUnit(data.getUnitName());
            mAdapter.notifyDataSetChanged();
        }

        updateHeader(data);
        initLoadMore();
    }

    protected void onLoadMore(RedPacketHistoryBean data){

        // An empty or missing page turns paging off, so reaching the end sends no further
        // requests.
        if(data.getRecords() == null || data.getRecords().isEmpty()){
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            return;
        }
        mAdapter.addData(data.getRecords());

    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (id){
            case R.id.ll_year_select:
                // Dialog items come from mYears in the same order as mYearList, so which selects
                // the matching year.
                new AlertDialog.Builder(getContext())
                        .setItems(mYears, new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                currentYear = mYearList.get(which);
                                refreshData();

                            }
                        }).create().show();
                break;
            case R.id.ll_coin_select:
                new AlertDialog.Builder(getContext())
                        .setItems(mCoins, new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With a one-entry mCoins only index 0 can occur; either way a
                                // refresh follows with the chosen coin id.
                                switch (which){
                                    case 0:
                                        currentCoinId = "3001";
                                        break;
                                    case 1:
                                        currentCoinId = "3009";
                                        break;
                                }
                                refreshData();

                            }
                        }).create().show();
                break;
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Order matters: the header views must exist before initData writes to them, and observers
        // are bound before refreshData sends the first request.
        initView();
        // Scoped to the hosting activity, so fragments in the same activity share one view model
        // and its LiveData.
        mViewModel = new ViewModelProvider(getActivity()).get(RedPacketHistoryViewModel.class);
        initData();
        bindLiveData();
        refreshData();
    }
}
