/*
 * Builds a seller's shop screen from the result streams of MerchantShopViewModel. The shop info
 * fills the header and the follow state. Each product page goes through ListResultUtil.showPageIn,
 * which applies it to the swipe layout, the grid adapter and the empty view, given the shared
 * pageInfo. Pull-to-refresh resets pageInfo before loading, while the adapter's load-more hook
 * loads with pageInfo as it stands. Follow and unfollow go to the server, and the button changes
 * only when the add or delete call reports success.
 */
package com.calridex.microkernel.netshop.merchantshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityMerchantshopLayoutBinding;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * A seller's shop page, opened with the shop id (extra "shopId"): the shop's logo, name, description
 * and address, follow/unfollow, its customer service chat, and the products it has on sale (pulled to
 * refresh, paged as the list scrolls); a tap opens the product.
 */
public class MerchantShopActivity extends BaseActivity {

    private ActivityMerchantshopLayoutBinding binding;
    private MerchantShopViewModel merchantShopViewModel;
    /**
     * Read once from the intent; the shop, follow and product requests all use it.
     */
    private String shopId;
    /**
     * Null until the shop info arrives, and the customer service tap does nothing until then.
     */
    private ShopInfoBean shopInfo;
    /**
     * Starts false, so a tap before the shop info has loaded sends a follow request; it changes
     * only through showFav.
     */
    private boolean isFav;
    /**
     * Paging state shared by refresh, loadProducts and the list observer; its category and keyword
     * go with every product request.
     */
    private final MallPageInfo pageInfo = new MallPageInfo();
    private final ProductAdapter adapter = new ProductAdapter();

    /**
     * Implementing LoadMoreModule makes getLoadMoreModule available, which the activity uses to
     * hook loading the next page.
     */
    static class ProductAdapter extends BaseQuickAdapter<SearchProductBean, BaseViewHolder> implements LoadMoreModule {
        ProductAdapter() {
            super(R.layout.item_merchantshop_layout, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SearchProductBean bean) {
            ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.iv_sku_id), bean.getImgUrl());
            holder.setText(R.id.tv_title_id, bean.getTitle());
            // The price is shown as a yen sign, a space and the formatted number.
            holder.setText(R.id.tv_sku_price_id, "¥ " + BigDecimalUtil.bigDecimaformatDouble(bean.getPrice()));
            // Each bind attaches a listener for its own row that opens that product by its id.
            holder.itemView.setOnClickListener(v ->
                    ProductDetailsActivity.gotoProductDetailsActivity(v.getContext(), bean.getProductId()));
        }
    }

    public static void goToMerchantShopActivity(Context context, String shopId) {
        Intent intent = new Intent(context, MerchantShopActivity.class);
        intent.putExtra("shopId", shopId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantshopLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shopId = getIntent().getStringExtra("shopId");
        binding.ivBackId.setOnClickListener(v -> finish());
        binding.rvId.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvId.setAdapter(adapter);
        // Load-more calls loadProducts without a reset, so it requests whatever page pageInfo
        // holds at that moment.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadProducts);
        binding.wrlId.setOnRefreshListener(this::refresh);
        // The lambda reads merchantShopViewModel when tapped, by which time the model has been set
        // below; the call made depends on the last confirmed follow state.
        binding.tvIsFavId.setOnClickListener(v -> {
            if (isFav) {
                merchantShopViewModel.postMineFavShopDel(shopId);
            } else {
                merchantShopViewModel.postMineFavShopAdd(shopId);
            }
        });
        binding.tvCustomerId.setOnClickListener(v -> {
            if (shopInfo != null) {
                IMManager.startCustomerPrivateChat(this, shopInfo.getCustomer());
            }
        });

        merchantShopViewModel = new ViewModelProvider(this).get(MerchantShopViewModel.class);
        merchantShopViewModel.getmShopInfoResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                shopInfo = resource.data;
                ImageLoadManager.INSTANCE.loadImage(binding.imgMerId, shopInfo.getLogoUrl());
                binding.tvShopNameId.setText(shopInfo.getShopName());
                binding.tvShopDescId.setText(shopInfo.getShopDesc());
                // The parts are joined with no separator, province first and street address last.
                binding.tvShopadrsId.setText(shopInfo.getProvince() + shopInfo.getCity() + shopInfo.getDistrict() + shopInfo.getAddress());
                // The server's follow flag sets the button and replaces the starting not-followed
                // state.
                showFav(shopInfo.isFav());
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        merchantShopViewModel.getmFavShopAddResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                showFav(true);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        merchantShopViewModel.getmFavShopDelResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                showFav(false);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        // One observer handles every product page, whether it came from a refresh or a load-more,
        // and receives pageInfo for the paging state.
        merchantShopViewModel.getmOnlineProductsResult().observe(this, ListResultUtil.showPageIn(binding.wrlId, adapter, binding.llEmptyId.getRoot(), pageInfo));
        merchantShopViewModel.getShopInfo(shopId);
        // The first product page loads through the same path as a pull-to-refresh.
        refresh();
    }

    private void refresh() {
        // The reset comes first, so the request uses pageInfo's initial state rather than the page
        // reached by scrolling.
        pageInfo.reset();
        loadProducts();
    }

    private void loadProducts() {
        merchantShopViewModel.postShopOnlineProducts(shopId, pageInfo.categoryId, pageInfo.keyword,
                String.valueOf(pageInfo.page), String.valueOf(pageInfo.pageSize));
    }

    private void showFav(boolean fav) {
        isFav = fav;
        // The state and the label are set together, so the next tap sends the opposite request to
        // the one the label implies.
        binding.tvIsFavId.setText(fav ? "已关注" : "+ 关注");
    }
}
