package com.calridex.microkernel.netshop.productlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityProductlistLayoutBinding;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopSearchViewModel;

import java.util.ArrayList;

/**
 * The product list of one category (extra "cid"; empty for all products), through the mall's
 * product search (mall/product/search with the category), sorted by the tabs (complex, sales,
 * price up or down) and paged as it scrolls; pulled to refresh, a tap opens the product. The
 * category box opens the category tree over the list, where a category opens its own list.
 */
public class ProductListActivity extends BaseActivity {
    private ActivityProductlistLayoutBinding binding;
    private ShopSearchViewModel shopSearchViewModel;
    private final ProductAdapter adapter = new ProductAdapter(R.layout.item_shop_emall_layout, new ArrayList<>());
    private final MallPageInfo pageInfo = new MallPageInfo();

    public static void goToProductListActivity(Context context, String cid) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("cid", cid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductlistLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivProlistBackId.setOnClickListener(v -> finish());
        pageInfo.categoryId = getIntent().getStringExtra("cid");
        binding.rvProductlistId.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvProductlistId.setAdapter(adapter);
        adapter.setOnItemClckListener(position ->
                ProductDetailsActivity.gotoProductDetailsActivity(this, adapter.getData().get(position).getProductId()));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::load);
        binding.wrlId.setOnRefreshListener(this::refresh);
        ListResultUtil.joinSortTabs(binding.tlFilterId, pageInfo, this::refresh);
        ListResultUtil.joinCategoryDrop(this, binding.cbCat, binding.catContainer);

        shopSearchViewModel = new ViewModelProvider(this).get(ShopSearchViewModel.class);
        shopSearchViewModel.getSearchProductListResult().observe(this, ListResultUtil.showPageIn(binding.wrlId, adapter, binding.llEmptyId.getRoot(), pageInfo));
        refresh();
    }

    private void refresh() {
        pageInfo.page = 1;
        load();
    }

    private void load() {
        shopSearchViewModel.getSearchProductList(pageInfo.page, pageInfo.pageSize, pageInfo.keyword, pageInfo.categoryId, pageInfo.sortName, pageInfo.sort);
    }
}
