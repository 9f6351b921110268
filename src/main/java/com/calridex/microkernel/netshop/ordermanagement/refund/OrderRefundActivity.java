/*
 * Prefills a refund request for one order from the serialized MyOrdersBean extra. It shows the
 * order number with the first product's name, and puts the paid amount in an editable field as the
 * refund sum. Submitting checks the amount locally and sends it with the reason through
 * ShopOrderViewModel. On success it opens OrderRefundDetailsActivity by order number and closes
 * itself.
 */
package com.calridex.microkernel.netshop.ordermanagement.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.widget.commentwidget.MoneyTextWatcher;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;

import java.util.ArrayList;

/**
 * Asking for a refund of a received order (extras "order" and "details", from the order lists):
 * the money asked back (the paid amount by default) and the reason go to
 * mall/order/ApplyRefund; then the refund's details are shown.
 */
public class OrderRefundActivity extends BaseActivity {

    private ShopOrderViewModel shopOrderViewModel;
    private MyOrdersBean order;

    /**
     * NEW_TASK is added only for non-Activity contexts, which Android requires in order to start
     * an activity.
     */
    public static void goToOrderRefundActivity(Context context, MyOrdersBean order, ArrayList<MyOrdersBean.DetailsBean> details) {
        Intent intent = new Intent(context, OrderRefundActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("details", details);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderrefund_layout);
        order = (MyOrdersBean) getIntent().getSerializableExtra("order");
        // Without the order nothing can be shown or sent, so the screen closes and returns before
        // any view is wired.
        if (order == null) {
            finish();
            return;
        }
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
        TextView goods = findViewById(R.id.tv_refund_goods_id);
        EditText money = findViewById(R.id.et_refund_money_id);
        EditText reason = findViewById(R.id.et_refund_reason_id);
        // The goods line keeps its layout text when the order has no detail lines.
        if (order.getDetails() != null && !order.getDetails().isEmpty()) {
            goods.setText(order.getOrderNumber() + "  " + order.getDetails().get(0).getSpuName());
        }
        // The watcher is attached before the default amount is set, so that text passes through it
        // as well.
        money.addTextChangedListener(new MoneyTextWatcher(money));
        money.setText(BigDecimalUtil.bigDecimaformatDouble(order.getPayMoney()));

        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        shopOrderViewModel.getmOrderApplyRefundResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("退款申请已提交");
                OrderRefundDetailsActivity.goToOrderRefundDetailsActivity(this, order.getOrderNumber());
                finish();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        // Empty or non-numeric text throws NumberFormatException, and zero or negative amounts are
        // refused; both show the same toast. For example, "" and "0" stop here, while "12.50" goes
        // on.
        findViewById(R.id.bt_refund_submit_id).setOnClickListener(v -> {
            String amount = money.getText().toString().trim();
            double asked;
            try {
                asked = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入退款金额");
                return;
            }
            if (asked <= 0) {
                ToastUtils.showToast("请输入退款金额");
                return;
            }
            // The trimmed text is sent as typed, not the parsed double, so "12.50" keeps its two
            // decimals.
            shopOrderViewModel.orderApplyRefund(order.getOrderNumber(), amount, reason.getText().toString().trim(), new ArrayList<>());
        });
    }
}
