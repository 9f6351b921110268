/*
 * Shows the buyer's orders, requested with status value "3", as a paged list with pull-to-refresh,
 * and turns row actions into new screens or a confirm-receipt request. The view setup wires the
 * RecyclerView, swipe refresh and load-more to refresh() and loadMore(), which both call request()
 * with the page held in PageInfo. One LiveData observer on ShopOrderViewModel replaces or appends
 * each returned page, advances PageInfo and updates the load-more and empty states. A second
 * observer reloads from page 1 after a successful confirm receipt. onResume also refreshes, so
 * each return to the fragment reloads the first page.
 */
package com.calridex.microkernel.netshop.ordermanagement.myorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.logistics.LogisticsActivity;
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity;
import com.calridex.microkernel.netshop.ordermanagement.refund.OrderRefundActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 代收货订单
 */
public class WaitReceiptFragment extends BaseFragment implements WaitReceiptAdapter.OnItemClickListener {
    private WaitReceiptAdapter waitReceiptAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ShopOrderViewModel waitReceiptViewModel;
    /**
     * A response shorter than this marks the last page and ends load-more; it matches
     * PageInfo.pageSize, which is the size request() sends.
     */
    private static final int PAGE_SIZE = 10;
    private PageInfo pageInfo = new PageInfo();
    /**
     * Holds only the latest page: the observer reassigns it on each response, while the adapter
     * keeps the accumulated rows.
     */
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();

    /**
     * request() always sends these two values unchanged, so only the page number varies between
     * calls.
     */
    private String orderNumber = "";
    private String orderStatus = "3";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_waitreceipt_layout;
    }

    public void initRecyClerView() {
        recyclerView = findView(R.id.rv_id);
        swipeRefreshLayout = findView(R.id.wrl_id);
        // The adapter starts with the empty listMyOrder; rows arrive only through the observer's
        // setList or addData.
        waitReceiptAdapter = new WaitReceiptAdapter(R.layout.item_myorder_layout, listMyOrder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 30,
                getResources().getColor(R.color.color_f7f7f7)));
        recyclerView.setAdapter(waitReceiptAdapter);
        // The fragment itself handles all row callbacks, so the adapter's listener is set as soon
        // as the view is built.
        waitReceiptAdapter.setOnItemClickListener(this);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The view model and its observers are set up here, where getViewLifecycleOwner() is
        // available; onResume comes later in the lifecycle and calls refresh(), which needs the
        // view model.
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        initRecyClerView();
        initRefreshLayout();
        initLoadMore();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    private void initLoadMore() {
        // Reaching the list end triggers loadMore(), which requests the page PageInfo currently
        // points to.
        waitReceiptAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //下拉加载
        waitReceiptAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //关闭没有数据时，自动加载一页
        waitReceiptAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    private void initRefreshLayout() {
        //手指刷新颜色变化
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        request();
    }

    private void refresh() {
        // Load-more is disabled before resetting to page 1 so an end-of-list trigger cannot start
        // another request while the first page is pending; the observer enables it again when data
        // or a data-less error arrives.
        waitReceiptAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }


    private void initViewModel() {
        waitReceiptViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        // LOADING emissions skip paging and only update the empty view. Any other emission with
        // data counts as the next page: page 1 with 10 orders is set, loading completes and page
        // becomes 2; page 2 with 4 orders is appended, 4 < 10 ends loading, and page becomes 3.
        waitReceiptViewModel.getmMyOrdersResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<MyOrdersBean>>>() {
                    @Override
                    public void onChanged(Resource<List<MyOrdersBean>> listResource) {
                        if (listResource.status != Status.LOADING) {
                            if (listResource.data != null) {
                                listMyOrder = listResource.data;
                                Log.e("waitReceipt ===== ", "waitReceipt List =====" + listMyOrder.size());
                                swipeRefreshLayout.setRefreshing(false);//关闭刷新动画
                                waitReceiptAdapter.getLoadMoreModule().setEnableLoadMore(true);//允许加载更多
                                if (pageInfo.isFirstPage()) {
                                    //如果是第1页，直接设置数据
                                    waitReceiptAdapter.setList(listMyOrder);
                                } else {
                                    //如果不是第一页，追加数据
                                    waitReceiptAdapter.addData(listMyOrder);
                                }
                                // The list check is redundant here because data was already
                                // checked above; only the size decides between end and complete.
                                if (listMyOrder != null && listMyOrder.size() < PAGE_SIZE) {
                                    waitReceiptAdapter.getLoadMoreModule().loadMoreEnd();//显示没有更多结束
                                } else {
                                    waitReceiptAdapter.getLoadMoreModule().loadMoreComplete();//完成
                                }
                                pageInfo.nextPage();//取下一页数据
                            }
                        }
                        // An ERROR that still carries data was already handled as a page above;
                        // only a data-less error stops the spinner and marks load-more failed,
                        // leaving the page unchanged so a retry asks for the same page.
                        if(listResource.status == Status.ERROR){
                            ToastUtils.showToast(listResource.message);
                            if (listResource.data == null) {
                                swipeRefreshLayout.setRefreshing(false);
                                waitReceiptAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                waitReceiptAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                        // Runs for every emission, including LOADING, so the empty view always
                        // follows the adapter's current rows.
                        showEmptyView();

                    }
                }
        );

        // Observes with this fragment's view lifecycle as owner, so it is removed when the view
        // is destroyed.
        waitReceiptViewModel.getmConfirmreceiptResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> result) {
                // On success the whole list is fetched again from the first page, so the confirmed
                // order's row reflects the server's latest state.
                if (result.status == Status.SUCCESS) {
                    refresh();
                }
                if(result.status == Status.ERROR){
                    ToastUtils.showToast(result.message);
                }
            }
        });
    }

    @Override
    public void cancelOrder(int potsion) {

    }

    @Override
    public void confirmPay(int potsion) {

    }

    @Override
    public void refundDetails(int potsion) {

    }

    @Override
    public void confirmReceipt(int potsion) {
        // The position indexes the adapter's accumulated data; the request is sent only when the
        // positive button is pressed, and its result arrives through the confirm-receipt observer.
        String mOrderNumber = waitReceiptAdapter.getData().get(potsion).getOrderNumber();
        Log.e("cancelOrder", "  ====== orderNumber=== " + mOrderNumber);
        new AlertDialog.Builder(getContext())
                .setMessage("是否确认已经收到宝贝？确认收货后不许退款")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        waitReceiptViewModel.confirmreceipt(mOrderNumber);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public void Logistics(int potsion) {
        // Only the order number is passed on; the logistics screen works from that value.
        String mOrderNumber = waitReceiptAdapter.getData().get(potsion).getOrderNumber();
        Log.e("logistics", " logistics ====== orderNumber=== " + mOrderNumber);
        LogisticsActivity.gotoLogisticsActivity(getActivity(), mOrderNumber);
    }

    @Override
    public void RequestRefund(int potsion) {
        // Starts as an empty list and is replaced by the order's details; the value is cast to
        // ArrayList for the refund screen's parameter.
        List<MyOrdersBean.DetailsBean> listDeatails = new ArrayList<>();
        MyOrdersBean mMyOrdersBean = waitReceiptAdapter.getData().get(potsion);
        String mOrderNumber = mMyOrdersBean.getOrderNumber();
        if (mMyOrdersBean != null) {
            listDeatails = mMyOrdersBean.getDetails();

        }
        Log.e("requestRefund", " requestRefund ====== orderNumber=== " + mOrderNumber);
        OrderRefundActivity.goToOrderRefundActivity(getActivity(), mMyOrdersBean, (ArrayList<MyOrdersBean.DetailsBean>) listDeatails);
    }

    /**
     * 进入订单详情
     */
    @Override
    public void onItemClick(int potsion) {
        // A tap anywhere on the row outside the action views opens the detail screen for that
        // order number.
        String mOrderNumber = waitReceiptAdapter.getData().get(potsion).getOrderNumber();
        Log.e("onItemClick", "  ====== orderNumber=== " + mOrderNumber);
        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(), mOrderNumber);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reloading on every resume shows changes made on screens opened from this list, such as a
        // refund request.
        super.onResume();
        //            更新数据
        refresh();
    }

    private void request() {
        // Page and size go out as strings; PageInfo only advances in the observer, so repeated
        // calls before a response ask for the same page.
        waitReceiptViewModel.getBuyerOders(orderNumber, orderStatus, String.valueOf(pageInfo.page), String.valueOf(pageInfo.pageSize));
    }

    /**
     * Tracks the next page to fetch: it starts at 1, is reset by refresh() and is incremented
     * after each page with data is applied.
     */
    class PageInfo {
        int page = 1;
        int pageSize = 10;

        //是否是第一页
        boolean isFirstPage() {
            return page == 1;
        }

        //下一页
        void nextPage() {
            page = page + 1;
        }

        //重置为第1页
        void reset() {
            page = 1;
        }
    }

    /**
     * 显示空白
     */
    private void showEmptyView() {
        LinearLayout llEmptyView = findView(R.id.ll_empty_id);
        // The empty view is hidden first and then shown only when the adapter holds no rows; while
        // the adapter is null it stays hidden.
        llEmptyView.setVisibility(View.GONE);
        if (waitReceiptAdapter != null) {
            if (waitReceiptAdapter.getData().size() <= 0) {
                llEmptyView.setVisibility(View.VISIBLE);
            } else {
                llEmptyView.setVisibility(View.GONE);
            }
        }

    }
}
