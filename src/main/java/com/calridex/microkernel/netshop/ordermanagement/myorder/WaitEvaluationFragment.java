/*
 * Shows the buyer's orders, fetched with status filter "4", in a paged list with pull-to-refresh.
 * Both a row tap and the row's evaluation button open that order's details. List requests go
 * through ShopOrderViewModel, and its orders LiveData feeds one observer. That observer replaces
 * the rows for page 1, appends later pages, then ends or continues load-more according to the
 * page's size. PageInfo is the page counter shared by refresh, load-more and that observer; each
 * swipe and each onResume starts again from page 1.
 */
package com.calridex.microkernel.netshop.ordermanagement.myorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class WaitEvaluationFragment extends BaseFragment implements WaitEvaluationAdapter.OnItemClickListener {
    /**
     * Fewer rows than this mark the last page. It equals PageInfo.pageSize, which is the size
     * requested, so keep the two in step.
     */
    private static final int PAGE_SIZE = 10;

    private RecyclerView recyclerView;
    private WaitEvaluationAdapter waitEvaluationAdapter;
    private ShopOrderViewModel evaluationViewModel;

    private PageInfo pageInfo = new PageInfo();
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private String orderNumber = "";
    /**
     * Status filter sent with every list request. The adapter shows its evaluation button only for
     * orders whose status is 3.
     */
    private String  orderStatus = "4";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_waitevaluation_layout;
    }

    /**
     * Page counter: 1 at start and after reset, and incremented by the observer after each page is
     * applied.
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
     * Load-more runs on its own near the end of the list, but not while the rows do not fill the
     * screen.
     */
    private void initLoadMore() {
        waitEvaluationAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        waitEvaluationAdapter.getLoadMoreModule().setAutoLoadMore(true);
        waitEvaluationAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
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
     * Disables load-more before resetting the page, so no later-page request can start until the
     * page-1 response turns it back on.
     */
    private void refresh() {
        waitEvaluationAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }


    /**
     * The page and size are read from PageInfo at call time. A response without data leaves the
     * page unchanged, so the next request asks for it again.
     */
    private void request() {
        evaluationViewModel.getBuyerOders(orderNumber,orderStatus, String.valueOf(pageInfo.page),String.valueOf(pageInfo.pageSize));
    }

    /**
     * Runs after every emission; the placeholder is visible only when the adapter holds no rows.
     */
    private void showEmptyView() {
        LinearLayout emptyView = findView(R.id.ll_empty_id);
        emptyView.setVisibility(View.GONE);
        if (waitEvaluationAdapter != null) {
            if (waitEvaluationAdapter.getData().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void gotoEvaluation(int position) {


        MyOrdersBean evaluationOrder = waitEvaluationAdapter.getData().get(position);
        List<MyOrdersBean.DetailsBean> list = new ArrayList<>();
        if (evaluationOrder != null) {
            ArrayList<MyOrdersBean.DetailsBean> detailsBeans = (ArrayList<MyOrdersBean.DetailsBean>) evaluationOrder.getDetails();
        }

        String orderNoID = evaluationOrder.getOrderNumber();
        Log.e("toToEvaluation","  ====== orderNumber=== " + orderNoID  );
        OrderDetailsActivity.goToOrderDetailsActivity(getActivity(),orderNoID);



    }


    /**
     * Looks up its own views and builds the adapter around listMyOrder. initRefreshLayout and
     * initLoadMore use the swipeRefreshLayout and adapter set here, so this must run first.
     */
    public void initRecyClerView() {
        recyclerView = findView(R.id.rv_id);
        swipeRefreshLayout = findView(R.id.wrl_id);
        waitEvaluationAdapter = new WaitEvaluationAdapter(R.layout.item_myorder_layout, listMyOrder);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 30, this.getResources().getColor(R.color.color_f7f7f7)));
        recyclerView.setAdapter(waitEvaluationAdapter);


        waitEvaluationAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        evaluationViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);

        evaluationViewModel.getmMyOrdersResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<MyOrdersBean>>>() {
            @Override
            public void onChanged(Resource<List<MyOrdersBean>> listResource) {
                // Only non-LOADING emissions touch the list; non-null data is applied even when
                // the status is ERROR.
                if (listResource.status != Status.LOADING) {
                    if (listResource.data != null) {
                        listMyOrder = listResource.data;
                        Log.e("waitEvaluation===== ", "waitEvaluationList=====" + listMyOrder.size());
                        swipeRefreshLayout.setRefreshing(false);
                        waitEvaluationAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Example: a refresh sets page 1. A response with 10 orders replaces the
                        // rows, calls loadMoreComplete and moves to page 2. A page-2 response with
                        // 6 orders is then appended, loadMoreEnd stops further loading, and page
                        // becomes 3.
                        if (pageInfo.isFirstPage()) {
                            waitEvaluationAdapter.setList(listMyOrder);
                        } else {
                            waitEvaluationAdapter.addData(listMyOrder);
                        }
                        if (listMyOrder != null && listMyOrder.size() < PAGE_SIZE) {
                            waitEvaluationAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            waitEvaluationAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        pageInfo.nextPage();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        waitEvaluationAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        waitEvaluationAdapter.getLoadMoreModule().loadMoreFail();
                    }

                }

                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
                showEmptyView();
            }
        });

    }


    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        initRecyClerView();
        initRefreshLayout();
        initLoadMore();


    }


    @Override
    public void onItemClick(int position) {

        MyOrdersBean ordersBean = waitEvaluationAdapter.getData().get(position);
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
