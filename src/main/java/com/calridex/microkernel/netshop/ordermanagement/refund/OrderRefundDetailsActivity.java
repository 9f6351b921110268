/*
 * Loads the refund of one order by the order number extra and fills the screen from the result.
 * The refund number from that load is kept, and it is what the withdraw button sends. Both results
 * are observed through ShopOrderViewModel; a failure of either call only shows the server's
 * message.
 */
package com.calridex.microkernel.netshop.ordermanagement.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityOrderrefunddetailsLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.OrderRefundInfoBean;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

/**
 * The refund of an order (extra "orderNumber", from the after-sale and order lists): its state and
 * the server's words for it, the money asked back, the reason and when it was asked. While the
 * refund waits for the seller (state 101) the buyer can withdraw it (mall/order/CancelRefund, by its
 * refund number),
 * after which the refund is gone and the screen closes.
 */
public class OrderRefundDetailsActivity extends BaseActivity {
    private static final int REFUND_WAITING = 101;

    private ActivityOrderrefunddetailsLayoutBinding binding;
    private ShopOrderViewModel shopOrderViewModel;
    private String orderNumber;
    /**
     * Null until the refund info arrives; the withdraw button does nothing before then.
     */
    private String refundNo;

    public static void goToOrderRefundDetailsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderRefundDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderrefunddetailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        orderNumber = getIntent().getStringExtra("orderNumber");

        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        shopOrderViewModel.getmOrderRefundInfoResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        shopOrderViewModel.getmOrderCancelRefundResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("已撤销退款申请");
                finish();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        binding.btSubmintId.setOnClickListener(v -> {
            // Ignores taps before the load finishes or after it failed, since the cancel call
            // needs the refund number rather than the order number.
            if (refundNo != null) {
                shopOrderViewModel.orderCancelRefund(refundNo);
            }
        });
        // Runs only in onCreate, so the screen shows the state as loaded when it opened.
        shopOrderViewModel.orderRefundInfo(orderNumber);
    }

    /**
     * Rewrites every field on each successful result, and stores the refund number that the
     * withdraw button uses.
     */
    private void show(OrderRefundInfoBean info) {
        refundNo = info.getRefundNo();
        binding.tvStatusTitleId.setText(info.getStatusTitle());
        binding.tvStatusTitleDescId.setText(info.getStatusTitleDesc());
        binding.tvOrderNumberId.setText(info.getOrderNumber());
        binding.tvOrdShopnameId.setText(info.getNickName());
        binding.tvApplyMoneyId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(info.getApplyMoney()));
        binding.tvReturnReasonId.setText(info.getReturnReason());
        binding.tvApplyTimeAtId.setText(info.getApplyTimeAt());
        // Only the first refunded line is shown, as its name, SKU text and "X" quantity; the line
        // stays as laid out when there are no details.
        if (info.getDetails() != null && !info.getDetails().isEmpty()) {
            OrderRefundInfoBean.DetailsBean first = info.getDetails().get(0);
            binding.tvOrdInfoId.setText(first.getSpuName() + " " + first.getSkuIDesc() + " X " + first.getQuantity());
        }
        // The withdraw row is visible only at state 101, so a result in any other state hides it
        // again.
        binding.llOperateId.setVisibility(info.getStatus() == REFUND_WAITING ? View.VISIBLE : View.GONE);
    }
}
