/*
 * Binds each MyOrdersBean to a recycled row. convert first hides every action button, then shows
 * only the ones that match the order's status code. It also fills in the order number, status
 * text, the first line's name, image and SKU text with a quantity, the unit price, the total and
 * the creation time. The quantity is the sum of all detail lines when they share one SKU;
 * otherwise it is the first line's quantity alone. Each OrderViewHolder wires its row and buttons
 * once, when it is created, to the shared listener field. The listener receives the row's layout
 * position.
 */
package com.calridex.microkernel.netshop.ordermanagement.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.MyOrdersBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * The rows of the "all orders" tab (OrderFragment): one order per row from its first detail line,
 * with the actions of its state as the single-state tabs show them (PendPayAdapter,
 * WaitReceiptAdapter, WaitEvaluationAdapter, WaitShipAdapter, AfterSaleAdapter): 1 pay and cancel;
 * 2 confirm receipt, logistics and refund; 3 comment; 4 cancel; -1 and 5 delete; 101-104 the
 * refund's details (102 also delete).
 */
public class AllOrderAdapter extends BaseQuickAdapter<MyOrdersBean, AllOrderAdapter.OrderViewHolder> implements LoadMoreModule {

    /**
     * Shared by every view holder and read on each click, so a listener set after rows already
     * exist still receives their clicks; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClckListener;

    /**
     * The layout resource must contain every view id that OrderViewHolder looks up, because each
     * found view gets a click listener or text set on it.
     */
    public AllOrderAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClckListener = listener;
    }

    @Override
    protected void convert(@NotNull OrderViewHolder helper, MyOrdersBean item) {
        helper.tvOrdernub.setText("订单号 : " + item.getOrderNumber());
        // Rows are recycled, so every action is hidden before the state's own are shown.
        for (View action : helper.actions) {
            action.setVisibility(View.GONE);
        }
        // Status codes outside the listed cases fall to default and leave every action hidden, so
        // for example status 0 shows a row with no buttons.
        switch (item.getStatus()) {
            case 1:
                helper.tvConfirmPay.setVisibility(View.VISIBLE);
                helper.tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.tvConfirmReceipt.setVisibility(View.VISIBLE);
                helper.tvLogistics.setVisibility(View.VISIBLE);
                helper.tvReFund.setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.tvEvaluation.setVisibility(View.VISIBLE);
                break;
            case 4:
                helper.tvCancel.setVisibility(View.VISIBLE);
                break;
            case -1:
            case 5:
                helper.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            case 102:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                helper.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            case 101:
            case 103:
            case 104:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The label and the amount shown below follow the same rule: status 1 shows the amount
        // that should be paid, and any other status shows the amount paid.
        helper.actuallyPaid.setText(item.getStatus() == 1 ? "需付款" : "实付款");
        helper.tvPayType.setText(item.getStatusDesc());
        // Requires at least one detail line; the name, image, SKU text and unit price all come
        // from the first line only.
        MyOrdersBean.DetailsBean first = item.getDetails().get(0);
        helper.tvspuName.setText(first.getSpuName());
        ImageLoadManager.INSTANCE.loadImage(helper.imgOrderPic, first.getImgID());
        // Example: two lines of SKU A with quantities 2 and 3 show "X 5"; lines of SKU A and SKU B
        // with 2 and 3 show "X 2", the first line's quantity only.
        int quantity = isSameSku(item.getDetails()) ? getTotalQuantity(item.getDetails()) : first.getQuantity();
        helper.tvSkuDesc.setText(first.getSkuIDesc() + " X " + quantity);
        // This is the first line's unit price, not multiplied by the quantity shown beside it.
        helper.tvOrderPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(first.getPrice()));
        double money = item.getStatus() == 1 ? item.getShouldMoney() : item.getPayMoney();
        helper.tvAtlMoney.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(money));
        helper.tvDateTime.setText("" + item.getCreateTimeAt());
    }

    /**
     * A plain int sum of every line's quantity; an empty list gives 0.
     */
    private int getTotalQuantity(List<MyOrdersBean.DetailsBean> details) {
        int total = 0;
        for (MyOrdersBean.DetailsBean detail : details) {
            total += detail.getQuantity();
        }
        return total;
    }

    /** True when the list is non-empty and every line has the first line's SKU. */
    private boolean isSameSku(List<MyOrdersBean.DetailsBean> details) {
        if (details == null || details.isEmpty()) {
            return false;
        }
        String sku = details.get(0).getSkuID();
        // Starts at index 1 because index 0 is the reference. A null first SKU fails as soon as
        // there is a second line, while a single line with a null SKU still counts as the same.
        for (int i = 1; i < details.size(); i++) {
            if (sku == null || !sku.equals(details.get(i).getSkuID())) {
                return false;
            }
        }
        return true;
    }

    /** Looks up the row views once and routes every click to the listener by layout position. */
    public class OrderViewHolder extends BaseViewHolder {
        /**
         * Looked up once in the constructor, so convert does no view search on each bind.
         */
        private final TextView tvOrdernub, tvPayType, tvspuName, tvSkuDesc, tvOrderPrice, tvAtlMoney, tvDateTime, actuallyPaid;
        private final TextView tvConfirmPay, tvCancel, tvRefundDetails, tvDeleteOrder, tvConfirmReceipt, tvLogistics, tvReFund, tvEvaluation;
        private final ImageView imgOrderPic;
        private final View[] actions;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrdernub = itemView.findViewById(R.id.tv_orderNub_id);
            tvPayType = itemView.findViewById(R.id.tv_paytype_id);
            imgOrderPic = itemView.findViewById(R.id.iv_orderpic_id);
            tvspuName = itemView.findViewById(R.id.tv_spuName_id);
            tvSkuDesc = itemView.findViewById(R.id.tv_order_skuIDesc_id);
            tvOrderPrice = itemView.findViewById(R.id.tv_order_price_id);
            tvAtlMoney = itemView.findViewById(R.id.tv_atlMoney_id);
            tvDateTime = itemView.findViewById(R.id.tv_datetime_id);
            actuallyPaid = itemView.findViewById(R.id.tv_actually_paid_id);
            tvConfirmPay = itemView.findViewById(R.id.tv_confirm_pay_id);
            tvCancel = itemView.findViewById(R.id.tv_cancel_id);
            tvRefundDetails = itemView.findViewById(R.id.tv_refund_details_id);
            tvDeleteOrder = itemView.findViewById(R.id.tv_delete_id);
            tvConfirmReceipt = itemView.findViewById(R.id.tv_confirm_receipt_id);
            tvLogistics = itemView.findViewById(R.id.tv_logistics_id);
            tvReFund = itemView.findViewById(R.id.tv_refund_id);
            tvEvaluation = itemView.findViewById(R.id.tv_evaluation_id);
            // Holds the same eight buttons as the fields above; convert walks this array to hide
            // them all, so a new action button must be added here as well as to the status switch.
            actions = new View[]{tvConfirmPay, tvCancel, tvRefundDetails, tvDeleteOrder, tvConfirmReceipt, tvLogistics, tvReFund, tvEvaluation};

            // getLayoutPosition is read when the click happens, not captured at construction, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.onItemClick(getLayoutPosition());
            });
            tvConfirmPay.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.confirmPay(getLayoutPosition());
            });
            tvCancel.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.cancelOrder(getLayoutPosition());
            });
            tvRefundDetails.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.toGoRefundDetails(getLayoutPosition());
            });
            tvDeleteOrder.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.deleteOrder(getLayoutPosition());
            });
            tvConfirmReceipt.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.confirmReceipt(getLayoutPosition());
            });
            tvLogistics.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.logistics(getLayoutPosition());
            });
            tvReFund.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.requestRefund(getLayoutPosition());
            });
            tvEvaluation.setOnClickListener(v -> {
                if (onItemClckListener != null) onItemClckListener.toToEvaluation(getLayoutPosition());
            });
        }
    }

    /** Callbacks receive the layout position of the clicked row. */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void cancelOrder(int position);

        void confirmPay(int position);

        void logistics(int position);

        void requestRefund(int position);

        void toToEvaluation(int position);

        void toGoRefundDetails(int position);

        void confirmReceipt(int position);

        void deleteOrder(int position);
    }
}
