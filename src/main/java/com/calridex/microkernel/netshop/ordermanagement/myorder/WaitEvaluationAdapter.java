/*
 * Binds each order to a row and forwards row taps and evaluate-button taps to a listener. A row
 * shows the order number, status text, the first item's name, image and price, plus the paid
 * amount and creation time. Only the first line item is described: when every item shares one SKU
 * their quantities are summed, otherwise the first item's quantity is used. All action buttons are
 * hidden on each bind, and only the evaluation button is shown again, for status 3.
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

public class WaitEvaluationAdapter extends BaseQuickAdapter<MyOrdersBean, WaitEvaluationAdapter.OrderViewHolder> implements LoadMoreModule {
    /**
     * Set after construction by the owning fragment; the click handlers check it for null at click
     * time.
     */
    private OnItemClickListener onItemClckListener;

    public WaitEvaluationAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);
    }


    /**
     * Sums the quantities of all items; null or empty gives 0. Example: quantities 2 and 3 give 5.
     */
    private int getTotalQuantity(List<MyOrdersBean.DetailsBean> detailsList) {
        int num = 0;
        if (detailsList != null && detailsList.size() > 0) {
            for (int i = 0; i < detailsList.size(); i++) {
                int n = detailsList.get(i).getQuantity();
                num += n;
            }
        }
        return num;
    }

    /**
     * True only if every item has the first item's SKU ID. A single item gives true, and null or
     * empty gives false. Each ID is compared with equals on the first item's ID, so that ID must
     * not be null.
     */
    private boolean isSameSku(List<MyOrdersBean.DetailsBean> detailsList) {
        if (detailsList != null && detailsList.size() > 0) {
            String keyID = detailsList.get(0).getSkuID();
            for (int i = 1; i < detailsList.size(); i++) {
                if (!keyID.equals(detailsList.get(i).getSkuID())) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }


    @Override
    protected void convert(@NotNull OrderViewHolder holder, MyOrdersBean orderList) {
        holder.tvOrdernub.setText("订单号 : " + orderList.getOrderNumber());
        int status = orderList.getStatus();

        holder.tvConfirmPay.setVisibility(View.GONE);
        holder.tvCancel.setVisibility(View.GONE);
        holder.tvRefundDetails.setVisibility(View.GONE);
        holder.tvEvaluation.setVisibility(View.GONE);

        if (status == 3) {
            holder.tvEvaluation.setVisibility(View.VISIBLE);
        }
        holder.tvPayType.setText(orderList.getStatusDesc());

        holder.tvspuName.setText(orderList.getDetails().get(0).getSpuName());

        ImageLoadManager.INSTANCE.loadImage(holder.imgOrderPic, orderList.getDetails().get(0).getImgID());
        // Example: items of SKU A with quantities 2 and 3 show A's description with "X 5". Items
        // of SKUs A and B with quantities 2 and 1 show A's description with "X 2".
        if (isSameSku(orderList.getDetails())) {
            int quality = getTotalQuantity(orderList.getDetails());
            holder.tvSkuDesc.setText(orderList.getDetails().get(0).getSkuIDesc() + " X " + quality);
        } else {
            holder.tvSkuDesc.setText(orderList.getDetails().get(0).getSkuIDesc() + " X " + orderList.getDetails().get(0).getQuantity());
        }
        holder.tvOrderPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(orderList.getDetails().get(0).getPrice()));

        holder.tvAtlMoney.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(orderList.getPayMoney()));
        holder.tvDateTime.setText(orderList.getCreateTimeAt() + "");
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClckListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void gotoEvaluation(int position);
    }

    /**
     * Looks up all views once per holder and wires both click listeners here, so convert only sets
     * contents.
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
        private TextView tvEvaluation;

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
            tvConfirmPay = itemView.findViewById(R.id.tv_confirm_pay_id);
            tvCancel = itemView.findViewById(R.id.tv_cancel_id);
            tvRefundDetails = itemView.findViewById(R.id.tv_refund_details_id);
            tvEvaluation = itemView.findViewById(R.id.tv_evaluation_id);
            tvEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClckListener != null) {
                        // getLayoutPosition gives the row's current position, which the listener
                        // uses as an index into the adapter's data.
                        onItemClckListener.gotoEvaluation(getLayoutPosition());
                    }
                }
            });


            itemView.setOnClickListener((view) -> {
                if (onItemClckListener != null) {
                    onItemClckListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
