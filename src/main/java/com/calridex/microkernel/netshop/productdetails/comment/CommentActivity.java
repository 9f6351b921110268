/*
 * Loads comment pages through CommentViewModel into a quick adapter with a load-more module.
 * refresh resets the page to 1, and load asks for the current page and type, both sent as strings.
 * A single observer decides from page whether to replace or append, then advances page. Tapping a
 * different type tag or pulling down restarts from page 1, and reaching the list's end loads the
 * next page.
 */
package com.calridex.microkernel.netshop.productdetails.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityCommentLayoutBinding;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.CommentViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All comments of one product (extra "productId"), of the type picked in the tag row (all, good,
 * medium, bad, with pictures: types 0 to 4), pulled to refresh and paged as the list scrolls.
 */
public class CommentActivity extends BaseActivity {
    /**
     * A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private static final String[] TYPES = {"全部", "好评", "中评", "差评", "有图"};

    private ActivityCommentLayoutBinding binding;
    private CommentViewModel commentViewModel;
    private CommentAdapter adapter;
    private String productId;
    /**
     * Index of the picked tag, sent as the comment type. Its initial value of 0 matches the tag
     * preselected below.
     */
    private int type;
    /**
     * Next page to request. refresh sets it to 1, and it advances only after a successful page
     * arrives.
     */
    private int page = 1;

    public static void gotCommentActivity(Context context, String productId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivProlistBackId.setOnClickListener(v -> finish());
        productId = getIntent().getStringExtra("productId");
        adapter = new CommentAdapter(R.layout.item_comment_layout, new ArrayList<>(), this);
        binding.rvCommentId.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCommentId.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::load);
        binding.wrlId.setOnRefreshListener(this::refresh);

        TagAdapter<String> types = new TagAdapter<String>(Arrays.asList(TYPES)) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_comment_type_color_layout, parent, false);
                tag.setText(name);
                return tag;
            }
        };
        // Marks the first tag as picked to match the initial type of 0.
        types.setSelectedList(0);
        binding.flCommentTypeId.setAdapter(types);
        binding.flCommentTypeId.setOnTagClickListener((view, position, parent) -> {
            // A tap on the tag already picked does nothing, so the same list is not fetched again.
            if (position != type) {
                type = position;
                refresh();
            }
        });

        commentViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        commentViewModel.getProductCommentResult().observe(this, resource -> {
            // Loading states are skipped, so the refresh spinner keeps turning until a final
            // result arrives.
            if (resource.isLoading()) {
                return;
            }
            binding.wrlId.setRefreshing(false);
            if (resource.isSuccess() && resource.data != null && resource.data.getComments() != null) {
                // page still holds the page just requested, because it advances only below. Page 1
                // replaces the list and any later page is appended.
                if (page == 1) {
                    adapter.setList(resource.data.getComments());
                } else {
                    adapter.addData(resource.data.getComments());
                }
                // For example, 7 comments on a page of 10 end the paging. Exactly 10 leave it
                // open, and the next load may come back short and end it then.
                if (resource.data.getComments().size() < PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // After page 1 arrives, page becomes 2, so the next load-more asks for page 2.
                page++;
                // The empty view shows only when the adapter holds no comment after this result,
                // for example a type with no comments.
                binding.llEmptyId.getRoot().setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else if (resource.isError()) {
                // page is not advanced on an error, so retrying the load asks for the same page
                // again.
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showToast(resource.message);
            }
        });
        refresh();
    }

    private void refresh() {
        page = 1;
        load();
    }

    private void load() {
        commentViewModel.getProductCommentData(productId, String.valueOf(type), String.valueOf(page), String.valueOf(PAGE_SIZE));
    }
}
