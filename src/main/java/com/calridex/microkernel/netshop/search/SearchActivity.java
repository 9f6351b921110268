package com.calridex.microkernel.netshop.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivitySearchLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.productlist.ProductAdapter;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopSearchViewModel;

import java.util.ArrayList;

/**
 * Product search of the mall (from the mall home's search bar): the typed words are searched
 * (mall/product/search, first page) when the search button or the keyboard's search key is pressed,
 * and the products found are shown under the search bar; a tap opens the product.
 */
public class SearchActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private ActivitySearchLayoutBinding binding;
    private ShopSearchViewModel shopSearchViewModel;
    private final ProductAdapter adapter = new ProductAdapter(R.layout.item_shop_emall_layout, new ArrayList<>());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivSearchBackId.setOnClickListener(v -> finish());

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        binding.contentId.addView(recyclerView);
        adapter.setOnItemClckListener(position ->
                ProductDetailsActivity.gotoProductDetailsActivity(this, adapter.getData().get(position).getProductId()));

        shopSearchViewModel = new ViewModelProvider(this).get(ShopSearchViewModel.class);
        shopSearchViewModel.getSearchProductListResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                adapter.setList(resource.data);
                binding.rlHistoryId.setVisibility(View.GONE);
                if (adapter.getData().isEmpty()) {
                    ToastUtils.showToast("没有找到相关商品");
                }
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });

        binding.btSeachbtId.setOnClickListener(v -> search());
        binding.editQuery.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = binding.editQuery.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("请输入搜索内容");
            return;
        }
        shopSearchViewModel.getSearchProductList(1, PAGE_SIZE, keyword, null, null, 0);
    }
}
