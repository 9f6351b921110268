/*
 * Displays a list of pushed products in a RecyclerView. Each row shows the product image, title,
 * price, a struck-through market price and a row of tag images. Taps on the row and on its
 * add-cart icon go to an optional listener with the row's position. The constructor keeps the
 * caller's list itself, not a copy, and setData refills that same list in place.
 */
package com.calridex.microkernel.netshop.emall;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RvReCommendAdapter extends RecyclerView.Adapter<RvReCommendAdapter.ReCommendViewholder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This empty list is replaced by the constructor argument, which may be null, so row counting
     * guards against null.
     */
    private List<ProductsPushBean> menuList = new ArrayList<>();
    private OnItemClickListener onItemClckListener;

    public RvReCommendAdapter(Context mContext, List<ProductsPushBean> menuList) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.menuList = menuList;
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        if (menuList != null) {
            return menuList.size();
        }
        return 0;
    }

    public void setData(List<ProductsPushBean> list) {
        // A null argument leaves the current rows untouched. Otherwise the contents are swapped in
        // place and every row is redrawn.
        if (list != null) {
            menuList.clear();
            menuList.addAll(list);
            notifyDataSetChanged();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClckListener) {
        this.onItemClckListener = onItemClckListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ReCommendViewholder holder, int position) {
        ProductsPushBean mProduct = menuList.get(position);
        ImageLoadManager.INSTANCE.loadImage(holder.imgProd, mProduct.getImgUrl());

        holder.tvShopName.setText(mProduct.getTitle());
        holder.tvPrice.setText(BigDecimalExtKt.getPrice2DecimalPlaces(mProduct.getPrice()));
        // setFlags replaces all paint flags with just strike-through and anti-aliasing. It runs on
        // every bind because holders are recycled.
        holder.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.tvMarketPrice.setText("¥ " + BigDecimalExtKt.getPrice2DecimalPlaces(mProduct.getMarkedPrice()));

        // Listeners are reassigned on every bind, so a recycled holder never keeps the previous
        // item's callback. The position reported is the one captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClckListener != null) {
                onItemClckListener.onItemClick(position);
            }
        });

        holder.ivAddCart.setOnClickListener(v -> {
            if (onItemClckListener != null) {
                onItemClckListener.onAddCartClick(position);
            }
        });

        // Each tag string is loaded as an image URL. A fresh tag adapter is built per bind, so the
        // flow layout always shows the current product's tags.
        TagAdapter adapterTag = new TagAdapter<String>(mProduct.getSpuTags()) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                String url = item;
                // Inflated against the flow layout without attaching, so it gets that parent's
                // layout params but is returned detached for the flow layout to add.
                ImageView imv = (ImageView) LayoutInflater.from(RvReCommendAdapter.this.mContext).inflate(R.layout.widget_product_tag, holder.tagFlowLayout, false);
                ImageLoadManager.INSTANCE.loadImage(imv, url);
                return imv;
            }
        };


        holder.tagFlowLayout.setAdapter(adapterTag);
    }

    @NonNull
    @Override
    public ReCommendViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recomd_layout, parent, false);
        return new ReCommendViewholder(view);
    }


    /**
     * Looks up the row's views once when the holder is created, so binding avoids repeated
     * findViewById calls.
     */
    public class ReCommendViewholder extends RecyclerView.ViewHolder {
        private ImageView imgProd;
        private TextView tvShopName;
        private TextView tvPrice;
        private TextView tvMarketPrice;
        private TagFlowLayout tagFlowLayout;
        private ImageView ivAddCart;

        public ReCommendViewholder(@NonNull View itemView) {
            super(itemView);
            imgProd = itemView.findViewById(R.id.iv_shopname_id);
            tvShopName = itemView.findViewById(R.id.tv_shop_name_id);
            tvPrice = itemView.findViewById(R.id.tv_price_id);
            tvMarketPrice = itemView.findViewById(R.id.tvMarketPrice);
            ivAddCart= itemView.findViewById(R.id.ivAddCart);
            tagFlowLayout = itemView.findViewById(R.id.tagFlowView);
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAddCartClick(int position);
    }
}
