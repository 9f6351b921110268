/*
 * Binds each seller order into a list row showing the order number, status text, payment total,
 * creation time, one product line per detail entry and the summed item count. The order status
 * decides which action buttons appear in the bottom bar and which colour the status text gets. The
 * view holder wires every button to one listener interface and passes the clicked row's position,
 * so the order itself has to be looked up from that position. Taps do nothing until
 * setOnItemClickListener has been called.
 */
package com.calridex.microkernel.netshop.seller.ordermanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more support to this list;
 * rows use OrderViewHolder rather than the plain holder.
 */
public class SellerAllOrderAdapter extends BaseQuickAdapter<SellerShopOrdersBean, SellerAllOrderAdapter.OrderViewHolder> implements LoadMoreModule{

    private Context mConext;
    /**
     * Read by every holder at click time, so a listener set after rows already exist still
     * receives their clicks; while null, clicks are ignored.
     */
    private OnItemClickListener onItemClckListener;
    /**
     * Built once from the constructor's context and reused to inflate one product row per order
     * detail.
     */
    private LayoutInflater inflater;
    public void setOnItemClickListener(OnItemClickListener onItemClckListener){
        this.onItemClckListener = onItemClckListener;
    }

    /**
     * layoutResId is the row layout the base adapter inflates for each order, and data may be
     * null. The context given here is only used for product rows, while status colours come from
     * the base adapter's getContext().
     */
    public SellerAllOrderAdapter(int layoutResId, @Nullable List<SellerShopOrdersBean> data,Context mConext) {
        super(layoutResId, data);
        this.mConext=mConext;
        inflater = LayoutInflater.from(mConext);

    }

    @Override
    protected void convert(@NotNull OrderViewHolder helper, SellerShopOrdersBean bean) {


        helper.tvOrdernub.setText("订单号 : "+bean.getOrderNumber());

        // Rows are recycled, so every optional button, the bottom bar and the status colour are
        // first reset to hidden and the default colour; without this a row reused from another
        // order would keep that order's buttons.
        int status=bean.getStatus();
        helper.tvRefundDetails.setVisibility(View.GONE);//退款详情
        helper.tvShip.setVisibility(View.GONE);//发货
        helper.tvLogistics.setVisibility(View.GONE);//物流
        helper.tvModifyship.setVisibility(View.GONE);//修改物流
        helper.llBottom.setVisibility(View.GONE);
        helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.color_F18730));
        helper.tvRefundprocess.setVisibility(View.GONE);
        helper.tvConfirm.setVisibility(View.GONE);
        // Only the statuses listed below show the bottom bar, and any other value leaves every
        // button hidden. For example, status 3 shows the bar with just the logistics button and
        // colours the text color_2ACA2A, while 2 also adds the modify-logistics button.
        switch (status){
            case 2:
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvModifyship.setVisibility(View.VISIBLE);
                helper.tvLogistics.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.color_F18730));
                break;
            case 3:
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvLogistics.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.color_2ACA2A));
                break;
            case 4:
                // Status 4 is the only case that shows the confirm button.
                helper.tvConfirm.setVisibility(View.VISIBLE);
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.colorPrimary));
                break;
            case 101://退款中
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvRefundprocess.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.colorPrimary));
                break;
            case 102://退款完成
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.color_2ACA2A));
                break;
            // Refund failed shows the same refund-details button as refund completed and differs
            // only in text colour.
            case 103://退款失败
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvRefundDetails.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.color_FA1700));
                break;
            // Status 9 is the only case that shows the ship button.
            case 9:
                helper.tvShip.setVisibility(View.VISIBLE);
                helper.llBottom.setVisibility(View.VISIBLE);
                helper.tvPayType.setTextColor(this.getContext().getResources().getColor(R.color.colorPrimary));
                break;
        }

        // The status text comes from the bean as is; the switch above only picks its colour and
        // the buttons.
        helper.tvPayType.setText(bean.getStatusDesc());
        helper.tvAtlMoney.setText("¥ "+ BigDecimalUtil.bigDecimaformatDouble(bean.getPayMoney()));//总金额
        // Concatenating with an empty string converts the value to a String before setText.
        helper.tvDateTime.setText(bean.getCreateTimeAt()+"");
        List<SellerShopOrdersBean.DetailsBean> details=bean.getDetails();
        // Product rows from earlier binds of this recycled holder are still attached; clearing
        // them first stops lines piling up.
        helper.llProd.removeAllViews();

        // Sum of quantities across all details: quantities 2 and 3 give "共计 5 件", and null or
        // empty details leave 0.
        int prodSum=0;
        if(details!=null&&details.size()>0){
            for (int i = 0; i < details.size(); i++) {
                SellerShopOrdersBean.DetailsBean detailsBean = details.get(i);
                prodSum = prodSum + detailsBean.getQuantity();



                // Inflated without a parent, so addView on the container supplies its layout
                // parameters; a fresh row is created for every detail on every bind.
                View layoutView = inflater.inflate(R.layout.item_seller_prodcinfo_layout, null);
                ImageView imageView = layoutView.findViewById(R.id.iv_orderpic_id);
                TextView tv_spuName_id = layoutView.findViewById(R.id.tv_spuName_id);
                TextView tv_order_skuIDesc = layoutView.findViewById(R.id.tv_order_skuIDesc_id);
                TextView tv_order_price = layoutView.findViewById(R.id.tv_order_price_id);
                tv_spuName_id.setText(detailsBean.getSpuName());
                ImageLoadManager.INSTANCE.loadImage(imageView,detailsBean.getImgID());
                // SKU description followed by the quantity, e.g. a quantity of 2 appends "  X 2".
                tv_order_skuIDesc.setText(detailsBean.getSkuIDesc() + "  X " + detailsBean.getQuantity());
                tv_order_price.setText("¥ "+BigDecimalUtil.bigDecimaformatDouble(detailsBean.getSpuMoney()));
                helper.llProd.addView(layoutView);
            }
        }

        helper.amountTextView.setText("共计 "+prodSum+" 件");




    }

    /**
     * Non-static, so its click handlers can read the adapter's current listener. All row views are
     * looked up once here, and convert only changes their text and visibility.
     */
    public class OrderViewHolder extends BaseViewHolder {
        private TextView tvOrdernub;
        private TextView tvPayType;
        private TextView tvAtlMoney;
        private TextView tvDateTime;
        private TextView tvRefundDetails;
        private TextView tvShip;
        private TextView tvConfirm;
        private TextView tvLogistics;
        private TextView tvModifyship;
        private TextView tvRefundprocess;
        private RelativeLayout rlOrder;
        private View botView;
        private LinearLayout llProd;
        private TextView amountTextView;
        private LinearLayout llBottom;






        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrdernub=itemView.findViewById(R.id.tv_orderNub_id);
            tvPayType=itemView.findViewById(R.id.tv_paytype_id);
            tvAtlMoney=itemView.findViewById(R.id.tv_atlMoney_id);
            tvDateTime=itemView.findViewById(R.id.tv_datetime_id);
            tvRefundDetails=itemView.findViewById(R.id.tv_refund_details_id);
            tvShip=itemView.findViewById(R.id.tv_Ship_id);
            tvConfirm=itemView.findViewById(R.id.tv_Confirm_id);
            tvLogistics=itemView.findViewById(R.id.tv_logistics_id);
            tvModifyship=itemView.findViewById(R.id.tv_modifyshipping_id);
            rlOrder=itemView.findViewById(R.id.rl_order_id);
            botView=itemView.findViewById(R.id.v_bot_id);
            llProd=itemView.findViewById(R.id.ll_prd_id);
            amountTextView=itemView.findViewById(R.id.tv_amount_id);
            llBottom=itemView.findViewById(R.id.ll_bottom_id);
            tvRefundprocess=itemView.findViewById(R.id.tv_refund_processing_id);




            //item点击
            itemView.setOnClickListener(v -> {
                // The position is read when the tap happens, so it matches the row's current place
                // in the list.
                if (onItemClckListener != null) {
                    onItemClckListener.onItemClick(getLayoutPosition());
                }
            });

            //退款详情
            tvRefundDetails.setOnClickListener(v -> {
                if (onItemClckListener != null) {
                    onItemClckListener.toGoRefundDetails(getLayoutPosition());
                }
            });

            //发货
            tvShip.setOnClickListener(v -> {
                if (onItemClckListener != null) {
                    onItemClckListener.ship(getLayoutPosition());
                }
            });


            //确定收货
            tvConfirm.setOnClickListener(v -> {
                if (onItemClckListener != null) {
                    onItemClckListener.onConfirm(getLayoutPosition());
                }
            });

            //物流
            tvLogistics.setOnClickListener(v -> {
                if (onItemClckListener != null) {
                    onItemClckListener.logistics(getLayoutPosition());
                }
            });


            //修改物流
            tvModifyship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClckListener != null) {
                        onItemClckListener.modifyExpress(getLayoutPosition());
                    }
                }
            });

            //退款进行中
            tvRefundprocess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClckListener != null) {
                        onItemClckListener.refundprocess(getLayoutPosition());
                    }
                }
            });
            //退款详情
            tvRefundDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClckListener != null) {
                        onItemClckListener.toGoRefundDetails(getLayoutPosition());
                    }
                }
            });



        }
    }



    /**
     * Every callback receives the row position from getLayoutPosition, not the order bean.
     */
    public interface OnItemClickListener {

        void modifyExpress(int pos);//修改物流


        void logistics(int pos);//物流

        void ship(int pos);//发货

        void refundprocess(int pos);//退款进行中

        void toGoRefundDetails(int pos);//退款详情

        void onItemClick(int pos);//item点击


        void onConfirm(int pos);//确定收货
    }
}
