/*
 * Joins the order numbers extra into one comma-separated string, then asks ShopCartViewModel for
 * the amount due and the wallet, and shows both. The confirm button needs that result first. It
 * opens the pay password dialog and sends the joined numbers, the wallet's currency id and the
 * password. A successful payment sets RESULT_OK and closes the screen; a failure of either call
 * only shows its message.
 */
package com.calridex.microkernel.netshop.payresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityPayLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.OrderPayMoneyBean;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;

import java.util.ArrayList;

/**
 * Paying orders (extra "orderNumbers", from the order lists and order creation): the money due
 * (Mall/Order/GetPayMoney) and the wallet's balance; the balance pay asks for the pay password
 * (Mall/Order/BalancePayOrder), and a paid order closes the screen. Alipay, WeChat and UnionPay are
 * not offered in this build, so only the balance pays.
 */
public class PayActivity extends BaseActivity {

    private ActivityPayLayoutBinding binding;
    private ShopCartViewModel shopCartViewModel;
    /**
     * Comma-joined order numbers, so ["A1","B2"] becomes "A1,B2"; the value is empty when the
     * extra is missing.
     */
    private String orderNumbers;
    /**
     * Null until the amount due arrives; confirm refuses to pay before then.
     */
    private OrderPayMoneyBean payMoney;

    public static void goToPayActivity(Context context, ArrayList<String> orderNumbers, String createTime) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putStringArrayListExtra("orderNumbers", orderNumbers);
        intent.putExtra("createTime", createTime);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        ArrayList<String> numbers = getIntent().getStringArrayListExtra("orderNumbers");
        orderNumbers = numbers == null ? "" : TextUtils.join(",", numbers);
        // Balance is preselected and the other three methods are disabled, so the user cannot
        // switch away from it.
        binding.ckPayId.setChecked(true);
        binding.ckAlipayId.setEnabled(false);
        binding.ckWechatId.setEnabled(false);
        binding.ckPayIdYsf.setEnabled(false);

        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        shopCartViewModel.getOrderPayMoneyResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                payMoney = resource.data;
                binding.tvShouldMoneyId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(payMoney.getShouldMoney()));
                // The balance line keeps its layout text when the result has no wallet, and the
                // confirm check then refuses to pay.
                if (payMoney.getWallet() != null) {
                    binding.tvBalanceId.setText(payMoney.getWallet().getCurrencyName() + " " + payMoney.getWallet().getBalance());
                }
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        shopCartViewModel.getOrderBlancePayOrderResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("支付成功");
                // A caller that started this screen for a result sees RESULT_OK only after a
                // successful payment.
                setResult(RESULT_OK);
                finish();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        binding.tvConfirmPayId.setOnClickListener(v -> {
            if (payMoney == null || payMoney.getWallet() == null) {
                ToastUtils.showToast("支付信息获取失败");
                return;
            }
            // The payment request is sent only from the dialog's callback, with the password that
            // the callback passes back.
            PayUtils.openPayPassDialog(this, password ->
                    shopCartViewModel.getOrderBlancePay(orderNumbers, payMoney.getWallet().getCurrencyId(), password));
        });
        // The request body is built by string concatenation, so numbers "A1,B2" give
        // {"orderNumbers":"A1,B2"}.
        shopCartViewModel.getOrderPayMoney("{\"orderNumbers\":\"" + orderNumbers + "\"}");
    }
}
