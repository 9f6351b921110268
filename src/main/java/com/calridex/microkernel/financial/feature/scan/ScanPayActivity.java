/*
 * Runs the screen for paying a scanned QR code, or for reopening an existing order, depending on
 * which extra it was started with. In the QR flow, onResume fetches the server info (tips, usable
 * currencies, commission rate) and the auth status. The pay button then checks auth, then the pay
 * limit, then asks for the trade password and creates the order. In the order-id flow the status
 * fragment is added at once and the order info is fetched. The activity and
 * ScanPayOrderStatusFragment use the same ScanPayViewModel instance, scoped to this activity, so
 * results requested here also reach the fragment.
 */
package com.calridex.microkernel.financial.feature.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityScanPayBinding;
import com.calridex.microkernel.financial.feature.payment.RechargeTipsDialogFragment;
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayServerInfo;
import com.calridex.microkernel.financial.model.api.scanpay.UsableCurrency;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.microkernel.widget.common.EditInputMoneyFilter;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ScanPayActivity extends BaseSettingToolbarActivity<ActivityScanPayBinding> {

    RechargeTipsDialogFragment mRechargeTipsDialogFragment;
    private ScanPayViewModel mScanPayViewModel;
    /**
     * Becomes true only when the auth result reports status 2 and a trade password is set. Until
     * then, pressing pay requests the auth status again instead of checking the limit.
     */
    private boolean isAuth = false;
    private String mOrderId;
    private String mQRUrl;
    private ScanPayServerInfo mScanPayServerInfo;
    private UsableCurrency currentCurrency;
    /**
     * The minimum commission is kept both as label text and as a number for comparison, so the two
     * constants must match.
     */
    private final String MIN_COMMISSION_S = "0.1";
    private final double MIN_COMMISSION = 0.1;


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("付款");
        InputFilter[] filters = {new EditInputMoneyFilter()};
        binding.etPayNumber.setFilters(filters);

        binding.btnPay.setOnClickListener(v -> {
            if (isAuth) {
                // The amount text is parsed directly. The text watcher enables the button only
                // while the amount is above zero.
                mScanPayViewModel.checkPayLimit(Double.parseDouble(binding.etPayNumber.getText().toString()));
            } else {
                mScanPayViewModel.getAuthStatus();
            }
        });

        binding.etPayNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BigDecimal payNumber;
                if (TextUtils.isEmpty(s)) {
                    payNumber = BigDecimal.valueOf(0);
                } else {
                    payNumber = BigDecimal.valueOf(Double.parseDouble(s.toString()));
                }
                binding.btnPay.setEnabled(payNumber.doubleValue() > 0);

                // The commission labels wait for the server info, which holds the rate; until it
                // has arrived they are left as they are.
                if (mScanPayServerInfo == null) return;
                // The rate is a fraction of the amount, with a floor of 0.1. For example, at rate
                // 0.002, an amount of 30 gives 0.06, so the total becomes 30.1 and the label shows
                // 0.1. An amount of 100 gives 0.2, so the total becomes 100.2.
                BigDecimal commission = payNumber.multiply(mScanPayServerInfo.rate);
                if (commission.doubleValue() < MIN_COMMISSION) {
                    binding.tvFinalPayNumber.setText(BigDecimalExtKt.getPrice(payNumber.add(BigDecimal.valueOf(MIN_COMMISSION))));
                    binding.tvCommission.setText(MIN_COMMISSION_S);
                } else {
                    binding.tvFinalPayNumber.setText(BigDecimalExtKt.getPrice(payNumber.add(commission)));
                    binding.tvCommission.setText(BigDecimalExtKt.getPrice(commission));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().tvPayWayTitle.setOnClickListener((v -> {
            // The chooser opens only after the server info has loaded and lists at least two
            // currencies.
            if (mScanPayServerInfo == null || mScanPayServerInfo.usableCurrencys.size() < 2)
                return;

            List<String> choiceItem = new ArrayList<>();
            for (UsableCurrency usableCurrency :
                    mScanPayServerInfo.usableCurrencys) {
                choiceItem.add(usableCurrency.currencyName);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("付款方式")
                    .setItems(choiceItem.toArray(new String[0]), (dialog, which) -> {
                        // The item index maps straight back to the currency because choiceItem was
                        // built from usableCurrencys in the same order.
                        currentCurrency = mScanPayServerInfo.usableCurrencys.get(which);
                        binding.tvPayWay.setText(currentCurrency.currencyName);
                        binding.tvBalance.setText(String.format("可用金额：%s (余额)", BigDecimalExtKt.getPrice(currentCurrency.balance)));
                        dialog.dismiss();
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mQRUrl = getIntent().getStringExtra("qr_url");
        mOrderId = getIntent().getStringExtra("orderId");

        mScanPayViewModel = new ViewModelProvider(this).get(ScanPayViewModel.class);
        mScanPayViewModel.getAuthResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                // If the user is not verified or has no trade password, the tips dialog is shown
                // and isAuth stays false. On success it is dismissed if it was shown earlier.
                if (resource.data.authStatus == 2 && mScanPayViewModel.getSetTradePwd()) {
                    isAuth = true;
                    if (mRechargeTipsDialogFragment != null) {
                        mRechargeTipsDialogFragment.dismiss();
                    }
                } else {
                    dismissLoadingDialog();
                    mRechargeTipsDialogFragment = new RechargeTipsDialogFragment();
                    mRechargeTipsDialogFragment.show(getSupportFragmentManager(), "RechargeTipsDialogFragment");
                }

            }
            showResourceStatus(resource);
        });

        mScanPayViewModel.getGetServerInfoResult().observe(this, resource -> {
            showResourceStatus(resource);
            if (resource.isSuccess()) {
                // updateUI stores the server info, which the commission labels and the currency
                // chooser both wait for.
                updateUI(resource.data);
            }
        });

        mScanPayViewModel.getCheckPayLimitResult().observe(this, resource -> {
            showResourceStatus(resource);
            if (resource.isSuccess()) {
                // A passed limit check leads into the password dialog, and from there to order
                // creation.
                doPay();
            }
        });

        mScanPayViewModel.getGetOrderInfoResult().observe(this, resource -> {
            showResourceStatus(resource);
        });

        mScanPayViewModel.getCreateOrderResult().observe(this, resource -> {
            showResourceStatus(resource);
            if (resource.isSuccess()) {
                // The fragment also observes createOrderResult, and LiveData hands the latest
                // value to a new observer, so the fragment still receives the created order.
                addFragment(new ScanPayOrderStatusFragment(), false);
            }
        });
        // The order-id flow skips server info and auth entirely and shows the status fragment
        // straight away.
        if (!TextUtils.isEmpty(mOrderId)) {
            addFragment(new ScanPayOrderStatusFragment(), false);
            mScanPayViewModel.getOrderInfo(mOrderId);
        }
    }

    private void doPay() {
        PayUtils.openPayPassDialog(this, tradePwd -> {
            BigDecimal payNumber;
            payNumber = BigDecimal.valueOf(Double.parseDouble(binding.etPayNumber.getText().toString()));
            // currentCurrency is set only by updateUI or the chooser, so the server info must have
            // loaded before this runs. The password is encrypted with EncryptUtil before it is
            // passed to the view model.
            mScanPayViewModel.createOrder(payNumber.doubleValue(), currentCurrency.currencyId, mQRUrl, EncryptUtil.encryptPwd3times(tradePwd));

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume in the QR flow, so the auth status and balances are fetched
        // again whenever the screen comes back to the foreground.
        if (!TextUtils.isEmpty(mQRUrl)) {
            //获取服务器信息
            mScanPayViewModel.getServerInfo();
            //获取认真信息
            mScanPayViewModel.getAuthStatus();
        }
    }


    /**
     * Sets only the QR extra, which selects the payment flow.
     */
    public static void start(Context context, String qrUrl) {
        Intent starter = new Intent(context, ScanPayActivity.class);
        starter.putExtra("qr_url", qrUrl);
        context.startActivity(starter);
    }

    /**
     * Sets only the order id extra, which selects the status flow.
     */
    public static void startOrderInfo(Context context, String orderId) {
        Intent starter = new Intent(context, ScanPayActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    private void updateUI(ScanPayServerInfo scanPayServerInfo) {
        mScanPayServerInfo = scanPayServerInfo;
        // The hint is cleared first so that repeated loads do not stack. The title comes first,
        // then each tip on its own line.
        binding.tvPayHint.setText("");
        binding.tvPayHint.append(scanPayServerInfo.tipsTitle);
        for (String s :
                scanPayServerInfo.tipsItem) {
            binding.tvPayHint.append("\n");
            binding.tvPayHint.append(s);
        }
        // The first usable currency is the default, so the list must not be empty.
        currentCurrency = scanPayServerInfo.usableCurrencys.get(0);

        binding.tvPayWay.setText(currentCurrency.currencyName);


        binding.tvBalance.setText(String.format("可用金额：%s (余额)", BigDecimalExtKt.getPrice(currentCurrency.balance)));

        // The fractional rate is shown as a percentage; for example, 0.002 times 100 gives 0.2
        // before the "%", formatted by getPrice.
        binding.tvCommissionRate.setText(BigDecimalExtKt.getPrice(scanPayServerInfo.rate.multiply(BigDecimal.valueOf(100))) + "%");
    }
}
