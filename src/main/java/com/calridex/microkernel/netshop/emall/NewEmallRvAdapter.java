/*
 * Adapter for the product cards in the home grid, built on BaseQuickAdapter. The ViewHolder looks
 * up its views once, and convert fills them for each ProductsBean with the image, title, formatted
 * price, sales text and a row of tag images. Clicks are passed on by layout position to a single
 * registered listener. Implementing LoadMoreModule gives the adapter the load-more footer that the
 * fragment drives.
 */
package com.calridex.microkernel.netshop.emall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class NewEmallRvAdapter extends BaseQuickAdapter<ProductsBean, NewEmallRvAdapter.EmallViewHolder> implements LoadMoreModule {

    private OnItemCkListener onItemLeftClckListener;

    public NewEmallRvAdapter(int layoutResId, @Nullable List<ProductsBean> data) {
        super(layoutResId, data);
    }

    public class EmallViewHolder extends BaseViewHolder {
        private ImageView img;
        private TextView tvTitle;
        private TextView tvPric;
        private TextView tvSales;
        private TagFlowLayout tagFlowLayout;
        /**
         * Kept so convert can attach the click listener to the whole card.
         */
        private View itemView;

        public EmallViewHolder(@NonNull View view) {
            super(view);
            itemView = view;
            img = (ImageView) itemView.findViewById(R.id.iv_shopimg_id);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_id);
            tvPric = (TextView) itemView.findViewById(R.id.tv_pric_id);
            tagFlowLayout = itemView.findViewById(R.id.fl_tag);
            tvSales = itemView.findViewById(R.id.tv_sales);
        }
    }

    @Override
    protected void convert(@NonNull EmallViewHolder viewHolder, ProductsBean shopHomeBean) {

        ImageLoadManager.INSTANCE.loadImage(viewHolder.img, shopHomeBean.getImgUrl());
        viewHolder.tvTitle.setText(shopHomeBean.getTitle());
        viewHolder.tvPric.setText("" + BigDecimalUtil.bigDecimaformatDouble(shopHomeBean.getPrice()));
        // A count of zero or less clears the text, so a recycled card does not keep another
        // product's sales figure.
        if (shopHomeBean.getSales() > 0) {
            viewHolder.tvSales.setText(String.format("已售%d件",shopHomeBean.getSales()));
        } else {
            viewHolder.tvSales.setText("");
        }

        // The listener is attached again on every bind, so the card always reports the holder's
        // current position; if no listener is registered, the click is ignored.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (onItemLeftClckListener != null) {
                    // Layout position includes any header rows, so the receiver must offset it
                    // before indexing getData().
                    onItemLeftClckListener.onItemLeftClck(viewHolder.getLayoutPosition());
                }
            }
        });
        // Each tag string is treated as an image URL; every tag is inflated as an ImageView and
        // filled by the image loader instead of being shown as text.
        viewHolder.tagFlowLayout.setAdapter(new TagAdapter<String>(shopHomeBean.getSpuTags()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                ImageView mImageView = (ImageView) LayoutInflater.from(NewEmallRvAdapter.this.getContext()).inflate(R.layout.widget_product_tag, viewHolder.tagFlowLayout, false);
                ImageLoadManager.INSTANCE.loadImage(mImageView, s);
                return mImageView;
            }
        });
    }

    public void setOnItemClckListener(OnItemCkListener onItemLeftClckListener) {
        this.onItemLeftClckListener = onItemLeftClckListener;
    }

    public interface OnItemCkListener {
        void onItemLeftClck(int pos);
    }
}
