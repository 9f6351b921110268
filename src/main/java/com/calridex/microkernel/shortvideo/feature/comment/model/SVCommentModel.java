/*
 * Shows one comment in a list row. Epoxy supplies the attributes, and bind copies the comment's
 * avatar, name, text, formatted time, like state and like count into the Holder's views, then
 * attaches the caller's listeners. The layout is fixed by the class annotation. The Holder fields
 * carry the same IDs that the view binding class looks up.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

import android.view.View;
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
import com.calridex.microkernel.microkernel.utils.CountUtil;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

@EpoxyModelClass(layout = R.layout.rv_item_sv_comment)
public abstract class SVCommentModel extends EpoxyModelWithHolder<SVCommentModel.Holder> {
    @EpoxyAttribute
    SVComment comment;
    @EpoxyAttribute
    View.OnClickListener likeClickListener;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    View.OnClickListener userClickListener;
    @EpoxyAttribute
    View.OnLongClickListener longClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // comment must be set before bind, because every display line below reads its fields.
        // Glide loads the portrait URI into the avatar view.
        Glide.with(holder.ivAvatar).load(comment.portraitUri).into(holder.ivAvatar);
        holder.tvName.setText(comment.nickName);
        holder.tvContent.setText(comment.comContent);
        holder.tvTime.setText(TimeUtil.getTimeString(comment.createTime));
        // A liked comment shows the selected like drawable. Otherwise it shows the unselected
        // comment variant.
        holder.ivLike.setImageResource(comment.isLike
                ? R.drawable.ic_sv_like_selected
                : R.drawable.ic_sv_like_unselect_comment);
        holder.tvLikeCount.setText(CountUtil.getCountString(comment.likeNum));
        // Listeners are assigned on every bind, so a recycled row does not keep a listener from an
        // earlier model, and a null attribute removes the old one. Name and avatar share the user
        // listener, while the whole row gets the general click and long-click listeners.
        holder.tvName.setOnClickListener(userClickListener);
        holder.ivAvatar.setOnClickListener(userClickListener);
        holder.itemView.setOnClickListener(clickListener);
        holder.ivLike.setOnClickListener(likeClickListener);
        holder.itemView.setOnLongClickListener(longClickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivLike)
        ImageView ivLike;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
        }
    }
}
