/*
 * convert binds each SearchProductBean and routes every row click to the one listener the host
 * screen sets. That listener receives an index into the data list. The LoadMoreModule marker lets
 * list screens page this adapter.
 */
package com.calridex.microkernel.netshop.productlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;

import java.util.List;

/**
 * Product grid of search results and recommendations (item_shop_emall_layout), in the form of
 * NewEmallRvAdapter: picture, title, price, sales.
 */
public class ProductAdapter extends BaseQuickAdapter<SearchProductBean, BaseViewHolder> implements LoadMoreModule {

    private OnItemCkListener onItemCkListener;

    public ProductAdapter(int layoutResId, @Nullable List<SearchProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchProductBean bean) {
        ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.iv_shopimg_id), bean.getImgUrl());
        holder.setText(R.id.tv_title_id, bean.getTitle());
        // The price is formatted by BigDecimalUtil and then concatenated with an empty string to
        // make text.
        holder.setText(R.id.tv_pric_id, "" + BigDecimalUtil.bigDecimaformatDouble(bean.getPrice()));
        // Sales of zero or less leave the text empty. For example, 12 shows the sold text with 12,
        // while 0 shows nothing.
        holder.setText(R.id.tv_sales, bean.getSales() > 0 ? String.format("已售%d件", bean.getSales()) : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCkListener != null) {
                    // Layout positions count header views, so the header count is subtracted to
                    // get the index into getData(). With one header, the row at position 3 reports
                    // 2.
                    onItemCkListener.onItemClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null stops click reports.
     */
    public void setOnItemClckListener(OnItemCkListener onItemCkListener) {
        this.onItemCkListener = onItemCkListener;
    }

    public interface OnItemCkListener {
        void onItemClick(int position);
    }
}
