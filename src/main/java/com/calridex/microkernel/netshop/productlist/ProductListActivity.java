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
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopSearchViewModel;

import java.util.ArrayList;

/**
 * The product list of one category (extra "cid"; empty for all products), through the mall's
 * product search (mall/product/search with the category); pulled to refresh, a tap opens the
 * product.
 */
public class ProductListActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private ActivityProductlistLayoutBinding binding;
    private ShopSearchViewModel shopSearchViewModel;
    private final ProductAdapter adapter = new ProductAdapter(R.layout.item_shop_emall_layout, new ArrayList<>());
    private String cid;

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
        cid = getIntent().getStringExtra("cid");
        binding.rvProductlistId.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvProductlistId.setAdapter(adapter);
        adapter.setOnItemClckListener(position ->
                ProductDetailsActivity.gotoProductDetailsActivity(this, adapter.getData().get(position).getProductId()));
        binding.wrlId.setOnRefreshListener(this::load);

        shopSearchViewModel = new ViewModelProvider(this).get(ShopSearchViewModel.class);
        shopSearchViewModel.getSearchProductListResult().observe(this, ListResultUtil.showIn(binding.wrlId, adapter, binding.llEmptyId.getRoot()));
        load();
    }

    private void load() {
        shopSearchViewModel.getSearchProductList(1, PAGE_SIZE, null, cid, null, 0);
    }
}
