/*
 * Shows the status of one scan-pay order inside ScanPayActivity. It gets its data from the
 * activity's ScanPayViewModel through either the order-info or the create-order result. It
 * refetches the order when an app message of the scan-pay kind names the same order id. The user
 * can cancel with a reason, and both back buttons finish the host activity.
 */
package com.calridex.microkernel.financial.feature.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentScanPayOrderStatusBinding;
import com.calridex.microkernel.financial.model.api.scanpay.ScanPayOrderInfo;
import com.calridex.microkernel.financial.ui.dialog.CancelReasonDialog;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.model.message.AppMessage;
import com.calridex.microkernel.model.message.SpecialMessage;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScanPayOrderStatusFragment extends ViewBindingFragment<FragmentScanPayOrderStatusBinding> {


    ScanPayViewModel mScanPayViewModel;
    /**
     * Null until the first order result arrives. Both cancelling and message matching read its
     * orderId.
     */
    ScanPayOrderInfo mOrderInfo;


    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        getBinding().tvBack.setOnClickListener((view1 -> {
            getActivity().finish();
        }));

        getBinding().tvBack2.setOnClickListener((view1 -> {
            getActivity().finish();
        }));

        getBinding().tvCancel.setOnClickListener((view1 -> {
            CancelReasonDialog cancelReasonDialog = (CancelReasonDialog) new CancelReasonDialog.Builder().setButtonText(R.string.payment_cancel_scan_pay, R.string.common_back).setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v, Bundle bundle) {
                    String reason = bundle.getString("reason");
                    // The cancel call depends on mOrderInfo having been loaded, since it reads its
                    // order id.
                    mScanPayViewModel.cancelScanPay(mOrderInfo.orderId, reason);
                }

                @Override
                public void onNegativeClick(View v, Bundle bundle) {

                }
            }).build();
            cancelReasonDialog.setResId(R.layout.dialog_cancel_scan_pay);
            cancelReasonDialog.show(getParentFragmentManager(), "CancelReasonDialog");
        }));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoping the view model to the activity rather than to this fragment is what lets results
        // requested by the activity reach these observers.
        mScanPayViewModel = new ViewModelProvider(getActivity()).get(ScanPayViewModel.class);
        mScanPayViewModel.getGetOrderInfoResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                updateUI(resource.data);
            }
        });

        mScanPayViewModel.getCreateOrderResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                updateUI(resource.data);
            }
        });
        IMManager.getInstance().getAppMessageRouter().observe(this, appMessage -> {
            if (appMessage.classify == AppMessage.Classify.SCAN_PAY_MESSAGE.getValue()) {
                SpecialMessage specialMessage = new Gson().fromJson(appMessage.body, SpecialMessage.class);
                // The null check skips messages that arrive before any order is loaded. The
                // refetch goes through getOrderInfoResult, which calls updateUI again.
                if (mOrderInfo != null && TextUtils.equals(mOrderInfo.orderId, specialMessage.getOrderId())) {
                    mScanPayViewModel.getOrderInfo(mOrderInfo.orderId);
                }
            }
        });
        // A loading state shows the dialog. Success hides it and closes the whole screen, while an
        // error hides it and shows the server message.
        mScanPayViewModel.getCancelScanPayResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                dismissLoadingDialog();
                ToastUtils.showToast("已取消付款");
                getActivity().finish();
            }
            if (resource.isLoading()) {
                showLoadingDialog("");
            }
            if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
        });
    }

    private void updateUI(ScanPayOrderInfo orderInfo) {
        // A successful result without data is ignored, so the last shown state stays on screen.
        if (orderInfo == null) return;
        mOrderInfo = orderInfo;
        getBinding().tvPayNumber.setText(BigDecimalExtKt.getPrice(orderInfo.totalMoney));
        getBinding().tvStatus.setText(orderInfo.statusDesc);
        // Status 1 shows the waiting row and hides the back button, 2 shows success, and 3 and 4
        // both show the failure icon. Any other value changes only the amount and the status text.
        switch (orderInfo.status) {
            case 1: {
                getBinding().llStatusWait.setVisibility(View.VISIBLE);
                getBinding().tvBack.setVisibility(View.GONE);
                getBinding().imgPaysusId.setImageResource(R.drawable.ic_scan_pay_status_waitting);
            }
            break;
            case 2: {
                getBinding().llStatusWait.setVisibility(View.GONE);
                getBinding().tvBack.setVisibility(View.VISIBLE);
                getBinding().imgPaysusId.setImageResource(R.drawable.ic_scan_pay_status_success);
            }
            break;
            case 3:
            case 4: {
                getBinding().llStatusWait.setVisibility(View.GONE);
                getBinding().tvBack.setVisibility(View.VISIBLE);
                getBinding().imgPaysusId.setImageResource(R.drawable.ic_scan_pay_status_failed);
            }
            break;
        }

    }
}
