/*
 * Shows one order of the seller's shop and lets the seller act on it. onResume and pull-to-refresh
 * call load, whose result reaches show, which fills the order views. An order whose status is
 * above 100 is passed to modifyExpress instead, and any refund details that arrive go to
 * showRefund, which swaps the whole screen for the refund layout. Freight changes, line-price
 * changes and refund agree or refuse go through the view model, and each success reloads the
 * order. The fields info and refundNo hold the last order and refund shown, and the click handlers
 * read them.
 */
package com.calridex.microkernel.netshop.seller.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityProcessrefundLayoutBinding;
import com.calridex.microkernel.databinding.ActivitySellerOrderdetailsLayoutBinding;
import com.calridex.microkernel.databinding.ItemOrderoperateLayoutBinding;
import com.calridex.microkernel.databinding.ItemSellerOperatelogLayoutBinding;
import com.calridex.microkernel.databinding.ItemSellerRefundinfoLayoutBinding;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.shop.ReFundDetailsBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.OperatePhoneNumBottomDialog;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.logistics.LogisticsActivity;
import com.calridex.microkernel.netshop.seller.ordership.OrderShipActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.SellerOrderViewModel;

import java.util.List;

/**
 * An order of the seller's shop (extra "orderNumber", from the seller's order tabs and the order
 * notices): state, buyer and address, lines, money, payment and delivery (mall/order/ShopOrderInfo).
 * The seller ships from here (the ship form, OrderShipActivity) or changes the delivery, and looks
 * at the parcel.
 */
public class SellerOrderDetailsActivity extends BaseActivity {

    private ActivitySellerOrderdetailsLayoutBinding binding;
    private SellerOrderViewModel sellerOrderViewModel;
    private String orderNumber;
    /** The seller's order states: 1 unpaid; above 100 after-sale, 101 the refund waiting for the seller. */
    private static final int STATUS_UNPAID = 1;
    private static final int STATUS_AFTER_SALE = 100;
    private static final int STATUS_REFUND_WAITING = 101;
    /**
     * The last order passed to show; the freight dialog reads its freight from here, so it is null
     * until the first load succeeds.
     */
    private SellerShopOrderInfoBean info;
    /**
     * Inflated once in onCreate so its click listeners are set before showRefund puts it on
     * screen; showRefund only shows it and never inflates it again.
     */
    private ActivityProcessrefundLayoutBinding refund;
    /**
     * Refund number from the last showRefund; the agree and refuse buttons send it.
     */
    private String refundNo;

    public static void goToOrderDetailsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, SellerOrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellerOrderdetailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once; load, the ship, modify and logistics buttons and both price dialogs all send
        // this same number.
        orderNumber = getIntent().getStringExtra("orderNumber");
        binding.ivBackId.setOnClickListener(v -> finish());
        // Pull-to-refresh runs the same load as onResume; the order observer stops the spinner
        // once the result is no longer loading.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        binding.tvShippingId.setOnClickListener(v -> OrderShipActivity.start(this, orderNumber, false));
        binding.tvModifyId.setOnClickListener(v -> OrderShipActivity.start(this, orderNumber, true));
        binding.tvLogisticsId.setOnClickListener(v -> LogisticsActivity.gotoLogisticsActivity(this, orderNumber));
        binding.tvCopy.setOnClickListener(v -> copy(binding.tvOrderNubId.getText()));
        // Copies name, phone, region and street as one line, with a space after name and after
        // phone; region and street are joined with no space, just as show builds the region from
        // province, city and district with none.
        binding.tvCopyAddress.setOnClickListener(v -> copy(binding.tvNameId.getText() + " " + binding.tvPhoneNubId.getText() + " "
                + binding.tvProvId.getText() + binding.tvDetailAddrsId.getText()));
        binding.tvPhone.setOnClickListener(v -> new OperatePhoneNumBottomDialog(binding.tvPhoneNubId.getText().toString())
                .show(getSupportFragmentManager(), null));
        // Visible only while the order is unpaid (see show); the dialog opens with the current
        // freight formatted by BigDecimalUtil, and whatever it returns under "price" is sent.
        binding.tvChangeFreightPriceId.setOnClickListener(v -> {
            Bundle price = new Bundle();
            price.putString("price", BigDecimalUtil.bigDecimaformatDouble(info.getFreight()));
            CommonDialog dialog = new ModifyFreightPriceDialog.Builder().setTitleText("修改运费").setExpandParams(price)
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle data) {
                            sellerOrderViewModel.modifyFreightPrice(orderNumber, data.getString("price"));
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle data) {
                        }
                    }).build();
            dialog.show(getSupportFragmentManager(), "ModifyFreightPriceDialog");
        });
        // The refund screen's own back button closes the whole activity, because the order layout
        // is no longer on screen once showRefund has run.
        refund = ActivityProcessrefundLayoutBinding.inflate(getLayoutInflater());
        refund.ivBackId.setOnClickListener(v -> finish());
        refund.tvAgreedId.setOnClickListener(v -> sellerOrderViewModel.auditRefundAgree(refundNo));
        // Refusing asks for a reason in a plain text field; confirming sends its text, which may
        // be empty.
        refund.tvRefuseId.setOnClickListener(v -> {
            EditText reason = new EditText(this);
            new AlertDialog.Builder(this).setTitle("拒绝原因").setView(reason)
                    .setPositiveButton("确定", (d, which) -> sellerOrderViewModel.auditRefundRefuse(refundNo, reason.getText().toString()))
                    .setNegativeButton("取消", null).show();
        });

        // Scoped to this activity; every result LiveData used here is observed once, in this
        // method, with the activity as owner.
        sellerOrderViewModel = new ViewModelProvider(this).get(SellerOrderViewModel.class);
        sellerOrderViewModel.getmSellerShopOrderInfoResult().observe(this, resource -> {
            // Loading states are ignored, so the spinner keeps going; success or error both stop
            // it, but only non-null data reaches show.
            if (resource.isLoading()) {
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        // The four write actions share one handler: each success shows a toast and reloads, so the
        // screen shows the server's new freight, prices or refund state.
        for (LiveData<Resource<Result>> changed : List.of(sellerOrderViewModel.modifyFreightPriceResult, sellerOrderViewModel.modifySkuPriceResult,
                sellerOrderViewModel.getmAuditRefundAgreeResult(), sellerOrderViewModel.getmAuditRefundRefuseResult())) {
            changed.observe(this, resource -> {
                if (resource.isSuccess()) {
                    ToastUtils.showToast("操作成功");
                    load();
                } else if (resource.isError()) {
                    ToastUtils.showToast(resource.message);
                }
            });
        }
        // A non-null result replaces the order screen with the refund screen.
        sellerOrderViewModel.getmReFundDetailsResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                showRefund(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    private void load() {
        // The result goes to the getmSellerShopOrderInfoResult observer set in onCreate.
        sellerOrderViewModel.sellerShopOrderInfo(orderNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // on opening, and back from the ship form: the order as it now is
        load();
    }

    private void show(SellerShopOrderInfoBean info) {
        this.info = info;
        // An order in after-sale (refund asked, agreed or refused) shows its refund instead.
        if (info.getStatus() > STATUS_AFTER_SALE) {
            // After this call the method returns with no order view filled; the refund screen
            // appears only if the refund details result later delivers data.
            sellerOrderViewModel.modifyExpress(orderNumber);
            return;
        }
        // Status 1 is the only state in which freight and line prices can be changed; status 2,
        // for example, hides the freight button and every line's change-price button.
        boolean unpaid = info.getStatus() == STATUS_UNPAID;
        binding.tvChangeFreightPriceId.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.tvStatusDescId.setText(info.getStatusDesc());
        binding.tvNameId.setText(info.getContact());
        binding.tvPhoneNubId.setText(info.getPhone());
        binding.tvProvId.setText(info.getProvince() + info.getCity() + info.getDistrict());
        binding.tvDetailAddrsId.setText(info.getAddress());
        binding.tvOrderNubId.setText(info.getOrderNumber());
        binding.tvCreateTimeAtId.setText(info.getCreateTimeAt());
        binding.tvPayTimeAtId.setText(info.getPayTimeAt());
        binding.tvPayWayId.setText(info.getPayWayDesc());
        binding.tvDeliveryNameId.setText(info.getDeliveryName());
        binding.tvDeliveryTimeAtId.setText(info.getDeliveryTimeAt());
        binding.tvExpressCompanyId.setText(info.getExpressCompany());
        binding.tvExpressNumberId.setText(info.getExpressNumber());
        binding.tvFreightId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(info.getFreight()));
        binding.tvSubtotalPriceId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(info.getShouldMoney()));
        // Line rows here and log rows below are cleared first, because show runs on every reload
        // and would otherwise append a second copy of each row.
        binding.llProductId.removeAllViews();
        if (info.getDetails() != null) {
            for (SellerShopOrderInfoBean.DetailsBean line : info.getDetails()) {
                // Inflated with attachToRoot false and added only after its fields and listeners
                // are set.
                View row = getLayoutInflater().inflate(R.layout.item_orderdetails_layout, binding.llProductId, false);
                ImageLoadManager.INSTANCE.loadImage((ImageView) row.findViewById(R.id.img_ord_pic_id), line.getImgID());
                ((TextView) row.findViewById(R.id.tv_prodTitle_id)).setText(line.getSpuName());
                ((TextView) row.findViewById(R.id.tv_sku_id)).setText(line.getSkuIDesc());
                ((TextView) row.findViewById(R.id.tv_quantity_id)).setText("X " + line.getQuantity());
                ((TextView) row.findViewById(R.id.tv_ord_price_id)).setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(line.getSpuMoney()));
                row.findViewById(R.id.tv_evaluation_id).setVisibility(View.GONE);
                // Before the buyer pays, the seller may change what a line costs.
                row.findViewById(R.id.tv_change_price_id).setVisibility(unpaid ? View.VISIBLE : View.GONE);
                // Each row captures its own line, so the dialog edits the SKU of the row that was
                // tapped.
                row.findViewById(R.id.tv_change_price_id).setOnClickListener(v -> changePrice(line));
                binding.llProductId.addView(row);
            }
        }
        binding.llOperateId.removeAllViews();
        if (info.getOperateLog() != null) {
            for (SellerShopOrderInfoBean.OperateLogBean log : info.getOperateLog()) {
                // Inflating with attachToRoot true adds each log row to the list at once; its text
                // is the time, a space, then the description.
                ItemOrderoperateLayoutBinding.inflate(getLayoutInflater(), binding.llOperateId, true).tvOperateLogId
                        .setText(log.getTime() + " " + log.getDesc());
            }
        }
        // A non-empty tracking number means shipped, so logistics and modify show and ship hides;
        // null or "" gives the reverse, and an unshipped order offers only shipping.
        boolean hasExpress = info.getExpressNumber() != null && !info.getExpressNumber().isEmpty();
        binding.tvLogisticsId.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
        binding.tvModifyId.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
        binding.tvShippingId.setVisibility(hasExpress ? View.GONE : View.VISIBLE);
        // Set on every show, so the chat opens with the buyer of the order loaded last.
        binding.tvChat.setOnClickListener(v -> IMManager.startCustomerPrivateChat(this, info.getUserId()));
    }

    /**
     * Passes the whole line to the dialog as a Parcelable; the positive button sends the order
     * number, the line's SKU id and the dialog's "price" string, and a success reloads the order
     * through the shared observer in onCreate.
     */
    private void changePrice(SellerShopOrderInfoBean.DetailsBean line) {
        Bundle params = new Bundle();
        params.putParcelable("detailsBean", line);
        CommonDialog dialog = new ModifySkuPriceDialog.Builder().setTitleText("修改价格").setExpandParams(params)
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle data) {
                        sellerOrderViewModel.modifySkuPrice(orderNumber, line.getSkuID(), data.getString("price"));
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle data) {
                    }
                }).build();
        dialog.show(getSupportFragmentManager(), "ModifySkuPriceDialog");
    }

    private void copy(CharSequence text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("order", text));
        ToastUtils.showToast("复制成功");
    }

    /** The refund of the order (activity_processrefund_layout): agreed or refused while it waits. */
    private void showRefund(ReFundDetailsBean detail) {
        // Swaps the activity's whole content for the refund layout; nothing in this class switches
        // back to the order layout.
        setContentView(refund.getRoot());
        refundNo = detail.getRefundNo();
        refund.tvTitleId.setText(detail.getStatusTitle());
        refund.tvStatusDescId.setText(detail.getStatusTitleDesc());
        refund.tvOrderNubId.setText(detail.getOrderNumber());
        refund.tvRefundnoId.setText(detail.getRefundNo());
        refund.tvApplyMoneyId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(detail.getApplyMoney()));
        refund.tvReturnreasonId.setText(detail.getReturnReason());
        refund.tvTiemId.setText(detail.getApplyTimeAt());
        // Agree and refuse show only for status 101; any other refund state hides them.
        refund.llBottomId.setVisibility(detail.getStatus() == STATUS_REFUND_WAITING ? View.VISIBLE : View.GONE);
        // Both lists are cleared first, so a second showRefund replaces the rows instead of adding
        // to them.
        refund.llProdId.removeAllViews();
        for (ReFundDetailsBean.DetailsBean line : detail.getDetails()) {
            ItemSellerRefundinfoLayoutBinding row = ItemSellerRefundinfoLayoutBinding.inflate(getLayoutInflater(), refund.llProdId, true);
            ImageLoadManager.INSTANCE.loadImage(row.ivOrderpicId, line.getImgUrl());
            row.tvSpuNameId.setText(line.getSpuName());
            // The SKU text and the quantity share one field; a quantity of 2, for example, ends
            // the text with " X 2".
            row.tvOrderSkuIDescId.setText(line.getSkuIDesc() + " X " + line.getQuantity());
            row.tvOrderPriceId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(line.getPayMoney()));
        }
        refund.llOperateLogId.removeAllViews();
        for (ReFundDetailsBean.OperateLogBean log : detail.getOperateLog()) {
            ItemSellerOperatelogLayoutBinding row = ItemSellerOperatelogLayoutBinding.inflate(getLayoutInflater(), refund.llOperateLogId, true);
            row.tvDescId.setText(log.getDesc());
            row.tvTimeId.setText(log.getTime());
        }
    }
}
