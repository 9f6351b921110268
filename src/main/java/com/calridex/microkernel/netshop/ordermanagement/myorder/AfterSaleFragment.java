/*
 * Shows the buyer's after-sale orders as a paged list with pull-to-refresh and load-more at the
 * end. Requests go through ShopOrderViewModel, with the page counter held in PageInfo. The
 * paged-orders observer replaces the list for page 1 or appends later pages, tells the load-more
 * module whether more pages remain, and advances the page. Refresh resets the counter to page 1
 * and runs on each resume, on a swipe and after a successful delete. Row clicks open order or
 * refund details, and delete asks for confirmation before calling the view model.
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
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity;
import com.calridex.microkernel.netshop.ordermanagement.refund.OrderRefundDetailsActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends BaseFragment implements AfterSaleAdapter.OnItemClickListener {

    private ShopOrderViewModel afterSaleViewModel;

    private RecyclerView recyclerView;
    private AfterSaleAdapter afterSaleAdapter;
    /**
     * The list is first handed to the adapter; the observer later rebinds it to each received
     * page, so it holds the last page, not the whole list.
     */
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;
    private String orderNumber = "";
    /**
     * Both filters are sent unchanged with every request.
     */
    private String orderStatus = "5";

    /**
     * Holds the next page to request. Requests send pageInfo.pageSize, but the end check compares
     * against PAGE_SIZE, so changing only one of them changes when loading stops.
     */
    private PageInfo pageInfo = new PageInfo();
    private static final int PAGE_SIZE = 10;


    @Override
    public void cancelOrder(int position) {
    }

    @Override
    public void confirmPay(int position) {
    }

    @Override
    public void refundDetails(int position) {
        // The position comes from the adapter's view holder and indexes the adapter's current
        // data, not listMyOrder.
        String LocalOrderNumber = afterSaleAdapter.getData().get(position).getOrderNumber();
        Log.e("toGoRefundDetails", "  ====== orderNumber=== " + LocalOrderNumber);
        OrderRefundDetailsActivity.goToOrderRefundDetailsActivity(getActivity(), LocalOrderNumber);
    }

    @Override
    public void deleteOrder(int position) {
        String LocalOrderNumber = afterSaleAdapter.getData().get(position).getOrderNumber();
        Log.e("cancelOrder", "  ====== orderNumber=== " + LocalOrderNumber);
        // Nothing is deleted until the positive button is pressed. The delete result arrives
        // through the observer set in onActivityCreated, which refreshes the list on success.
        new AlertDialog.Builder(getContext())
                .setMessage("是否确定要删除订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        afterSaleViewModel.deleteOrder(LocalOrderNumber);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }


    /**
     * 初始化RecyclerView
     */
    public void initRecyClerView() {
        // The refresh layout is looked up here, so initRefreshLayout must run after this method,
        // and onInitView must already have set recyclerView.
        swipeRefreshLayout = findView(R.id.wrl_id);
        afterSaleAdapter = new AfterSaleAdapter(R.layout.item_myorder_layout, listMyOrder);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.color_f7f7f7)));
        recyclerView.setAdapter(afterSaleAdapter);
        // Registers the fragment as the listener for row and button clicks.
        afterSaleAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("Fragment", "onActivityCreated==========");
        // The view model is scoped to this fragment, and both observers are tied to the view
        // lifecycle. refresh calls the view model, so onResume relies on this method having run
        // first.
        afterSaleViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);

        afterSaleViewModel.getmMyOrdersResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<MyOrdersBean>>>() {
            @Override
            public void onChanged(Resource<List<MyOrdersBean>> listResource) {
                // A non-loading result with data applies one page. For example, page 1 returning
                // 10 orders replaces the list, marks load-more complete and moves to page 2; page
                // 2 returning 4 orders appends them, ends load-more and moves to page 3.
                if (listResource.status != Status.LOADING) {
                    if (listResource.data != null) {
                        listMyOrder = listResource.data;
                        Log.e("afterSale===== ", "afterSaleList=====" + listMyOrder.size());
                        swipeRefreshLayout.setRefreshing(false);
                        // Re-enables load-more, which refresh switched off while page 1 was
                        // pending.
                        afterSaleAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (pageInfo.isFirstPage()) {
                            afterSaleAdapter.setList(listMyOrder);
                        } else {
                            afterSaleAdapter.addData(listMyOrder);
                        }
                        if (listMyOrder != null && listMyOrder.size() < PAGE_SIZE) {
                            afterSaleAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            afterSaleAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        pageInfo.nextPage();
                    }
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                    // An error with no data stops the spinner and marks load-more as failed; the
                    // page counter is not advanced, so the next load asks for the same page.
                    if (listResource.data == null) {
                        swipeRefreshLayout.setRefreshing(false);
                        afterSaleAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        afterSaleAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }

                // Runs for every status, including loading, so the empty view follows the
                // adapter's current row count.
                showEmptyView();
            }
        });

        //删除订单
        afterSaleViewModel.getmDeleteOrderResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    refresh();
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
    }


    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Order matters: the recycler view is found first, initRecyClerView then creates the
        // adapter and finds the refresh layout, and the two setup calls after it use both.
        recyclerView = findView(R.id.rv_id);
        initRecyClerView();
        initRefreshLayout();
        initLoadMore();
    }


    @Override
    public void onItemClick(int position) {
        //查看订单详情
        String LocalOrderNumber = afterSaleAdapter.getData().get(position).getOrderNumber();
        Log.e("onItemClick", "  ====== orderNumber=== " + LocalOrderNumber);
        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(), LocalOrderNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes.
        refresh();
        Log.e("Fragment", "onResume==========");
    }


    /**
     * 初始化刷新的东西
     */
    private void initRefreshLayout() {
        //设置刷新旋转颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();

            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        request();
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Load-more is switched off and the page reset before the request, so a scroll cannot
        // fetch a later page while page 1 is loading; the observer switches load-more back on.
        afterSaleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request() {
        // Page and size are sent as strings, and the result arrives through getmMyOrdersResult
        // rather than as a return value.
        afterSaleViewModel.getBuyerOders(orderNumber, orderStatus, String.valueOf(pageInfo.page), String.valueOf(pageInfo.pageSize));
    }


    /**
     * 初始化recyclerview的loadmore监听
     */
    private void initLoadMore() {
        afterSaleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load-more calls the listener when the end of the list is reached. With the
        // not-full-page option off, a first page that does not fill the screen does not start
        // another load.
        afterSaleAdapter.getLoadMoreModule().setAutoLoadMore(true);
        afterSaleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void showEmptyView() {
        // The empty view is hidden first, then shown only when the adapter has no rows.
        LinearLayout linearLayout = findView(R.id.ll_empty_id);
        linearLayout.setVisibility(View.GONE);
        if (afterSaleAdapter != null) {
            if (afterSaleAdapter.getData().size() <= 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_aftersale_layout;
    }

    /**
     * page is 1-based: reset sets it to 1, and nextPage runs after each page that arrives with
     * data, so page then names the next page to request.
     */
    class PageInfo {
        int page = 1;
        int pageSize = 10;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            this.page++;
        }

        void reset() {
            this.page = 1;
        }
    }

}
