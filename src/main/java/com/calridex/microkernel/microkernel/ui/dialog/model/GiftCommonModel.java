/*
 * Describes one gift cell. Its attributes hold what the cell shows, and bind copies them onto the
 * views that the holder found. A cell marked empty keeps its space but is hidden, so it can act as
 * a placeholder. Otherwise bind loads the image with Glide, fills in the name and the price with
 * its coin unit, attaches the click listener to the whole cell and picks the background from the
 * checked state.
 */
package com.calridex.microkernel.microkernel.ui.dialog.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * 普通礼物 Model
 */
@EpoxyModelClass(layout = R.layout.rv_item_common_gift)
public abstract class GiftCommonModel extends EpoxyModelWithHolder<GiftCommonModel.Holder> {


    @EpoxyAttribute
    String imageUrl;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    String price;
    @EpoxyAttribute
    String coinName;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    int width;
    @EpoxyAttribute
    boolean empty; // 空白占位
    @EpoxyAttribute
    int marginLeft;
    @EpoxyAttribute
    int marginRight;
    @EpoxyAttribute
    boolean checked; // 选中狀態 默認false

    @Override
    public void bind(@NonNull GiftCommonModel.Holder holder) {
        super.bind(holder);
        // The width is written into the item's existing layout params object. The cast needs the
        // parent to supply margin-aware params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.content.getLayoutParams();
        layoutParams.width = width;
        if (empty) {
            // Empty cells use INVISIBLE, not GONE, so they still take up their width.
            holder.content.setVisibility(View.INVISIBLE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            Glide.with(holder.ivGift)
                    .load(imageUrl)
                    .into(holder.ivGift);
            holder.tvName.setText(name);
            // For example, price "10" and coinName "coins" show "10 coins". A null in either part
            // prints as the text "null".
            holder.tvPrice.setText(price + " " + coinName);
            holder.content.setOnClickListener(clickListener);
            // Only the inner clGift background marks selection. Clicks and visibility act on
            // content, the whole item.
            holder.clGift.setBackgroundResource(checked?R.drawable.bg_common_gift_item_checked:R.drawable.bg_common_gift_item);

        }

    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivGift)
        ImageView ivGift;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.clGift)
        View clGift;

        View content;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            // content is the root item view, so width, visibility and the click listener apply to
            // the entire cell.
            content = itemView;
        }
    }
}
