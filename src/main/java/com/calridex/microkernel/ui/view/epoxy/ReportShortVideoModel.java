/*
 * Shows one short-video report row with a checkbox, a rounded cover image loaded through Glide, a
 * title, a creation date and a click action on the whole row. bind copies the four attributes into
 * the Holder's views. The Holder's fields are assigned by ReportShortVideoModel$Holder_ViewBinding
 * from their ids.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

@EpoxyModelClass(layout = R.layout.rv_item_report_short_video)
public abstract class ReportShortVideoModel extends EpoxyModelWithHolder<ReportShortVideoModel.Holder> {
    /**
     * svItem must be non-null at bind time, because bind reads its cover URL, title and creation
     * time without a check.
     */
    @EpoxyAttribute
    FeedItem svItem;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * The model never updates check itself, so the caller's checkChangeListener must record
     * changes for the next bind.
     */
    @EpoxyAttribute
    boolean check;
    @EpoxyAttribute
    CompoundButton.OnCheckedChangeListener checkChangeListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);

        // The previous listener is cleared and the checked state is set before the listener is
        // swapped in, so no listener is fired by restoring the state.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(check);
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener);

        // The cover is center-cropped and then rounded; the placeholder drawable shows until
        // loading finishes.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransformCenterCrop(10));
        Glide.with(holder.ivCover).load(svItem.getVideoCoverUrl())
                .placeholder(R.drawable.default_image_code).apply(options).into(holder.ivCover);

        holder.tvTitle.setText(svItem.getTitle());
        // The creation time is shown as year, month and day joined by dashes.
        holder.tvTime.setText(TimeUtil.dateToString(svItem.getCreateTimeAt(), "yyyy-MM-dd"));

        // A null clickListener removes any row click handler left over from an earlier bind.
        holder.itemView.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
