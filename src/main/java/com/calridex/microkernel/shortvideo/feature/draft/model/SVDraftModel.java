/*
 * Renders one row of the short-video draft list. The model holds an optional draft, a feed post
 * and two click listeners, and bind copies them onto views that Holder looked up once when the row
 * view was created. A non-null draft is used for both the cover image and the title, so the post
 * is only read when draft is null.
 */
package com.calridex.microkernel.shortvideo.feature.draft.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.utils.FileUtils;

@EpoxyModelClass(layout = R.layout.rv_item_sv_draft_model)
public abstract class SVDraftModel extends EpoxyModelWithHolder<SVDraftModel.Holder> {

    @EpoxyAttribute
    View.OnClickListener deleteClickListener;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    FeedItem post;

    @EpoxyAttribute
    ShortVideoDraft draft;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransformCenterCrop(10));
        // Cover source: with no draft the post's cover URL is used, so post must be non-null here.
        // With a draft, a local mp4 that still exists on disk is preferred, and the draft's file
        // URL is the fallback.
        if (draft == null) {
            Glide.with(holder.ivCover).load(post.getVideoCoverUrl()).apply(options).into(holder.ivCover);
        } else {
            if (FileUtils.isFileExists(draft.getMp4Path())) {
                Glide.with(holder.ivCover).load(draft.mp4Path).apply(options).into(holder.ivCover);
            } else {
                Glide.with(holder.ivCover).load(draft.getFileUrl()).apply(options).into(holder.ivCover);
            }
        }

        if (draft == null) {
            holder.tvTitle.setText(post.getTitle());
        } else {
            holder.tvTitle.setText(draft.getTitle());
        }
        // Both listeners are set on every bind, including null values, so a recycled row never
        // keeps the previous item's listeners.
        holder.llContent.setOnClickListener(clickListener);
        holder.tvDelete.setOnClickListener(deleteClickListener);
    }

    public static class Holder extends EpoxyHolder {
        View itemView;
        ImageView ivCover;
        TextView tvTitle, tvDelete;
        View llContent;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            llContent = itemView.findViewById(R.id.llContent);
        }
    }
}
