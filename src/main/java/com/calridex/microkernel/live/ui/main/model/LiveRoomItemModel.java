/*
 * Defines the Epoxy model for one live-room card, rendered from rv_item_live_room. It shows a
 * cover image, title, city, a formatted viewer count and live indicators. The annotated attributes
 * are set through the generated builder, and bind copies them into the views held by Holder, which
 * are bound through BaseEpoxyHolder.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;
import com.calridex.microkernel.microkernel.utils.CountUtil;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;

@EpoxyModelClass(layout = R.layout.rv_item_live_room)
public abstract class LiveRoomItemModel extends EpoxyModelWithHolder<LiveRoomItemModel.Holder> {

    @EpoxyAttribute
    View.OnClickListener clickListener;

    /**
     * Formatted by CountUtil.getCountString and then inserted into the live_view_count string.
     */
    @EpoxyAttribute
    int viewerCount;

    @EpoxyAttribute
    String coverUrl;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String cityName;

    /**
     * Controls the visibility of the viewer count, the live icon and the live label.
     */
    @EpoxyAttribute
    boolean isLive;

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.ivLiveCover)
        ImageView ivLiveCover;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvViewerCount)
        TextView tvViewerCount;

        @BindView(R.id.tvCityName)
        TextView tvCityName;

        @BindView(R.id.ivIsLive)
        ImageView ivIsLive;

        @BindView(R.id.tvIsLive)
        TextView tvIsLive;

        /**
         * The card's root view, which receives clickListener so that the whole card is clickable.
         */
        View content;

        @Override
        protected void bindView(View itemView) {
            content = itemView;
            super.bindView(itemView);
        }
    }

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // With an empty or null URL, no image request starts; any pending request is cleared and
        // the placeholder is shown instead.
        if (!TextUtils.isEmpty(coverUrl)) {
            // Center crop is followed by a rounded-corner transform with radius argument 10.
            RequestOptions options =
                    new RequestOptions()
                            .centerCrop()
                            .transform(new GlideRoundTransformCenterCrop(10));
            Glide.with(holder.ivLiveCover)
                    .load(coverUrl)
                    .placeholder(R.drawable.image_nophoto)
                    .apply(options)
                    .into(holder.ivLiveCover);
        } else {
            // Clearing stops a load started for an earlier bind of this recycled view from
            // finishing later and overwriting the placeholder.
            Glide.with(holder.ivLiveCover).clear(holder.ivLiveCover);
            holder.ivLiveCover.setImageResource(R.drawable.image_nophoto);
        }

        holder.tvName.setText(title);
        holder.tvCityName.setText(cityName);
        holder.tvViewerCount.setText(
                holder.tvViewerCount
                        .getResources()
                        .getString(R.string.live_view_count, CountUtil.getCountString(viewerCount)));

        // A null listener leaves the card with no click handler.
        holder.content.setOnClickListener(clickListener);
        // The count and icon use INVISIBLE, so they keep their space when not live. The label at
        // the end uses GONE, so it gives up its space.
        holder.tvViewerCount.setVisibility(isLive ? View.VISIBLE: View.INVISIBLE);
        holder.ivIsLive.setVisibility(isLive ? View.VISIBLE: View.INVISIBLE);
        holder.tvIsLive.setVisibility(isLive ? View.VISIBLE: View.GONE);
    }
}
