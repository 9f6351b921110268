/*
 * Binds one order per row in an after-sale list. Each bind shows the order number, the status
 * text, the first detail line's name, picture, SKU text and price, plus the paid total and
 * creation time, and it picks the visible action buttons from the status code. The view holder
 * looks up its views once and sends the row click and each button click to one
 * OnItemClickListener, passing the row's layout position so the listener's owner can index the
 * adapter data. Two private helpers decide whether the quantity shown is the first line's or the
 * sum over all lines.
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
 * Paging comes from the LoadMoreModule interface; the list owner drives it through
 * getLoadMoreModule().
 */
public class AfterSaleAdapter extends BaseQuickAdapter<MyOrdersBean, AfterSaleAdapter.OrderViewHolder> implements LoadMoreModule {

    /**
     * One listener is shared by every view holder and read at click time, so it may be set after
     * rows exist; while it is null, clicks are ignored.
     */
    private OnItemClickListener onItemClckListener;
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public AfterSaleAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClckListener = listener;
    }

    @Override
    protected void convert(@NotNull OrderViewHolder helper, MyOrdersBean item) {


        helper.tvOrdernub.setText("订单号 : " + item.getOrderNumber());
        int status = item.getStatus();
        // All four action buttons are hidden before the switch because row views are reused;
        // without this, a recycled row could keep buttons from an earlier order.
        helper.tvConfirmPay.setVisibility(View.GONE);
        helper.tvCancel.setVisibility(View.GONE);
        helper.tvRefundDetails.setVisibility(View.GONE);
        helper.tvDeleteOrder.setVisibility(View.GONE);
        // Status -1 and 5 show delete, 101, 103 and 104 show refund details, 102 shows both, and
        // any other code shows none; confirm pay and cancel stay hidden for every status here.
        switch (status) {
            case -1:
                helper.tvDeleteOrder.setVisibility(View.VISIBLE);//删除订单
                break;
            case 101:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                break;
            case 102:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                helper.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            case 103:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                break;
            case 104:
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                break;
            case 5:
                helper.tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        helper.tvPayType.setText(item.getStatusDesc());
        // Name, picture, SKU text and unit price all come from the first detail entry, so the
        // details list must be non-null and non-empty.
        helper.tvspuName.setText(item.getDetails().get(0).getSpuName());
        ImageLoadManager.INSTANCE.loadImage(helper.imgOrderPic, item.getDetails().get(0).getImgID());
        // Example: two lines with the same SKU and quantities 2 and 3 show the first SKU text with
        // "X 5"; with different SKUs, only the first line's quantity is shown.
        if (isSameSku(item.getDetails())) {
            //所有的sku相同 求和总数量
            int totle = getTotalQuantity(item.getDetails());
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc() + " X " + totle);
        } else {
            helper.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc() + " X " + item.getDetails().get(0).getQuantity());
        }
        helper.tvOrderPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getDetails().get(0).getPrice()));
        // The price field above shows the first line's price, while this field shows the order's
        // pay money; BigDecimalUtil formats both.
        helper.tvAtlMoney.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(item.getPayMoney()));
        helper.tvDateTime.setText("" + item.getCreateTimeAt());

    }

    /**
     * Sums the quantity over every detail entry; a null or empty list gives 0.
     */
    private int getTotalQuantity(List<MyOrdersBean.DetailsBean> detailsBeanList) {
        int totle = 0;
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            for (int i = 0; i < detailsBeanList.size(); i++) {
                totle += detailsBeanList.get(i).getQuantity();
            }
            return totle;
        }
        return totle;
    }

    /**
     * True when every entry has the first entry's SKU id, so a single entry gives true and a null
     * or empty list gives false. The comparison calls equals on the first id, so that id must not
     * be null.
     */
    private boolean isSameSku(List<MyOrdersBean.DetailsBean> detailsBeanList) {
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            String tempSku = detailsBeanList.get(0).getSkuID();
            for (int i = 1; i < detailsBeanList.size(); i++) {
                if (!tempSku.equals(detailsBeanList.get(i).getSkuID())) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Caches the row's views in the constructor so binding does no lookups, and attaches all click
     * handlers once per holder.
     */
    public class OrderViewHolder extends BaseViewHolder {

        private TextView tvOrdernub, tvPayType, tvspuName, tvSkuDesc, tvOrderPrice, tvAtlMoney, tvDateTime, tvConfirmPay, tvCancel, tvRefundDetails, tvDeleteOrder;
        private ImageView imgOrderPic;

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
            tvDeleteOrder = itemView.findViewById(R.id.tv_delete_id);

            itemView.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    // The listener receives the layout position, and the fragment uses it directly
                    // as an index into getData().
                    onItemClckListener.onItemClick(getLayoutPosition());
                }
            });

            tvConfirmPay.setOnClickListener(view -> {
                if (onItemClckListener != null) {
                    onItemClckListener.confirmPay(getLayoutPosition());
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
            tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClckListener != null) {
                        onItemClckListener.deleteOrder(getLayoutPosition());
                    }
                }
            });

        }
    }

    /**
     * Callbacks for row and button clicks, each given the clicked row's position.
     */
    public interface OnItemClickListener {
        void confirmPay(int position);

        void cancelOrder(int position);

        void refundDetails(int position);

        void deleteOrder(int position);

        void onItemClick(int position);
    }

}
