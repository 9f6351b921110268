/*
 * Shows one gift tile in an Epoxy list. Values set through the builder are stored in the attribute
 * fields, and bind copies them onto the holder's views. The holder keeps the item's root view as
 * content, and bind uses it for width, visibility and clicks. An empty model keeps its tile's
 * width but hides the tile, so it fills a slot without showing anything.
 */
package com.calridex.microkernel.live.ui.stream.model;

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

@EpoxyModelClass(layout = R.layout.rv_item_live_gift)
public abstract class GiftModel extends EpoxyModelWithHolder<GiftModel.Holder> {
    @EpoxyAttribute
    String imageUrl;
    @EpoxyAttribute
    int width;
    @EpoxyAttribute
    String name;
    @EpoxyAttribute
    String price;
    @EpoxyAttribute
    boolean checked;
    @EpoxyAttribute
    boolean empty;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    int marginLeft;
    @EpoxyAttribute
    int marginRight;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The cast assumes the root view's layout params are MarginLayoutParams; other params
        // types throw ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.content.getLayoutParams();
        layoutParams.width = width;
        if (empty) {
            // INVISIBLE, not GONE, so the tile still takes up its width. The other views keep
            // whatever a previous bind gave them, because the holder may be reused.
            holder.content.setVisibility(View.INVISIBLE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            // The Glide request is tied to the image view, so a later load into the same view
            // replaces an earlier one.
            Glide.with(holder.ivGift).load(imageUrl).into(holder.ivGift);
            holder.tvName.setText(name);
            holder.tvPrice.setText(price);
            holder.content.setOnClickListener(clickListener);
            // The checked flag selects which background drawable marks the tile as selected.
            holder.clGift.setBackgroundResource(checked ? R.drawable.bg_common_gift_item_checked : R.drawable.bg_common_gift_item);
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
            // Set after super.bindView, so the annotated child views are bound first.
            content = itemView;
        }
    }
}
