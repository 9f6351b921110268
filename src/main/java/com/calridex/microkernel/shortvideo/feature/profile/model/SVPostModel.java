/*
 * Renders one tile of a profile's short-video post grid from a FeedItem and optional attributes.
 * bind picks one of three states: a titled tile when bigTitle is set, a rejected-review tile when
 * the post failed review, and a plain cover with play count otherwise. Every branch sets the
 * visibility of all six overlay views in Holder, so a recycled holder never keeps overlays from an
 * earlier post. The Holder fields are the ones SVPostModel$Holder_ViewBinding fills and clears.
 */
package com.calridex.microkernel.shortvideo.feature.profile.model;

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
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

@EpoxyModelClass(layout = R.layout.rv_item_sv_profile_posts)
public abstract class SVPostModel extends EpoxyModelWithHolder<SVPostModel.Holder> {
    /**
     * May be null only while bigTitle is set, because the other two branches dereference it.
     */
    @EpoxyAttribute
    FeedItem post;

    /**
     * Defaults to true and is read only in the titled branch; the plain branch always shows the
     * count.
     */
    @EpoxyAttribute
    boolean showPlayCount = true;

    @EpoxyAttribute
    String bigTitle;

    /**
     * Applied to the whole item on every bind; a null value removes any listener a recycled view
     * still holds.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    /**
     * Attached only in the rejected-review branch, the only state where the delete icon is
     * visible.
     */
    @EpoxyAttribute
    View.OnClickListener deleteClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransformCenterCrop(5));

        holder.itemView.setOnClickListener(clickListener);

        // A non-null bigTitle takes priority over the review state, so a rejected post passed with
        // a title is drawn as a titled tile.
        if (bigTitle != null) {
            holder.tvDraft.setVisibility(View.VISIBLE);
            holder.tvDraft.setText(bigTitle);
            holder.tvReason.setVisibility(View.GONE);
            holder.tvDraft.setTextColor(holder.getResources().getColor(R.color.white));

            // For example, showPlayCount false hides the count even when post is present, although
            // its text is still updated below.
            if (showPlayCount) {
                holder.tvPlayCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvPlayCount.setVisibility(View.GONE);
            }
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivCoverForeground.setVisibility(View.VISIBLE);

            if (post != null) {
                Glide.with(holder.ivCover)
                        .load(post.getVideoCoverUrl())
                        .apply(requestOptions)
                        .into(holder.ivCover);

                holder.tvPlayCount.setText(CountUtil.getCountString(post.getPlayNum()));
            } else {
                // With no post, the cover is cleared so a recycled view does not keep the previous
                // post's image.
                holder.ivCover.setImageDrawable(null);
            }

        } else if (post.isAuditNoPass()) { // 帖子未审核通过
            Glide.with(holder.ivCover)
                    .load(post.getVideoCoverUrl())
                    .apply(requestOptions)
                    .into(holder.ivCover);

            holder.tvDraft.setVisibility(View.VISIBLE);
            holder.tvDraft.setText("审核不通过");
            holder.tvReason.setVisibility(View.VISIBLE);
            holder.tvReason.setText(post.getNoPassDesc());
            holder.tvPlayCount.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivCoverForeground.setVisibility(View.VISIBLE);

            holder.ivDelete.setOnClickListener(deleteClickListener);
        } else {
            // Only this branch hides the foreground layer; the other two show it behind their
            // label text.
            holder.ivCoverForeground.setVisibility(View.GONE);

            Glide.with(holder.ivCover)
                    .load(post.getVideoCoverUrl())
                    .apply(requestOptions)
                    .into(holder.ivCover);

            holder.tvDraft.setVisibility(View.GONE);
            holder.tvReason.setVisibility(View.GONE);
            holder.tvPlayCount.setVisibility(View.VISIBLE);
            holder.tvPlayCount.setText(CountUtil.getCountString(post.getPlayNum()));
            holder.ivPlay.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivCover)
        ImageView ivCover;

        @BindView(R.id.tvDraft)
        TextView tvDraft;

        @BindView(R.id.tvReason)
        TextView tvReason;

        @BindView(R.id.tvPlayCount)
        TextView tvPlayCount;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        @BindView(R.id.ivCoverForeground)
        View ivCoverForeground;

        /**
         * Adds no behaviour of its own and only defers to BaseEpoxyHolder.
         */
        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
