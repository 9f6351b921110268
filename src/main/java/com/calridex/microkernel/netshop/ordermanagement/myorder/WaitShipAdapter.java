/*
 * Binds each order waiting for shipment into a list row with the same fields as the receipt list,
 * except that the date shown is the creation time rather than the pay time. convert hides the pay
 * and cancel views on every bind and shows cancel again only when status equals 4, so reused rows
 * start from a clean state. The view holder wires the row tap and the cancel view to the listener
 * given through setOnItemClickListener, passing the row's layout position. While no listener is
 * set, taps are ignored.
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
 * Implementing LoadMoreModule gives callers getLoadMoreModule() for paging in rows at the list
 * end.
 */
public class WaitShipAdapter extends BaseQuickAdapter<MyOrdersBean, WaitShipAdapter.OrderViewHolder> implements LoadMoreModule {
    private Context mContext;
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until setOnItemClickListener is called; each click handler checks it before
     * calling.
     */
    private OnItemClickListener onItemClckListener;

    public WaitShipAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClckListener = onItemClickListener;
    }


    @Override
    protected void convert(@NotNull OrderViewHolder helper, MyOrdersBean item) {
        helper.tvOrdernub.setText("订单号 : "+item.getOrderNumber());
        int status = item.getStatus();
        // Both action views are reset to GONE before the status check, because a holder reused
        // from a status-4 row would otherwise keep its cancel button.
        helper.tvConfirmPay.setVisibility(View.GONE);
        helper.tvCancel.setVisibility(View.GONE);
        if (status == 4) {
            helper.tvCancel.setVisibility(View.VISIBLE);
        }
        helper.tvPayType.setText(item.getStatusDesc());
        helper.tvspuName.setText(item.getDetails().get(0).getSpuName());
        ImageLoadManager.INSTANCE.loadImage(helper.imgOrderPic, item.getDetails().get(0).getImgID());

        // Same quantity rule as the receipt list: when every detail shares one SKU the quantities
        // are summed, e.g. 2 and 3 give " X 5"; otherwise only the first detail's quantity is
        // shown.
        if (isSameSku(item.getDetails())) { //包含多个同样sku的商品
            int totalNumber = getTotalQuantity(item.getDetails());
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc()  + " X " + totalNumber);
        } else {
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc() +" X " +
                    item.getDetails().get(0).getQuantity());
        }
        helper.tvOrderPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getDetails().get(0).getPrice()));
        helper.tvAtlMoney.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getPayMoney()));
        // Uses the creation time; concatenating with an empty string shows "null" when it is
        // missing.
        helper.tvDateTime.setText("" + item.getCreateTimeAt());
    }


    /**
     * True when all details share the first detail's SKU ID, a single detail included; null or
     * empty lists give false.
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
     * Adds up the quantity of every detail; a null or empty list gives 0.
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
     * Finds the row's views once and wires two click targets that report getLayoutPosition() to
     * the listener.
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

            // Whole-row taps report onItemClick; a tap on the cancel view goes to its own listener
            // below.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClckListener != null) {
                        onItemClckListener.onItemClick(getLayoutPosition());
                    }
                }
            });

            tvCancel.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.cancelOrder(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Callbacks receive the tapped row's layout position; this holder calls only onItemClick and
     * cancelOrder.
     */
    public interface OnItemClickListener {
        void onItemClick(int potsion);
        void confirmPay(int potsion);
        void cancelOrder(int potsion);
    }
}
