/*
 * Shows the merchant's view of one payment order and lets the merchant confirm receipt, cancel the
 * order, or contact the paying user. Data flows one way: refresh asks the activity-scoped
 * PaymentOrderViewModel for the order, the LiveData observer stores the result in
 * mPaymentOrderDetail, updateUI fills the fields, and updateStatus then picks the layout for the
 * order's status. For status 0 or 1 orders still inside their deadline, a one-second
 * CountDownTimer redraws the remaining time and reloads the order once the deadline passes.
 * Confirm and cancel go through the ViewModel, and their success observers call refresh so the
 * screen shows the new status.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentPaymentOrderDetailMerchantBinding;
import com.calridex.microkernel.financial.feature.payment.viewmodel.PaymentOrderViewModel;
import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail;
import com.calridex.microkernel.financial.ui.dialog.CancelReasonDialog;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.netshop.seller.myshop.ImageModel_;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.List;

public class OrderDetailMerchantFragment extends ViewBindingFragment<FragmentPaymentOrderDetailMerchantBinding> {
    /**
     * Holds at most one running timer; startCountDown and stopCountDown keep it either null or the
     * live instance.
     */
    CountDownTimer countDownTimer;
    /**
     * Latest order loaded by the detail observer; it stays null until the first successful load,
     * which is why the click handlers check it first.
     */
    PaymentOrderDetail mPaymentOrderDetail;
    PaymentOrderViewModel mPaymentOrderViewModel;
    private ImageController mImageController = new ImageController();

    private void refresh() {
        // The order id comes from the hosting activity's intent extra "id", the same key
        // PaymentOrderDetailActivity.start writes, so the fragment has no arguments of its own.
        mPaymentOrderViewModel.getPaymentOrderDetailMerchant(getActivity().getIntent().getStringExtra("id"));
    }

    /**
     * Called on each timer tick and re-reads the stored order every time, so a reload that changes
     * the status or deadline takes effect on the next tick.
     */
    private void showExpireCountDown() {
        if (mPaymentOrderDetail.status == 1) {
            // For a paid order the countdown runs against passExpireTime; for an unpaid one it
            // runs against payExpireTime.
            long expireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.passExpireTime);

            // Once the deadline has passed, the order is reloaded and the timer stopped, so the
            // screen is redrawn from the server's new status instead of counting past zero.
            if (System.currentTimeMillis() >= expireTime) {
                getBinding().tvStatus.setText("对方已付款");
                refresh();
                stopCountDown();
            } else {
                // The remaining milliseconds are formatted with the HH:mm:ss pattern; with the
                // deadline 90,000 ms away, 90,000 is passed to the formatter.
                String time = TimeUtil.timestamp2StrGMT(expireTime - System.currentTimeMillis(), "HH:mm:ss");
                getBinding().tvStatus.setText(String.format("对方已付款%s", time));
            }

        } else if (mPaymentOrderDetail.status == 0) {
            long expireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.payExpireTime);

            if (System.currentTimeMillis() >= expireTime) {
                refresh();
                stopCountDown();
            } else {
                String time = TimeUtil.timestamp2StrGMT(expireTime - System.currentTimeMillis(), "HH:mm:ss");
                getBinding().tvStatus.setText(String.format("待付款%s", time));
            }
        }
    }

    private void startCountDown() {
        // Cancels any earlier timer first; updateStatus runs after every reload, and without this
        // each reload would add another ticking timer.
        stopCountDown();
        // Lasts one hour with a tick every second; the real deadline is checked on each tick, so
        // the hour only limits how long the timer runs.
        countDownTimer = new CountDownTimer(60 * 60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showExpireCountDown();
            }

            @Override
            public void onFinish() {
                // If the hour runs out before the deadline, reloading leads back to updateStatus,
                // which starts a fresh timer when the order still needs one.
                refresh();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void updateStatus() {
        if (mPaymentOrderDetail == null) {
            return;
        }
        // Merchants allowed to cancel get the cancel button, and the confirm button switches to a
        // different background beside it.
        if (mPaymentOrderDetail.isMertCancel) {
            getBinding().tvCancel.setVisibility(View.VISIBLE);
            getBinding().tvConfirm.setBackgroundResource(R.drawable.bg_payment_next_step);
        } else {
            getBinding().tvCancel.setVisibility(View.GONE);
            getBinding().tvConfirm.setBackgroundResource(R.drawable.seal_login_btn_selector);
        }

        switch (mPaymentOrderDetail.status) {
            // Status 0 means waiting for payment; an expired deadline shows the timeout state,
            // otherwise the countdown starts. The bottom bar is hidden either way.
            case 0:
                //支付取消 待支付
                getBinding().tvTitle.setText("等待对方付款");
                long expireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.payExpireTime);
                if (System.currentTimeMillis() >= expireTime) {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                    getBinding().tvStatus.setText("支付超时");
                    getBinding().tvStatusDesc.setText("未在规定时间内付款，订单已取消");
                    getBinding().llBottomBar.setVisibility(View.GONE);
                } else {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_wating_24dp), null, null, null);
                    getBinding().tvStatusDesc.setText("用户下单未付款，等待用户付款");
                    getBinding().llBottomBar.setVisibility(View.GONE);
                    startCountDown();
                }
                break;
            case 1:

                getBinding().tvTitle.setText("对方已付款");
                // Status 1 means the user has paid; the bottom bar with the confirm action stays
                // visible whether or not the release deadline has passed, but only an unexpired
                // deadline starts the countdown.
                long expire = TimeUtil.strToTimestamp(mPaymentOrderDetail.passExpireTime);
                if (System.currentTimeMillis() >= expire) {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                    getBinding().tvStatus.setText("对方已付款");
                    getBinding().tvStatusDesc.setText("用户已付款，请确认收款金额");
                    getBinding().llBottomBar.setVisibility(View.VISIBLE);
                } else {
                    getBinding().tvStatus.setText("对方已付款");
                    getBinding().tvStatusDesc.setText("用户已付款，请确认收款金额");
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_order_check_24dp), null, null, null);
                    startCountDown();
                    getBinding().llBottomBar.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                //完成
                getBinding().tvTitle.setText("对方已付款");
                getBinding().tvStatus.setText("已完成");
                getBinding().tvStatusDesc.setText("订单已完成");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_finish_24dp), null, null, null);
                getBinding().llBottomBar.setVisibility(View.GONE);
                // A completed order reuses the appeal-time row to show the release time.
                getBinding().sivAppealTime.setContent("放行时间");
                getBinding().sivAppealTime.setValue(mPaymentOrderDetail.passTime);
                getBinding().sivAppealTime.setVisibility(View.VISIBLE);
                getBinding().dividerAppealTime.setVisibility(View.VISIBLE);
                break;
            case 4:
                getBinding().tvTitle.setText("等待对方付款");

                getBinding().tvStatus.setText("已取消");
                getBinding().tvStatusDesc.setText("订单已取消");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                getBinding().llBottomBar.setVisibility(View.GONE);
                // A cancelled order also hides the payment information block.
                getBinding().clPayInfo.setVisibility(View.GONE);
                break;
            case 5:
                getBinding().tvTitle.setText("对方已付款");
                getBinding().tvStatus.setText("进入申诉");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                getBinding().tvStatusDesc.setText("订单存在异议，已进入申诉");
                getBinding().llBottomBar.setVisibility(View.GONE);

                // An order under appeal shows the appeal entry, which opens the appeal detail for
                // complainId.
                getBinding().tvAppeal.setVisibility(View.VISIBLE);
                getBinding().sivAppealTime.setVisibility(View.VISIBLE);
                getBinding().dividerAppealTime.setVisibility(View.VISIBLE);
                // Any other status value leaves the status views as they were last set.
                break;
        }
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);


        // Proof images are laid out in a three-column grid with 10 dp spacing, including the outer
        // edges.
        getBinding().rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().rvImage.setAdapter(mImageController.getAdapter());
        getBinding().rvImage.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dp2px(getContext(), 10), true));
        getBinding().tvContractChat.setOnClickListener(v -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            IMManager.startCustomerPrivateChat(getContext(), mPaymentOrderDetail.rechargeUserID);
        });
        getBinding().tvContractPhone.setOnClickListener(v -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            String phone = mPaymentOrderDetail.rechargeMobile;
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        getBinding().tvConfirm.setOnClickListener(v -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            // The loading dialog stays up until the checkdoneRechargeOrderResult observer receives
            // success or error.
            showLoadingDialog("");
            mPaymentOrderViewModel.checkdoneRechargeOrder(mPaymentOrderDetail.orderId);
        });
        getBinding().tvAppeal.setOnClickListener(v -> {
            AppealDetailActivity.start(getContext(), mPaymentOrderDetail.complainId, true);
        });
        getBinding().swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        getBinding().swipeRefreshLayout.setOnRefreshListener(this::refresh);
        getBinding().tvCancel.setOnClickListener(v -> {
            CancelReasonDialog dialog = (CancelReasonDialog) new CancelReasonDialog.Builder().setButtonText(R.string.payment_cancel_confirm, R.string.common_cancel).setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v, Bundle arguments) {
                    // The dialog returns the reason text in its arguments under the key "reason",
                    // which is passed on to the cancel request.
                    String des = arguments.getString("reason");
                    mPaymentOrderViewModel.cancelOrderMerchant(mPaymentOrderDetail.orderId, des);
                }

                @Override
                public void onNegativeClick(View v, Bundle arguments) {

                }
            }).build();
            dialog.setResId(R.layout.dialog_cancel_payment_merchant);
            dialog.show(getParentFragmentManager(), "CancelReasonDialog");
        });
    }


    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to the activity rather than the fragment, so the ViewModel and its LiveData
        // outlive view recreation and are shared with anything else in the same activity.
        mPaymentOrderViewModel = new ViewModelProvider(getActivity()).get(PaymentOrderViewModel.class);
        mPaymentOrderViewModel.paymentOrderDetailMerchant.observe(this, booleanResource -> {
            if (booleanResource.isSuccess()) {
                // Both success and error stop the pull-to-refresh spinner and any loading dialog,
                // so neither stays on screen after the request ends.
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                mPaymentOrderDetail = booleanResource.data;
                updateUI(booleanResource.data);
            } else if (booleanResource.isError()) {
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToast(booleanResource.message);

            }
            // The blocking loading dialog appears only when the load did not come from
            // pull-to-refresh, so the user never sees two progress indicators at once.
            if (booleanResource.isLoading() && !getBinding().swipeRefreshLayout.isRefreshing()) {
                showLoadingDialog("");
            }
        });
        // The first load starts only after the observer is registered.
        refresh();
        mPaymentOrderViewModel.checkdoneRechargeOrderResult.observe(this, cancelReasonResource -> {
            if (cancelReasonResource.isSuccess()) {
                ToastUtils.showToast("确认成功");
                // After a successful confirm or cancel, the order is reloaded so the status and
                // buttons follow the server.
                refresh();
                dismissLoadingDialog();
            } else if (cancelReasonResource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(cancelReasonResource.message);

            }
        });
        mPaymentOrderViewModel.cancelOrderMerchantResult.observe(this, booleanResource -> {
            if (booleanResource.isSuccess()) {
                ToastUtils.showToast("订单已取消");
                refresh();
                dismissLoadingDialog();
            } else if (booleanResource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(booleanResource.message);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer ticks update binding views, so the timer must stop once the view is destroyed.
        stopCountDown();
    }

    public void updateUI(PaymentOrderDetail it) {
        // Without proof images the grid keeps whatever list it had before; requestModelBuild is
        // needed because setImageUrls only stores the list.
        if (it.payProofImgs != null) {
            mImageController.setImageUrls(getContext(), it.payProofImgs);
            mImageController.requestModelBuild();
        }
        getBinding().tvPayNumber.setText("¥" + BigDecimalExtKt.getPrice2DecimalPlaces(it.depositsMoney));
        getBinding().tvCreateTime.setText(it.createTime);
        getBinding().tvUserNickname.setText(it.rechargeNickName);
        getBinding().tvUserRealName.setText(it.rechargeUserName);
        getBinding().tvOrderNo.setText(it.orderNo);

        // Only pay methods 1 to 3 have a label and icon; any other value leaves the previous text.
        switch (it.payWay) {
            case 1:
                getBinding().tvPayWay.setText("支付宝");
                getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_alipay, 0, 0, 0);
                break;
            case 2:
                getBinding().tvPayWay.setText("微信");
                getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_wechat, 0, 0, 0);
                break;
            case 3:
                getBinding().tvPayWay.setText("银行卡支付");
                getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_bank_card, 0, 0, 0);
                break;
        }
        getBinding().sivMerchantName.setValue(it.payeeName);
        getBinding().sivMerchantAccount.setValue(it.collectionAccount);
        getBinding().sivPayTime.setValue(it.payTime);
        getBinding().sivAppealTime.setValue(it.complainTime);
        // Confirm is enabled only while the read checkbox is ticked; the listener is set again on
        // every update, replacing the earlier one.
        getBinding().cbRead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getBinding().tvConfirm.setEnabled(isChecked);
        });
        // Status handling runs last, after the fields are filled, so its visibility changes and
        // texts override the defaults set above.
        updateStatus();
    }

    /**
     * Builds one image model per proof URL, using the list index as the model id; tapping an image
     * opens PhotoSaveActivity with that image's URL.
     */
    static class ImageController extends EpoxyController {
        List<String> imageUrls;
        Context mContext;

        @Override
        protected void buildModels() {
            if (imageUrls != null) {
                for (int i = 0; i < imageUrls.size(); i++) {
                    new ImageModel_()
                            .id(i)
                            .imgUrl(imageUrls.get(i))
                            .clickListener((model, parentView, clickedView, position
                            ) -> PhotoSaveActivity.start(mContext, model.imgUrl()))
                            .addTo(this);
                }
            }
        }

        /**
         * The context is kept for the click handler that starts PhotoSaveActivity.
         */
        public void setImageUrls(Context context, List<String> imageUrls) {
            this.imageUrls = imageUrls;
            this.mContext = context;
        }
    }
}
