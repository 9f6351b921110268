/*
 * Binds pending-payment orders to list rows for a BaseQuickAdapter with load-more support. Each
 * OrderViewHolder looks up its views once and forwards taps on the row, pay button or cancel
 * button to the registered OnItemClickListener with the row's layout position. convert fills a row
 * from the order's first detail line, shows the pay and cancel buttons only for status 1, and
 * shows the summed quantity when every detail line has the same SKU.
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
 * Implementing LoadMoreModule gives the adapter a load-more module through the library.
 */
public class PendPayAdapter extends BaseQuickAdapter<MyOrdersBean, PendPayAdapter.OrderViewHolder> implements LoadMoreModule {

    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClckListener;
    private List<MyOrdersBean> listMyOrder = new ArrayList<>();

    /**
     * The given list becomes the adapter's data; the fields above are not filled by it.
     */
    public PendPayAdapter(int layoutResId, @Nullable List<MyOrdersBean> data) {
        super(layoutResId, data);
    }


    public class OrderViewHolder extends BaseViewHolder {
        private TextView tvOrdernub;
        private TextView tvPayType;
        private ImageView imgOrderPic;
        private TextView tvspuName;
        private TextView tvSkuDesc;
        private TextView tvOrderPrice;
        private TextView actuallyPaid;
        private TextView tvAtlMoney;
        private TextView tvDateTime;
        private TextView tvConfirmPay;
        private TextView tvCancel;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrdernub = itemView.findViewById(R.id.tv_orderNub_id);
            tvPayType = itemView.findViewById(R.id.tv_paytype_id);
            imgOrderPic = itemView.findViewById(R.id.iv_orderpic_id);
            tvspuName = itemView.findViewById(R.id.tv_spuName_id);
            tvSkuDesc = itemView.findViewById(R.id.tv_order_skuIDesc_id);
            tvOrderPrice = itemView.findViewById(R.id.tv_order_price_id);
            actuallyPaid = itemView.findViewById(R.id.tv_actually_paid_id);
            tvAtlMoney = itemView.findViewById(R.id.tv_atlMoney_id);
            tvDateTime = itemView.findViewById(R.id.tv_datetime_id);
            tvConfirmPay = itemView.findViewById(R.id.tv_confirm_pay_id);
            tvCancel = itemView.findViewById(R.id.tv_cancel_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClckListener != null){
                        // The position is read at click time, so it indexes the adapter's current
                        // data even after rows move.
                        onItemClckListener.onItemClick(getLayoutPosition());
                    }
                }
            });
            tvConfirmPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClckListener != null){
                        onItemClckListener.confirmPay(getLayoutPosition());
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClckListener != null){
                        onItemClckListener.cancelOrder(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Returns false for a null or empty list and true for one item; otherwise compares each SKU ID
     * with the first one. Skus [A, A, B] fail at the third item and return false.
     */
    private boolean isSameSku(List<MyOrdersBean.DetailsBean> list){
        boolean equals = false;
        if (list == null || list.size() <= 0){
            return equals;
        }
        String skuId = list.get(0).getSkuID();
        // a single item counts as the same sku
        equals = true;
        for (int i = 1; i < list.size(); i++) {
            MyOrdersBean.DetailsBean detailsBean = list.get(i);
            String newSkuId = detailsBean.getSkuID();
            equals = skuId.equals(newSkuId);
            if (!equals){
                break;
            }
        }
        return equals;
    }
    /**
     * Adds the quantities of all detail lines, and returns 0 for a null or empty list.
     */
    private int getTotalQuantity(List<MyOrdersBean.DetailsBean> list){
        int total = 0;
        if (list == null || list.size() <= 0){
            return total;
        }

        for (int i = 0; i < list.size(); i++) {
            MyOrdersBean.DetailsBean detailsBean = list.get(i);
            int quantity = detailsBean.getQuantity();
            total = total +quantity;
        }
        return total;
    }
    public void setOnItemClickListener (OnItemClickListener listener){
        onItemClckListener = listener;
    }
    @Override
    protected void convert(@NotNull OrderViewHolder holder, MyOrdersBean item) {
        holder.tvOrdernub.setText("订单号 : "+item.getOrderNumber());
        int status = item.getStatus();
        // Both buttons are hidden before the status check because holders are reused, and a row
        // for another order could leave them visible.
        holder.tvConfirmPay.setVisibility(View.GONE);
        holder.tvCancel.setVisibility(View.GONE);
        holder.actuallyPaid.setText("需付款");
        // Only status 1 shows the pay and cancel buttons.
        if (status == 1){
            holder.tvConfirmPay.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.VISIBLE);
        }
        holder.tvPayType.setText(item.getStatusDesc());
        // The name, image, SKU text and price all come from details.get(0), so every order needs
        // at least one detail line.
        holder.tvspuName.setText(item.getDetails().get(0).getSpuName());
        ImageLoadManager.INSTANCE.loadImage(holder.imgOrderPic,item.getDetails().get(0).getImgID());
        // With details [A×2, A×3], the text is A's description with " X 5"; with mixed SKUs, only
        // the first line's quantity is shown.
        if (isSameSku(item.getDetails())){
            int totalQuantity = getTotalQuantity(item.getDetails());
            holder.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc()+" X "+totalQuantity);
        }else {
            holder.tvSkuDesc.setText(item.getDetails().get(0).getSkuIDesc()+" X "+item.getDetails().get(0).getQuantity());
        }
        holder.tvOrderPrice.setText("¥ "+BigDecimalUtil.bigDecimaformatDouble(item.getDetails().get(0).getPrice()));
        holder.tvAtlMoney.setText("¥ "+BigDecimalUtil.bigDecimaformatDouble(item.getShouldMoney()));
        // Concatenating with an empty string turns the creation time into text, whatever its type.
        holder.tvDateTime.setText(""+item.getCreateTimeAt());
    }


    /**
     * Implemented by the screen that owns this adapter; every method receives the tapped row's
     * layout position.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
        void confirmPay(int position);
        void cancelOrder(int position);
    }
}
