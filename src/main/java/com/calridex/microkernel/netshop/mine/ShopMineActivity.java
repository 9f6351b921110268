package com.calridex.microkernel.netshop.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.FragmentShopMineLayoutBinding;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.seller.myshop.MyShopActivity;
import com.calridex.microkernel.netshop.seller.ordermanagement.SellerOrderMgtActivity;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.seller.productmanagement.SellerProductMgtActivity;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * The mall's "mine" page (from the me tab): the buyer's orders, by state, and the seller's own
 * shop, its products (upload, management) and its order management.
 */
public class ShopMineActivity extends BaseActivity {

    private FragmentShopMineLayoutBinding binding;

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
        binding.tvWaitReceiptId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_WAIT_RECEIPT));
        binding.tvWaitEvaluationId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_WAIT_EVALUATION));
        binding.tvAfterSaleId.setOnClickListener(v -> MyOrderActivity.start(this, MyOrderActivity.TAB_AFTER_SALE));
        binding.relCommodityUploadId.setOnClickListener(v -> ProductEditActivity.start(this, null));
        binding.rlCommoditymgtId.setOnClickListener(v -> SellerProductMgtActivity.gotoSellerProductMgtActivity(this));
        binding.rlMyshopId.setOnClickListener(v -> MyShopActivity.start(this));
        binding.rlSellerordermgtId.setOnClickListener(v -> SellerOrderMgtActivity.gotoSellerOrderMgtActivity(this));
    }
}
