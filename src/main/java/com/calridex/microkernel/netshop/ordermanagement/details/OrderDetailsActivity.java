package com.calridex.microkernel.netshop.ordermanagement.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * A buyer's order (extra "orderNumber", from the order lists and the order notices): its state,
 * the delivery address, the lines, the money and the number (mall/order/orderinfo). An order
 * waiting for payment (state 1) can be paid from here.
 */
public class OrderDetailsActivity extends BaseActivity {
    private static final int STATUS_UNPAID = 1;

    private ShopOrderViewModel shopOrderViewModel;
    private String orderNumber;
    private final BaseQuickAdapter<OrderInfoBean.DetailsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<OrderInfoBean.DetailsBean, BaseViewHolder>(R.layout.item_orderdetails_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, OrderInfoBean.DetailsBean line) {
                    ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.img_ord_pic_id), line.getImgID());
                    holder.setText(R.id.tv_prodTitle_id, line.getSpuName());
                    holder.setText(R.id.tv_sku_id, line.getSkuIDesc());
                    holder.setText(R.id.tv_ord_price_id, "¥ " + BigDecimalUtil.bigDecimaformatDouble(line.getPrice()));
                    holder.setText(R.id.tv_quantity_id, "X " + line.getQuantity());
                }
            };

    public static void goToOrderDetailsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails_layout);
        orderNumber = getIntent().getStringExtra("orderNumber");
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
        RecyclerView lines = findViewById(R.id.rv_order_details_id);
        lines.setLayoutManager(new LinearLayoutManager(this));
        lines.setAdapter(adapter);

        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        shopOrderViewModel.getmOrderInfoResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a payment made from here shows at once.
        shopOrderViewModel.getOrderInfo(orderNumber);
    }

    private void show(OrderInfoBean info) {
        ((TextView) findViewById(R.id.tv_order_status_id)).setText(info.getStatusDesc());
        ((TextView) findViewById(R.id.tv_order_address_id)).setText(info.getContact() + " " + info.getPhone() + "\n"
                + info.getProvince() + info.getCity() + info.getDistrict() + info.getAddress());
        adapter.setList(info.getDetails());
        double money = info.getStatus() == STATUS_UNPAID ? info.getShouldMoney() : info.getPayMoney();
        ((TextView) findViewById(R.id.tv_order_money_id)).setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(money));
        ((TextView) findViewById(R.id.tv_order_number_id)).setText("订单号 : " + info.getOrderNumber());
        View pay = findViewById(R.id.bt_order_pay_id);
        pay.setVisibility(info.getStatus() == STATUS_UNPAID ? View.VISIBLE : View.GONE);
        pay.setOnClickListener(v -> {
            ArrayList<String> numbers = new ArrayList<>();
            numbers.add(info.getOrderNumber());
            PayActivity.goToPayActivity(this, numbers, info.getCreateTimeAt());
        });
    }
}
