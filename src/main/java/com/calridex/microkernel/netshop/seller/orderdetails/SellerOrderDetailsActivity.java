package com.calridex.microkernel.netshop.seller.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivitySellerOrderdetailsLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.logistics.LogisticsActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.utils.DeliveryInfoPickUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.SellerOrderViewModel;

/**
 * An order of the seller's shop (extra "orderNumber", from the seller's order tabs and the order
 * notices): state, buyer and address, lines, money, payment and delivery (mall/order/ShopOrderInfo).
 * The seller ships from here (delivery type and express, DeliveryInfoPickUtil) or changes the
 * delivery, and looks at the parcel.
 */
public class SellerOrderDetailsActivity extends BaseActivity {

    private ActivitySellerOrderdetailsLayoutBinding binding;
    private SellerOrderViewModel sellerOrderViewModel;
    private final DeliveryInfoPickUtil deliveryInfoPickUtil = new DeliveryInfoPickUtil();
    private String orderNumber;

    public static void goToOrderDetailsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, SellerOrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellerOrderdetailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderNumber = getIntent().getStringExtra("orderNumber");
        binding.ivBackId.setOnClickListener(v -> finish());
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        binding.tvShippingId.setOnClickListener(v -> pickDelivery(false));
        binding.tvModifyId.setOnClickListener(v -> pickDelivery(true));
        binding.tvLogisticsId.setOnClickListener(v -> LogisticsActivity.gotoLogisticsActivity(this, orderNumber));

        sellerOrderViewModel = new ViewModelProvider(this).get(SellerOrderViewModel.class);
        sellerOrderViewModel.getmSellerShopOrderInfoResult().observe(this, resource -> {
            if (resource.isLoading()) {
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        sellerOrderViewModel.getmDeliverResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("发货成功");
                load();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        sellerOrderViewModel.getmModifyDeliverResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("修改成功");
                load();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        load();
    }

    private void load() {
        sellerOrderViewModel.sellerShopOrderInfo(orderNumber);
    }

    private void pickDelivery(boolean modify) {
        deliveryInfoPickUtil.openDeliveryPickDialog(this, (deliveryCode, deliveryName) ->
                deliveryInfoPickUtil.openExpressPickDialog(this, (expressCode, expressNumber) -> {
                    if (modify) {
                        sellerOrderViewModel.modifyExpress(orderNumber, deliveryCode, expressCode, deliveryName, expressNumber);
                    } else {
                        sellerOrderViewModel.orderDeliver(orderNumber, deliveryCode, expressCode, deliveryName, expressNumber);
                    }
                }));
    }

    private void show(SellerShopOrderInfoBean info) {
        binding.tvStatusDescId.setText(info.getStatusDesc());
        binding.tvNameId.setText(info.getContact());
        binding.tvPhoneNubId.setText(info.getPhone());
        binding.tvProvId.setText(info.getProvince() + info.getCity() + info.getDistrict());
        binding.tvDetailAddrsId.setText(info.getAddress());
        binding.tvOrderNubId.setText(info.getOrderNumber());
        binding.tvCreateTimeAtId.setText(info.getCreateTimeAt());
        binding.tvPayTimeAtId.setText(info.getPayTimeAt());
        binding.tvPayWayId.setText(info.getPayWayDesc());
        binding.tvDeliveryNameId.setText(info.getDeliveryName());
        binding.tvDeliveryTimeAtId.setText(info.getDeliveryTimeAt());
        binding.tvExpressCompanyId.setText(info.getExpressCompany());
        binding.tvExpressNumberId.setText(info.getExpressNumber());
        binding.tvFreightId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(info.getFreight()));
        binding.tvSubtotalPriceId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(info.getShouldMoney()));
        binding.llProductId.removeAllViews();
        if (info.getDetails() != null) {
            for (SellerShopOrderInfoBean.DetailsBean line : info.getDetails()) {
                View row = getLayoutInflater().inflate(R.layout.item_seller_prodcinfo_layout, binding.llProductId, false);
                ImageLoadManager.INSTANCE.loadImage((ImageView) row.findViewById(R.id.iv_orderpic_id), line.getImgID());
                ((TextView) row.findViewById(R.id.tv_spuName_id)).setText(line.getSpuName());
                ((TextView) row.findViewById(R.id.tv_order_skuIDesc_id)).setText(line.getSkuIDesc() + " X " + line.getQuantity());
                ((TextView) row.findViewById(R.id.tv_order_price_id)).setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(line.getPrice()));
                binding.llProductId.addView(row);
            }
        }
        boolean hasExpress = info.getExpressNumber() != null && !info.getExpressNumber().isEmpty();
        binding.tvLogisticsId.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
        binding.tvModifyId.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
        binding.tvShippingId.setVisibility(hasExpress ? View.GONE : View.VISIBLE);
    }
}
