/*
 * Binds each order waiting for receipt into a list row showing its order number, status text,
 * first detail's name, image, SKU text and unit price, the paid total and the pay time. convert
 * resets every action view to GONE on each bind and shows the confirm-receipt, logistics and
 * refund actions again only when status equals 2. Without that reset, a recycled row would keep
 * buttons from an earlier order. The view holder finds its views once and sends row and button
 * taps, with the row's layout position, to the one listener given through setOnItemClickListener.
 * While no listener is set, taps do nothing.
 */
package com.calridex.microkernel.netshop.ordermanagement.myorder;

import android.content.Context;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing LoadMoreModule lets callers use getLoadMoreModule() to page more rows in when the
 * list end is reached.
 */
public class WaitReceiptAdapter extends BaseQuickAdapter<MyOrdersBean, WaitReceiptAdapter.OrderViewHolder> implements LoadMoreModule {
    private Context mContext;
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Receives every row and button tap; it stays null until setOnItemClickListener is called, and
     * each click handler checks it before calling.
     */
    private OnItemClickListener onItemClckListener;

    public WaitReceiptAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClckListener = onItemClickListener;
    }


    @Override
    protected void convert(@NotNull OrderViewHolder helper, MyOrdersBean item) {
        helper.tvOrdernub.setText("订单号 : " + item.getOrderNumber());
        int status = item.getStatus();
        // All six action views are hidden first because holders are reused between rows; only the
        // status check below turns any back on.
        helper.tvConfirmPay.setVisibility(View.GONE);
        helper.tvCancel.setVisibility(View.GONE);
        helper.tvRefundDetails.setVisibility(View.GONE);
        helper.tvConfirmReceipt.setVisibility(View.GONE);
        helper.tvLogistics.setVisibility(View.GONE);
        helper.tvReFund.setVisibility(View.GONE);
        if (status == 2) {
            helper.tvConfirmReceipt.setVisibility(View.VISIBLE);
            helper.tvLogistics.setVisibility(View.VISIBLE);
            helper.tvReFund.setVisibility(View.VISIBLE);
        }
        // The status line shows the server's description text rather than anything derived from
        // the numeric status.
        helper.tvPayType.setText(item.getStatusDesc());
        helper.tvspuName.setText(item.getDetails().get(0).getSpuName());
        ImageLoadManager.INSTANCE.loadImage(helper.imgOrderPic, item.getDetails().get(0).getImgID());

        // When every detail has the same SKU, the shown quantity is the sum over all details, e.g.
        // two details of one SKU with quantities 1 and 2 show " X 3"; otherwise only the first
        // detail's quantity is shown.
        if (isSameSku(item.getDetails())) { //包含多个同样sku的商品
            int totalNumber = getTotalQuantity(item.getDetails());
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc() + " X " + totalNumber);
        } else {
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc() + " X "
                    + item.getDetails().get(0).getQuantity());
        }
        // Unit price comes from the first detail, while the total line uses the order's pay money;
        // both go through BigDecimalUtil for formatting.
        helper.tvOrderPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getDetails().get(0).getPrice()));
        helper.tvAtlMoney.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getPayMoney()));
        // Concatenating with an empty string turns a null pay time into the text "null" instead of
        // failing.
        helper.tvDateTime.setText("" + item.getPayTimeAt());
    }


    /**
     * Returns true when all details share the first detail's SKU ID, which includes a list with
     * one detail; a null or empty list returns false, which keeps convert on the first-detail
     * quantity path.
     */
    private boolean isSameSku(List<MyOrdersBean.DetailsBean> listDetails) {
        if (listDetails != null && listDetails.size() > 0) {
            String skuId = listDetails.get(0).getSkuID();
            for (int i = 1; i < listDetails.size(); i++) {
                if (!skuId.equals(listDetails.get(i).getSkuID())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Sums quantities over every detail; a null or empty list gives 0.
     */
    private int getTotalQuantity(List<MyOrdersBean.DetailsBean> listDetails) {
        int totalNumber = 0;
        if (listDetails != null && listDetails.size() > 0) {
            for (int i = 0; i < listDetails.size(); i++) {
                totalNumber = totalNumber + listDetails.get(i).getQuantity();
            }
        }
        return totalNumber;
    }

    /**
     * Holds the views found once per row and wires their clicks; each handler reports
     * getLayoutPosition() so the listener can index the adapter's data.
     */
    public class OrderViewHolder extends BaseViewHolder {
        private TextView tvOrdernub;
        private TextView tvPayType;
        private ImageView imgOrderPic;
        private TextView tvspuName;
        private TextView tvSkuDesc;
        private TextView tvOrderPrice;
        private TextView tvAtlMoney;
        private TextView tvDateTime;
        private TextView tvConfirmPay;
        private TextView tvCancel;
        private TextView tvRefundDetails;
        private TextView tvConfirmReceipt;
        private TextView tvLogistics;
        private TextView tvReFund;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrdernub = (TextView) itemView.findViewById(R.id.tv_orderNub_id);
            tvPayType = (TextView) itemView.findViewById(R.id.tv_paytype_id);
            imgOrderPic = (ImageView) itemView.findViewById(R.id.iv_orderpic_id);
            tvspuName = (TextView) itemView.findViewById(R.id.tv_spuName_id);
            tvSkuDesc = (TextView) itemView.findViewById(R.id.tv_order_skuIDesc_id);
            tvOrderPrice = (TextView) itemView.findViewById(R.id.tv_order_price_id);
            tvAtlMoney = (TextView) itemView.findViewById(R.id.tv_atlMoney_id);
            tvDateTime = (TextView) itemView.findViewById(R.id.tv_datetime_id);
            tvConfirmPay = (TextView) itemView.findViewById(R.id.tv_confirm_pay_id);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel_id);
            tvRefundDetails = (TextView) itemView.findViewById(R.id.tv_refund_details_id);
            tvConfirmReceipt = (TextView) itemView.findViewById(R.id.tv_confirm_receipt_id);
            tvLogistics = (TextView) itemView.findViewById(R.id.tv_logistics_id);
            tvReFund = (TextView) itemView.findViewById(R.id.tv_refund_id);

            // Whole-row taps; the action views below have their own listeners, so a tap on one of
            // them reports that action instead.
            itemView.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.onItemClick(getLayoutPosition());
                }
            });

            tvCancel.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.cancelOrder(getLayoutPosition());
                }
            });

            tvRefundDetails.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.refundDetails(getLayoutPosition());
                }
            });

            tvConfirmReceipt.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.confirmReceipt(getLayoutPosition());
                }
            });

            tvLogistics.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.Logistics(getLayoutPosition());
                }
            });

            tvReFund.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.RequestRefund(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Every callback receives the tapped row's layout position, which the implementer uses as an
     * index into the adapter's data.
     */
    public interface OnItemClickListener {
        void onItemClick(int potsion);
        void confirmPay(int potsion);
        void cancelOrder(int potsion);

        void refundDetails(int potsion);
        void confirmReceipt(int potsion);
        void Logistics(int potsion);
        void RequestRefund(int potsion);
    }
}
