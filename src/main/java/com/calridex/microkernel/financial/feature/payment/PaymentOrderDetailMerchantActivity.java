package com.calridex.microkernel.financial.feature.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityPaymentOrderDetailMerchantBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Screen that hosts OrderDetailMerchantFragment under an accent-coloured toolbar with
 * dark-background status bar icons.
 */
public class PaymentOrderDetailMerchantActivity extends BaseSettingToolbarActivity<ActivityPaymentOrderDetailMerchantBinding> {
    /**
     * Puts the order id under the "id" extra; the hosted fragment is expected to read it from the
     * intent.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context,PaymentOrderDetailMerchantActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setLeftImageRes(R.drawable.ic_back);
        // Only one fragment is added, on first create; after recreation the restored one is kept.
        // Into the layout's container, under the toolbar (addFragment would lay it over the toolbar).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new OrderDetailMerchantFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.colorAccent;
    }

    @Override
    protected int getToolbarBackgroundColor() {
        return R.color.colorAccent;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }
}
