/*
 * The result list is created in code and added to the content container, using ProductAdapter
 * without paging. One observer replaces the list with each result and hides the history. The
 * history lives in memory and is saved to SharedPreferences as a single newline-joined string on
 * every change through showHistory, which also rebuilds the tag row. onCreate reads it back once.
 * search trims the words, moves them to the front of the history, caps its length and asks the
 * view model for page one.
 */
package com.calridex.microkernel.netshop.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivitySearchLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.productlist.ProductAdapter;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopSearchViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Product search of the mall (from the mall home's search bar): the typed words are searched
 * (mall/product/search, first page) when the search button or the keyboard's search key is pressed,
 * and the products found are shown under the search bar; a tap opens the product. The words
 * searched before (newest first, at most 10) show as tags that search again, and can be cleared.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Results come as a single page of this size; no later page is ever requested.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Limit on the remembered words; the oldest is dropped when an eleventh is added.
     */
    private static final int HISTORY_SIZE = 10;

    private ActivitySearchLayoutBinding binding;
    private ShopSearchViewModel shopSearchViewModel;
    private final ProductAdapter adapter = new ProductAdapter(R.layout.item_shop_emall_layout, new ArrayList<>());
    /**
     * Newest first, with each word held at most once because a repeat search moves it to the
     * front.
     */
    private final List<String> history = new ArrayList<>();
    private SharedPreferences preferences;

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
            // A successful result replaces the whole list and hides the history row. A toast
            // reports when nothing was found.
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

        // With nothing saved, the default is empty and no words are added. Otherwise splitting on
        // newlines restores the saved order, newest first.
        preferences = getSharedPreferences("mall_search_history", MODE_PRIVATE);
        String saved = preferences.getString("words", "");
        if (!saved.isEmpty()) {
            history.addAll(Arrays.asList(saved.split("\n")));
        }
        showHistory();
        binding.flSearchRecordsId.setOnTagClickListener((view, position, parent) -> {
            // Puts the tapped word in the box and runs it through search, which also moves it to
            // the front of the history.
            binding.editQuery.setText(history.get(position));
            search();
        });
        binding.clearAllRecords.setOnClickListener(v -> {
            // Cleared in memory only; showHistory then saves the empty list and hides the history
            // row.
            history.clear();
            showHistory();
        });
        binding.btSeachbtId.setOnClickListener(v -> search());
        binding.editQuery.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled. Returning false leaves other actions
            // to their default handling.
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
        // Removing the word first keeps each word once. A word already third in the list moves to
        // the front instead of being added twice.
        history.remove(keyword);
        history.add(0, keyword);
        // At most one word exceeds the cap after the insert, so removing index 10 drops the
        // oldest. For example, 10 words plus a new one make 11, and the eleventh goes.
        if (history.size() > HISTORY_SIZE) {
            history.remove(HISTORY_SIZE);
        }
        showHistory();
        // Always page one, with no category or sort name and a sort of 0, so no earlier filter
        // narrows a search.
        shopSearchViewModel.getSearchProductList(1, PAGE_SIZE, keyword, null, null, 0);
    }

    /** Keeps the words searched and shows them as tags (the history row hidden while there are none). */
    private void showHistory() {
        // Saved on every call, including the first one from onCreate, which writes back what was
        // just read.
        preferences.edit().putString("words", TextUtils.join("\n", history)).apply();
        // The tag adapter gets a copy, so later changes to history do not alter the tags until
        // this runs again.
        binding.flSearchRecordsId.setAdapter(new TagAdapter<String>(new ArrayList<>(history)) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                tag.setText(word);
                return tag;
            }
        });
        // The row, its hint and the clear button hide together when the history is empty.
        int shown = history.isEmpty() ? View.GONE : View.VISIBLE;
        binding.llHistId.setVisibility(shown);
        binding.tvHistoryHint.setVisibility(shown);
        binding.clearAllRecords.setVisibility(shown);
    }
}
