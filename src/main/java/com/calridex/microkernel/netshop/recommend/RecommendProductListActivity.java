/*
 * The sort tabs, the category drop-down and the result observer all come from ListResultUtil,
 * built around this screen's pageInfo, adapter and views. The sort tabs call refresh, and
 * showCategory sets the category and refreshes. load hands the page and the whole pageInfo to
 * ShopHomeViewModel, so sort and category travel with every request.
 */
package com.calridex.microkernel.netshop.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityRecommendProductlistLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopHomeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * The mall's recommended products (mall/product/push_products), sorted by the tabs (complex, sales,
 * price up or down) and paged as it scrolls, pulled to refresh. The category
 * box opens the category tree over the list; a category picked there (RightChildAdapter calls
 * postNewCid when it sits in this screen) filters the list.
 */
public class RecommendProductListActivity extends BaseActivity {

    private ActivityRecommendProductlistLayoutBinding binding;
    private ShopHomeViewModel shopHomeViewModel;
    /**
     * Holds page, sort and category. It is shared with the sort tabs and the result observer,
     * changed by showCategory, and sent whole by load.
     */
    private final MallPageInfo pageInfo = new MallPageInfo();
    private final RecommendAdapter adapter = new RecommendAdapter();

    /**
     * Uses the same row layout as the product grid but binds ProductsPushBean. A tap opens the
     * product directly rather than going through a listener.
     */
    static class RecommendAdapter extends BaseQuickAdapter<ProductsPushBean, BaseViewHolder> implements LoadMoreModule {
        RecommendAdapter() {
            super(R.layout.item_shop_emall_layout, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ProductsPushBean bean) {
            ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.iv_shopimg_id), bean.getImgUrl());
            holder.setText(R.id.tv_title_id, bean.getTitle());
            // A null price shows empty text. Otherwise toPlainString avoids exponent notation, so
            // a value of 1E+2 shows as 100.
            holder.setText(R.id.tv_pric_id, bean.getPrice() == null ? "" : bean.getPrice().toPlainString());
            // Sales of zero or less leave the text empty.
            holder.setText(R.id.tv_sales, bean.getSales() > 0 ? String.format("已售%d件", bean.getSales()) : "");
            holder.itemView.setOnClickListener(v ->
                    ProductDetailsActivity.gotoProductDetailsActivity(v.getContext(), bean.getProductId()));
        }
    }

    public static void gotoRecomProdListActivity(Context context) {
        Intent intent = new Intent(context, RecommendProductListActivity.class);
        // Starting an activity from a context that is not an activity needs a new task. From an
        // activity, the screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A category picked in this screen's category tree: the list shows that category. */
    public static void postNewCid(Context context, String cid) {
        // Any other context is ignored, so a category picked in another screen's tree has no
        // effect here.
        if (context instanceof RecommendProductListActivity) {
            ((RecommendProductListActivity) context).showCategory(cid);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecommendProductlistLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivProlistBackId.setOnClickListener(v -> finish());
        binding.rvProductlistId.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvProductlistId.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::load);
        binding.wrlId.setOnRefreshListener(this::refresh);
        ListResultUtil.joinSortTabs(binding.tlFilterId, pageInfo, this::refresh);
        ListResultUtil.joinCategoryDrop(this, binding.cbCat, binding.catContainer);

        shopHomeViewModel = new ViewModelProvider(this).get(ShopHomeViewModel.class);
        shopHomeViewModel.getListProductsPushResult().observe(this, ListResultUtil.showPageIn(binding.wrlId, adapter, binding.llEmptyId.getRoot(), pageInfo));
        refresh();
    }

    private void showCategory(String cid) {
        pageInfo.categoryId = cid;
        // Unchecks the category box that opened the tree, then reloads the list with the new
        // category.
        binding.cbCat.setChecked(false);
        refresh();
    }

    private void refresh() {
        // Only the page is reset; the sort and category stay as picked.
        pageInfo.page = 1;
        load();
    }

    private void load() {
        // The page is passed on its own and also inside pageInfo, and both hold the same value
        // here.
        shopHomeViewModel.getListProducts(pageInfo.page, pageInfo);
    }
}
