/*
 * Requests the first page of browsed products from MerchantShopViewModel and shows the answer
 * through an observer from ListResultUtil.showIn that fills the adapter, the refresh layout and
 * the empty view. The same activity-scoped ViewModel reports when the history was cleared, and
 * that triggers another load. Pull-to-refresh calls the same load.
 */
package com.calridex.microkernel.netshop.browshistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * The mall tab of the browse history (LiveViewHistoryActivity): the products the user looked at,
 * newest first; a tap opens the product. The host's "clear" empties the list through the same
 * MerchantShopViewModel, after which the list is loaded again.
 */
public class BrowsHistoryFragment extends BaseFragment {
    /**
     * Each load asks for page "1" with this size, so at most 50 entries are requested per load.
     */
    private static final String PAGE_SIZE = "50";

    private SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private final BaseQuickAdapter<BrowsHistoryBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<BrowsHistoryBean, BaseViewHolder>(R.layout.item_browshistory_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, BrowsHistoryBean bean) {
                    ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.iv_sku_id), bean.getImgUrl());
                    holder.setText(R.id.tv_title_id, bean.getTitle());
                    // The price goes through BigDecimalUtil for display and gets a "¥ " prefix.
                    holder.setText(R.id.tv_sku_price_id, "¥ " + BigDecimalUtil.bigDecimaformatDouble(bean.getPrice()));
                    holder.setText(R.id.tv_time_id, bean.getBrowseTime());
                    holder.itemView.setOnClickListener(v ->
                            ProductDetailsActivity.gotoProductDetailsActivity(getContext(), bean.getProductId()));
                }
            };
    private MerchantShopViewModel merchantShopViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_browshistory;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        RecyclerView recyclerView = findView(R.id.rv_id);
        refreshLayout = findView(R.id.wrl_id);
        emptyView = findView(R.id.ll_empty_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the same first page; it does not append more.
        refreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    protected void onInitViewModel() {
        // Scoped to the activity, so a clear started by the host and this fragment's history list
        // go through the same ViewModel instance.
        merchantShopViewModel = new ViewModelProvider(requireActivity()).get(MerchantShopViewModel.class);
        // refreshLayout and emptyView are captured here, so onInitView must already have set them
        // when this runs.
        merchantShopViewModel.getmBrowsHistoryResult().observe(getViewLifecycleOwner(), ListResultUtil.showIn(refreshLayout, adapter, emptyView));
        merchantShopViewModel.getmClearBrowseResult().observe(getViewLifecycleOwner(), resource -> {
            // Only a successful clear reloads; a failed clear leaves the list as it was.
            if (resource.isSuccess()) {
                load();
            }
        });
        // The first load comes after both observers are registered.
        load();
    }

    private void load() {
        merchantShopViewModel.getMineBorowseList("1", PAGE_SIZE);
    }
}
