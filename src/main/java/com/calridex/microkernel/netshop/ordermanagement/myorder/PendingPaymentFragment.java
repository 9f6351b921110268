/*
 * Shows the buyer's orders, fetched with status filter "1", in a paged list with pull-to-refresh.
 * Each row can open its details, go to payment, or cancel the order after a confirmation dialog.
 * Requests go through ShopOrderViewModel, and its orders LiveData feeds one observer. That
 * observer replaces the rows for the first page or appends later pages, then decides whether more
 * pages may follow. PageInfo holds the page counter shared by refresh, load-more and that
 * observer; a successful cancellation, a swipe and every onResume all restart from page 1.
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
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentFragment extends BaseFragment implements PendPayAdapter.OnItemClickListener {
    /**
     * A response with fewer rows than this is taken as the last page. It matches
     * PageInfo.pageSize, which is the size actually requested, so the two must change together.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Passed unchanged as the order-number argument of every list request.
     */
    private String orderNumber = "";

    /**
     * Status filter sent with every list request; the observer does not check the status of the
     * orders it gets back.
     */
    private String orderStatus="1";
    /**
     * Replaced by each response's page rather than accumulated; the adapter holds the full list of
     * rows.
     */
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;
    private PendPayAdapter pendPayAdapter;
    private ShopOrderViewModel pendPayViewModel;

    private PageInfo pageInfo = new PageInfo();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_pendingpay_layout;
    }

    /**
     * Load-more fires on its own as the user nears the end of the list. It does not fire while the
     * rows do not fill the screen, so a short first page does not at once request page 2.
     */
    private void initLoadMore() {
        pendPayAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        pendPayAdapter.getLoadMoreModule().setAutoLoadMore(true);
        pendPayAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initRefreshLayout() {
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

    /**
     * Load-more is switched off first so a scroll cannot send a request for a later page while the
     * page-1 request is pending. The observer turns it back on when the response arrives.
     */
    private void refresh() {
        pendPayAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }


    /**
     * Both refresh and load-more end here. The page sent is whatever PageInfo holds, and the
     * observer advances it only after a response that carries data.
     */
    private void request() {
        pendPayViewModel.getBuyerOders(orderNumber,orderStatus, String.valueOf(pageInfo.page),String.valueOf(pageInfo.pageSize));
    }

    /**
     * Page counter for paging: starts at 1, is advanced after each page is shown, and is reset by
     * refresh.
     */
    class PageInfo {
        int page = 1;
        int pageSize = 10;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page++;

        }

        void reset() {
            page = 1;
        }
    }

    /**
     * Shows the empty placeholder only when the adapter has no rows. Runs after every emission,
     * including LOADING ones.
     */
    private void showEmptyView() {
        LinearLayout emptyView = findView(R.id.ll_empty_id);
        emptyView.setVisibility(View.GONE);
        if (pendPayAdapter != null) {
            if (pendPayAdapter.getData().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void cancelOrder(int position) {

        MyOrdersBean ordersBean = pendPayAdapter.getData().get(position);
        String orderNo=ordersBean.getOrderNumber();

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage("是否取消订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        pendPayViewModel.cancelOrder(orderNo);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                    }
                }).create();
       dialog.show();

    }

    @Override
    public void confirmPay(int position) {

        if (pendPayAdapter != null) {
            MyOrdersBean ordersBean = pendPayAdapter.getData().get(position);
            String createTime= ordersBean.getCreateTime();
            String orderNoID = ordersBean.getOrderNumber();
            Log.e("confirmPay","  ====== orderNumber=== " + orderNoID  );
            ArrayList<String> list = new ArrayList<>();
            list.add(orderNoID);

            PayActivity.goToPayActivity(getActivity(),list,createTime);
        }
    }


    /**
     * Expects recyclerView to be set already; onInitView assigns it before calling this.
     */
    public void initRecyClerView() {

        swipeRefreshLayout = findView(R.id.wrl_id);
        pendPayAdapter = new PendPayAdapter(R.layout.item_myorder_layout, listMyOrder);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 30, this.getResources().getColor(R.color.color_f7f7f7)));
        recyclerView.setAdapter(pendPayAdapter);


        pendPayAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pendPayViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        pendPayViewModel.getmMyOrdersResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<MyOrdersBean>>>() {
            @Override
            public void onChanged(Resource<List<MyOrdersBean>> listResource) {

                // LOADING emissions change nothing but the empty view. In any other state,
                // non-null data is applied as a page even when the status is ERROR.
                if (listResource.status != Status.LOADING) {
                    if (listResource.data != null) {
                        listMyOrder = listResource.data;
                        Log.e("pendPay===== ", "list pendPay =====" + listMyOrder.size());
                        swipeRefreshLayout.setRefreshing(false);
                        pendPayAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // isFirstPage is checked before nextPage. Example: page 1 returns 10
                        // orders, so the rows are replaced, loadMoreComplete is called and page
                        // becomes 2. Scrolling then requests page 2, which returns 4 orders; they
                        // are appended, loadMoreEnd stops further loading and page becomes 3.
                        if (pageInfo.isFirstPage()) {
                            pendPayAdapter.setList(listMyOrder);
                        } else {
                            pendPayAdapter.addData(listMyOrder);
                        }
                        if (listMyOrder != null && listMyOrder.size() < PAGE_SIZE) {
                            pendPayAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            pendPayAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        pageInfo.nextPage();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        pendPayAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        pendPayAdapter.getLoadMoreModule().loadMoreFail();
                    }

                }

                // The error message is shown whether or not data came with it.
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
                showEmptyView();
            }
        });

        // This is observed with the view lifecycle as owner, so it is detached when the view is
        // destroyed.
        pendPayViewModel.getmCancelOrderResult().observe(getViewLifecycleOwner(), new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> bean) {

                // A successful cancellation fetches the list again from the first page.
                if (bean.status == Status.SUCCESS) {
                    refresh();
                }
                if (bean.status == Status.ERROR) {
                    ToastUtils.showToast(bean.message);
                }
            }
        });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Assigned before initRecyClerView, which uses it without looking it up.
        recyclerView = findView(R.id.rv_id);
        initRecyClerView();
        initRefreshLayout();
        initLoadMore();

    }


    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }


    @Override
    public void onItemClick(int position) {

        MyOrdersBean ordersBean = pendPayAdapter.getData().get(position);
        String orderNoID = ordersBean.getOrderNumber();
        Log.e("onItemClick","  ====== orderNumber=== " + orderNoID  );

        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(),orderNoID);
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();

    }

}
