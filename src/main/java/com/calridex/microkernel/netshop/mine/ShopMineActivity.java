/*
 * Fills the user's mall page from four view models, updating banners, order badges and two
 * favourite counters as each result arrives. A failed or empty result is ignored, and the views
 * keep their last values. The banners load once in onCreate, while the buyer's orders, followed
 * shops and favourite products load again on every onResume. Order badges come from counting
 * statuses in the returned order list in showOrderCounts. Each fixed tap target opens the buyer's
 * order list on a given tab or one of the seller screens.
 */
package com.calridex.microkernel.netshop.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.FragmentShopMineLayoutBinding;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.seller.myshop.MyShopActivity;
import com.calridex.microkernel.netshop.seller.ordermanagement.SellerOrderMgtActivity;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.seller.productmanagement.SellerProductMgtActivity;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.ui.main.banner.ShopHomeBannerAdapter;
import com.calridex.microkernel.utils.AdvertisementUtil;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopGoodsClollectionViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopHomeViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's "mine" page (from the me tab): the mall's banners, the buyer's orders, by state with
 * the count of each, the favourite shops and products counted, and the seller's own shop, its
 * products (upload, management) and its order management.
 */
public class ShopMineActivity extends BaseActivity {

    /** The buyer's order states the badges count, in their order (1 to pay, 4 to ship, 2 to receive, 3 to review); above 100 the refunds. */
    private static final int[] STATUS_BADGES = {1, 4, 2, 3};
    /**
     * Statuses strictly above this value count as after-sale; 100 itself falls in no badge.
     */
    private static final int STATUS_AFTER_SALE = 100;
    /**
     * Sent as the size of each of the three list requests, so every counter and badge reflects
     * only what that one request returns.
     */
    private static final String PAGE_SIZE = "100";

    private FragmentShopMineLayoutBinding binding;
    private ShopHomeViewModel shopHomeViewModel;
    private ShopOrderViewModel shopOrderViewModel;
    private MerchantShopViewModel merchantShopViewModel;
    private ShopGoodsClollectionViewModel goodsViewModel;
    private ShopHomeBannerAdapter bannerAdapter;
    /**
     * Kept as a field because the banner click reads it at tap time; arriving banners replace the
     * list rather than refill it.
     */
    private List<Advertisement> banners = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopMineActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentShopMineLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlMyallorderId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_ALL));
        binding.tvMyorderId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_ALL));
        binding.tvPendingpayId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_PENDING_PAY));
        binding.tvWaitshipId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_WAIT_SHIP));
        binding.tvWaitReceiptId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_WAIT_RECEIPT));
        binding.tvWaitEvaluationId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_WAIT_EVALUATION));
        binding.tvAfterSaleId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_AFTER_SALE));
        binding.relCommodityUploadId.setOnClickListener(v -> ProductEditActivity.start(this, null));
        binding.rlCommoditymgtId.setOnClickListener(v -> SellerProductMgtActivity.gotoSellerProductMgtActivity(this));
        binding.rlMyshopId.setOnClickListener(v -> MyShopActivity.start(this));
        binding.rlSellerordermgtId.setOnClickListener(v -> SellerOrderMgtActivity.gotoSellerOrderMgtActivity(this));

        bannerAdapter = new ShopHomeBannerAdapter(banners);
        binding.bannerId.setAdapter(bannerAdapter);
        binding.bannerId.setIndicator(new CircleIndicator(this));
        // The position indexes the banners field as it stands at the tap, so once the list is
        // replaced, clicks map to the new banners.
        binding.bannerId.setOnBannerListener((data, position) -> AdvertisementUtil.openAdvertisement(this, banners.get(position)));
        shopHomeViewModel = new ViewModelProvider(this).get(ShopHomeViewModel.class);
        shopHomeViewModel.getListShopBannerResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                // The adapter and the click listener are both pointed at the new list, and
                // notifyDataSetChanged then redraws the pages.
                banners = resource.data;
                bannerAdapter.setDatas(banners);
                bannerAdapter.notifyDataSetChanged();
            }
        });
        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        shopOrderViewModel.getmMyOrdersResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                showOrderCounts(resource.data);
            }
        });
        merchantShopViewModel = new ViewModelProvider(this).get(MerchantShopViewModel.class);
        merchantShopViewModel.getmFavShopBeanResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                // The shop counter is the size of the returned list, not a total sent by the
                // server.
                binding.sivShopLike.setValue(String.valueOf(resource.data.size()));
            }
        });
        goodsViewModel = new ViewModelProvider(this).get(ShopGoodsClollectionViewModel.class);
        goodsViewModel.getmFavSpuResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                binding.sivSkuLike.setValue(String.valueOf(resource.data.size()));
            }
        });
        // Only the banners load here; the other three requests wait for onResume, which follows
        // onCreate.
        shopHomeViewModel.getListShopBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counted again on each return, so an order paid, received or reviewed meanwhile shows.
        shopOrderViewModel.getBuyerOders("", "0", "1", PAGE_SIZE);
        merchantShopViewModel.getMineFavShopList("1", PAGE_SIZE);
        goodsViewModel.getFavSpuList("1", PAGE_SIZE);
    }

    /** The badges of the order states (to pay, to ship, to receive, to review, after-sale): hidden at 0. */
    private void showOrderCounts(List<MyOrdersBean> orders) {
        // Five slots: indexes 0 to 3 follow STATUS_BADGES, and index 4 holds the after-sale count.
        int[] counts = new int[5];
        for (MyOrdersBean order : orders) {
            int status = order.getStatus();
            for (int i = 0; i < STATUS_BADGES.length; i++) {
                if (status == STATUS_BADGES[i]) counts[i]++;
            }
            // Checked apart from the loop above, so a status of 100 or less that is not 1, 2, 3 or
            // 4 lands in no badge.
            if (status > STATUS_AFTER_SALE) {
                counts[4]++;
            }
        }
        // Listed in the same order as the counts, so badges[i] shows counts[i].
        TextView[] badges = {binding.tvPendNubId, binding.tvWaitshipNubId, binding.tvWaitReceiptNubId,
                binding.tvWaitEvaluationNubId, binding.tvAfterSaleNubId};
        for (int i = 0; i < badges.length; i++) {
            badges[i].setText(String.valueOf(counts[i]));
            // With statuses 1, 1, 4 and 101 the counts are 2, 1, 0, 0 and 1: to-pay shows 2,
            // to-ship 1 and after-sale 1, while the to-receive and to-review badges are hidden.
            badges[i].setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
