/*
 * Opens the payment order detail screen for the order id passed to start, hosts
 * OrderDetailFragment in the layout's container, and colours the status bar and toolbar with the
 * accent colour using light-on-dark status icons.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityPaymentOrderDetailBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

public class PaymentOrderDetailActivity extends BaseSettingToolbarActivity<ActivityPaymentOrderDetailBinding> {

    public static void start(Context context, String paymentOrderId) {
        Intent intent = new Intent(context, PaymentOrderDetailActivity.class);
        // The id is stored under "id", the key the detail fragments read back from the activity
        // intent.
        intent.putExtra("id", paymentOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setLeftImageRes(R.drawable.ic_back);
        // Into the layout's container, under the toolbar (addFragment would lay it over the toolbar).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new OrderDetailFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back press goes through the toolbar's back icon, so both kinds of back share
        // one handler.
        getLeftImage().callOnClick();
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
