/*
 * Shows the buyer's orders for one status as a paged, pull-to-refresh list backed by
 * ShopOrderViewModel. onInitView reads the status argument and builds the list, refresh layout and
 * load-more hooks, and onActivityCreated attaches the LiveData observers. Each onResume or pull
 * calls refresh, which resets pageInfo to page 1 and requests one page. The orders observer
 * replaces the rows for page 1 and appends them for later pages, then advances pageInfo, so
 * pageInfo and the adapter's rows are the state shared between requests and replies. Row actions
 * either open another screen or, after a confirm dialog, call the ViewModel, and a successful
 * cancel, receipt or delete triggers a refresh.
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
import com.calridex.microkernel.netshop.ordermanagement.refund.OrderRefundDetailsActivity;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements AllOrderAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private AllOrderAdapter allOrderAdapter;
    /**
     * Never reassigned, so every request sends this empty order-number filter and only orderStatus
     * narrows the list; the handlers below declare locals of the same name.
     */
    private String orderNumber = "";
    /**
     * Default status filter, used when the fragment has no "orderStatus" argument.
     */
    private String orderStatus = "0";
    /**
     * Starts as the adapter's initial list; after each load it points at the latest page only, not
     * at all rows shown.
     */
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();
    private ShopOrderViewModel shopOrderViewModel;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page to request next: reset to 1 by refresh and advanced only once a page has arrived.
     */
    private PageInfo pageInfo = new PageInfo();
    private final static int PAGE_SIZE = 10;

    /** The orders of one state (argument "orderStatus", as the list asks for it: 2 to ship) instead of all. */
    public static OrderFragment ofStatus(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        if (getArguments() != null) {
            // The current value is passed as the fallback, so a missing key keeps "0".
            orderStatus = getArguments().getString("orderStatus", orderStatus);
        }
        recyclerView = findView(R.id.rv_id);
        // Must run before the two calls below, because both use swipeRefreshLayout and
        // allOrderAdapter, which are created here.
        initRecyClerView();
        initRefreshLayout();
        initLoadMore();

    }

    private void initLoadMore() {

        allOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires as the list nears its end, but not when page 1 does not fill the screen.
        allOrderAdapter.getLoadMoreModule().setAutoLoadMore(true);
        allOrderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initRecyClerView(){
        swipeRefreshLayout = findView(R.id.wrl_id);
        allOrderAdapter = new AllOrderAdapter(R.layout.item_myorder_layout,listMyOrder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.color_f7f7f7)));
        recyclerView.setAdapter(allOrderAdapter);
        allOrderAdapter.setOnItemClickListener(this);
        // initRefreshLayout runs after this and sets its own colour scheme, which replaces this
        // one.
        swipeRefreshLayout.setColorSchemeColors (getResources().getColor(R.color.colorAccent));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_order_layout;
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors (Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void initViewModel(){
        // Observers use the view lifecycle owner, so they stop receiving updates once the
        // fragment's view is destroyed.
        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        shopOrderViewModel.getmMyOrdersResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<MyOrdersBean>>>() {
            @Override
            public void onChanged(Resource<List<MyOrdersBean>> listResource) {
                // Handles any non-loading reply that carries data, including an ERROR that still
                // has data.
                if(listResource.status !=Status.LOADING && listResource.data != null){
                    listMyOrder = listResource.data;
                    Log.e("Order===== ","list Order====="+listMyOrder.size());
                    swipeRefreshLayout.setRefreshing(false);
                    // Re-enables the load-more that refresh switched off before the request.
                    allOrderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces all rows; later pages are appended to them.
                    if (pageInfo.isFirstPage()){
                        allOrderAdapter.setList(listMyOrder);
                    }else {
                        allOrderAdapter.addData(listMyOrder);
                    }


                    // A short page marks the end: with PAGE_SIZE 10, a page of 10 calls
                    // loadMoreComplete and allows another load, while a page of 4 calls
                    // loadMoreEnd.
                    if (listMyOrder != null &&
                            listMyOrder.size() < PAGE_SIZE) {
                        allOrderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        allOrderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advanced after every delivered page, so the next loadMore asks for the
                    // following page, e.g. 1 becomes 2.
                    pageInfo.nextPage();

                }
                // An error without data stops the spinner and marks the load as failed; both error
                // cases show the message.
                if (listResource.status == Status.ERROR) {
                    if (listResource.data == null) {
                        swipeRefreshLayout.setRefreshing(false);
                        allOrderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        allOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    ToastUtils.showToast(listResource.message);
                }
                // Runs on every emission, including LOADING, so the empty view follows the
                // adapter's current rows.
                showEmptyView();
            }
        });

        // This observer and the confirm-receipt one are tied to the view lifecycle, like the
        // others.
        shopOrderViewModel.getmCancelOrderResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> resultResource) {
                // A successful cancel reloads from page 1 so the changed order shows its new
                // state.
                if (resultResource.status == Status.SUCCESS){
                    refresh();
                }
                if (resultResource.status == Status.ERROR) {
                    ToastUtils.showToast(resultResource.message);
                }
            }
        });
        shopOrderViewModel.getmConfirmreceiptResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> resultResource) {
                if (resultResource.status == Status.SUCCESS){
                    refresh();
                }
                if (resultResource.status == Status.ERROR) {
                    ToastUtils.showToast(resultResource.message);
                }
            }
        });
        shopOrderViewModel.getmDeleteOrderResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> resultResource) {
                if (resultResource.status == Status.SUCCESS){
                    refresh();
                }
                if (resultResource.status == Status.ERROR) {
                    ToastUtils.showToast(resultResource.message);
                }
            }
        });
    }

    /**
     * Requests pageInfo.page as it stands, which the orders observer has already advanced past the
     * last page shown.
     */
    private void loadMore() {
        request();
    }

    private void refresh() {
        // Load-more stays off while page 1 is reloading, so scrolling cannot request a page from
        // the old paging; the observer turns it back on.
        allOrderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request(){
        // The page number and page size are sent as strings.
        shopOrderViewModel.getBuyerOders(orderNumber,orderStatus, String.valueOf(pageInfo.page), String.valueOf(pageInfo.pageSize));
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's current rows, not listMyOrder, which holds only the
        // last page.
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("onItemClick","  ====== orderNumber=== "+orderNumber);
        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(),orderNumber);
    }

    @Override
    public void cancelOrder(int position) {
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("cancelOrder","  ====== orderNumber=== "+orderNumber);
        // The ViewModel is called only from the positive button; the negative button just closes
        // the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage("是否取消订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shopOrderViewModel.cancelOrder(orderNumber);
                            }
                        }
                )
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void confirmPay(int position) {
        // Reads the order number and creation time from the tapped row and hands them to
        // PayActivity.
        if (allOrderAdapter != null) {
            MyOrdersBean bean = allOrderAdapter.getData().get(position);
            String orderNumber = bean.getOrderNumber();
            Log.e("confirmPay", "  ====== orderNumber=== " + orderNumber);
            // PayActivity takes a list of order numbers; here it holds just this one.
            ArrayList<String> listData = new ArrayList<>();
            listData.add(orderNumber);
            PayActivity.goToPayActivity(getActivity(), listData, bean.getCreateTime());

        }
    }

    @Override
    public void logistics(int position) {
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("logistics"," logistics ====== orderNumber=== "+orderNumber);
        LogisticsActivity.gotoLogisticsActivity(getActivity(),orderNumber);
    }

    @Override
    public void requestRefund(int position){
        MyOrdersBean bean = allOrderAdapter.getData().get(position);
        String orderNumber = bean.getOrderNumber();
        ArrayList<MyOrdersBean.DetailsBean> list = new ArrayList<>();
        // The cast succeeds only when getDetails returns an ArrayList instance at runtime;
        // otherwise a ClassCastException is thrown.
        if (bean != null) {
            list = (ArrayList<MyOrdersBean.DetailsBean>) bean.getDetails();
        }
        Log.e("requestRefund"," requestRefund ====== orderNumber=== "+orderNumber);
        OrderRefundActivity.goToOrderRefundActivity(getActivity(),bean,list);
    }
    @Override
    public void toToEvaluation(int position){
        // Opens the same order details screen as onItemClick, using only the order number.
        MyOrdersBean bean = allOrderAdapter.getData().get(position);
        ArrayList<MyOrdersBean.DetailsBean> list = new ArrayList<>();
        if (bean != null) {
            list = (ArrayList<MyOrdersBean.DetailsBean>) bean.getDetails();
        }
        String orderNumber = bean.getOrderNumber();
        Log.e("toToEvaluation","  ====== orderNumber=== "+orderNumber);
        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(),orderNumber);
    }
    @Override
    public void toGoRefundDetails(int position){
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("toGoRefundDetails","  ====== orderNumber=== "+orderNumber);
        OrderRefundDetailsActivity.goToOrderRefundDetailsActivity(getActivity(),orderNumber);
    }

    @Override
    public void confirmReceipt(int position) {
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("cancelOrder","  ====== orderNumber=== "+orderNumber);
        // Confirm-receipt dialog: the positive button calls confirmreceipt, and the receipt
        // observer refreshes the list on success.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage("是否确认已经收到宝贝？确认收货后不许退款")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shopOrderViewModel.confirmreceipt(orderNumber);

                            }
                        }
                )
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void deleteOrder(int position) {
        String orderNumber = allOrderAdapter.getData().get(position).getOrderNumber();
        Log.e("cancelOrder","  ====== orderNumber=== "+orderNumber);
        // Delete dialog: the positive button calls deleteOrder, and the delete observer refreshes
        // the list on success.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage("是否确定要删除订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shopOrderViewModel.deleteOrder(orderNumber);

                            }
                        }
                )
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * One-based page counter shared by request, the orders observer and refresh; pageSize is fixed
     * at PAGE_SIZE.
     */
    class PageInfo {

        int page = 1;

        int pageSize = PAGE_SIZE;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page = page + 1;
        }

        void reset() {
            page = 1;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from the pay, detail or refund screens
        // shows current order states.
        refresh();
    }

    private void showEmptyView() {
        // Hidden first, then shown only when the adapter exists and has no rows.
        LinearLayout llEmptyLayout = findView(R.id.ll_empty_id);
        llEmptyLayout.setVisibility(View.GONE);
        if (allOrderAdapter != null) {
            if (allOrderAdapter.getData().size() <= 0) {
                llEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                llEmptyLayout.setVisibility(View.GONE);
            }
        }
    }

}
