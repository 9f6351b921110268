/*
 * Ships a seller's order or changes its delivery, as chosen by the "modify" extra. The two pickers
 * store the chosen codes and the express name in fields. Submit checks them together with the
 * typed tracking number and calls orderDeliver or modifyExpress. Only the matching result LiveData
 * is observed, and a success closes the form, so the order screens here, which reload in onResume,
 * pick up the change.
 */
package com.calridex.microkernel.netshop.seller.ordership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityOrdershipLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.netshop.utils.DeliveryInfoPickUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.SellerOrderViewModel;

/**
 * The ship form of a seller's order (extras "orderNumber" and "modify", from the seller's order
 * tabs and order detail): the delivery type and the express company picked (DeliveryInfoPickUtil)
 * and the tracking number typed; submitted it ships the order, or changes the delivery of a shipped
 * one, and closes.
 */
public class OrderShipActivity extends BaseActivity {

    private ActivityOrdershipLayoutBinding binding;
    private final DeliveryInfoPickUtil deliveryInfoPickUtil = new DeliveryInfoPickUtil();
    /**
     * Set only by the pickers; it stays null until a choice is made, and submit rejects null.
     */
    private String deliveryCode;
    private String expressCode;
    /**
     * Kept next to expressCode because both are sent with the order.
     */
    private String expressName;

    public static void start(Context context, String orderNumber, boolean modify) {
        // modify true changes the delivery of a shipped order; false ships it.
        context.startActivity(new Intent(context, OrderShipActivity.class).putExtra("orderNumber", orderNumber).putExtra("modify", modify));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrdershipLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String orderNumber = getIntent().getStringExtra("orderNumber");
        boolean modify = getIntent().getBooleanExtra("modify", false);
        binding.tvTitleId.setText(modify ? "修改物流" : "发货");
        binding.tvOrderNubId.setText("订单号 : " + orderNumber);
        binding.ivBackId.setOnClickListener(v -> finish());
        binding.rlDeliveryId.setOnClickListener(v -> deliveryInfoPickUtil.openDeliveryPickDialog(this, (code, name) -> {
            deliveryCode = code;
            binding.tvDeliveryValueId.setText(name);
        }));
        binding.rlExpDeliveryId.setOnClickListener(v -> deliveryInfoPickUtil.openExpressPickDialog(this, (code, name) -> {
            expressCode = code;
            expressName = name;
            binding.tvExpressDeliveryValueId.setText(name);
        }));

        SellerOrderViewModel sellerOrderViewModel = new ViewModelProvider(this).get(SellerOrderViewModel.class);
        // Only the result of the call this form makes is watched, so a success of the other kind
        // never closes it.
        LiveData<Resource<DeliverBean>> result = modify ? sellerOrderViewModel.getmModifyDeliverResult() : sellerOrderViewModel.getmDeliverResult();
        result.observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast(modify ? "修改成功" : "发货成功");
                finish();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        binding.btSubmintId.setOnClickListener(v -> {
            // Trimmed, so a number made only of spaces counts as empty.
            String expressNumber = binding.tvExpressDeliveryNubId.getText().toString().trim();
            // All three are needed; a typed number with no express company picked, for example,
            // stops here with a toast and sends nothing.
            if (deliveryCode == null || expressCode == null || expressNumber.isEmpty()) {
                ToastUtils.showToast("请填写完整的发货信息");
            } else if (modify) {
                sellerOrderViewModel.modifyExpress(orderNumber, deliveryCode, expressCode, expressName, expressNumber);
            } else {
                sellerOrderViewModel.orderDeliver(orderNumber, deliveryCode, expressCode, expressName, expressNumber);
            }
        });
    }
}
