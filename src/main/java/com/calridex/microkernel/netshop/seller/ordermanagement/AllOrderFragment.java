/*
 * Lists the shop's orders in one state for a tab, 50 at a time starting from page 1, and reloads
 * on every resume and on pull-to-refresh. ListResultUtil draws the list result into the adapter,
 * the refresh spinner and the empty view. Each adapter callback maps a row position to its order
 * and opens the order, the ship form or the logistics screen.
 */
package com.calridex.microkernel.netshop.seller.ordermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;
import com.calridex.microkernel.netshop.logistics.LogisticsActivity;
import com.calridex.microkernel.netshop.seller.orderdetails.SellerOrderDetailsActivity;
import com.calridex.microkernel.netshop.seller.ordership.OrderShipActivity;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.viewmodel.shopviewmodel.SellerOrderViewModel;

import java.util.ArrayList;

/**
 * One tab of the seller's order management (SellerOrderMgtActivity): the shop's orders in the
 * tab's state ("0" all ... "5", mall/order/ShopOrders), pulled to refresh. A row opens the order;
 * shipping opens the ship form (OrderShipActivity); the logistics of a shipped order can be changed
 * there too or looked at.
 */
public class AllOrderFragment extends BaseFragment implements SellerAllOrderAdapter.OnItemClickListener {
    /**
     * Sent as text, like the page number "1" in load.
     */
    private static final String PAGE_SIZE = "50";

    private String orderStatus;
    private SellerOrderViewModel sellerOrderViewModel;
    private SellerAllOrderAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private View emptyView;

    /**
     * The framework re-creates fragments through the public no-argument constructor; this one
     * falls back to state "0".
     */
    public AllOrderFragment() {
        this("0");
    }

    public AllOrderFragment(String orderStatus) {
        // kept in the arguments, which the fragment manager hands back to a re-created tab
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", orderStatus);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seller_allorder_layout;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Read from the arguments rather than from a field set in the constructor, so a re-created
        // tab keeps its state.
        orderStatus = requireArguments().getString("orderStatus");
        RecyclerView recyclerView = findView(R.id.rv_id);
        refreshLayout = findView(R.id.wrl_id);
        emptyView = findView(R.id.ll_empty_id);
        adapter = new SellerAllOrderAdapter(R.layout.item_seller_order_layout, new ArrayList<>(), getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    protected void onInitViewModel() {
        sellerOrderViewModel = new ViewModelProvider(this).get(SellerOrderViewModel.class);
        // Bound to the view lifecycle, so the observer goes away with the view and a re-created
        // view registers a fresh one.
        sellerOrderViewModel.getmSellerOrdersResult().observe(getViewLifecycleOwner(), ListResultUtil.showIn(refreshLayout, adapter, emptyView));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab comes back, for example after the ship form closes, so a
        // shipped order changes or leaves the list.
        load();
    }

    private void load() {
        // Always asks for page 1; the first argument is sent as an empty string.
        sellerOrderViewModel.getSellerShopOrders("", orderStatus, "1", PAGE_SIZE);
    }

    private SellerShopOrdersBean order(int pos) {
        // Out-of-range positions, for example -1 or the list size, give null, and each caller then
        // does nothing.
        return pos >= 0 && pos < adapter.getData().size() ? adapter.getData().get(pos) : null;
    }

    @Override
    public void modifyExpress(int pos) {
        SellerShopOrdersBean order = order(pos);
        if (order != null) OrderShipActivity.start(requireContext(), order.getOrderNumber(), true);
    }

    @Override
    public void logistics(int pos) {
        SellerShopOrdersBean order = order(pos);
        if (order != null) LogisticsActivity.gotoLogisticsActivity(requireContext(), order.getOrderNumber());
    }

    @Override
    public void ship(int pos) {
        SellerShopOrdersBean order = order(pos);
        if (order != null) OrderShipActivity.start(requireContext(), order.getOrderNumber(), false);
    }

    /**
     * Refund handling, refund details and confirm all open the same order detail screen, which
     * shows the refund when the order is in after-sale.
     */
    @Override
    public void refundprocess(int pos) {
        onItemClick(pos);
    }

    @Override
    public void toGoRefundDetails(int pos) {
        onItemClick(pos);
    }

    @Override
    public void onItemClick(int pos) {
        SellerShopOrdersBean order = order(pos);
        if (order != null) SellerOrderDetailsActivity.goToOrderDetailsActivity(requireContext(), order.getOrderNumber());
    }

    @Override
    public void onConfirm(int pos) {
        onItemClick(pos);
    }
}
