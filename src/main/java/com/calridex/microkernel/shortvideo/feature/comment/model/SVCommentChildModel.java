/*
 * Shows one reply comment in an Epoxy list row: avatar, name, content, time, like icon and like
 * count. It also attaches the click, long-click and user listeners passed in as attributes. Bind
 * reads every @BindView field of the holder without null checks, so those views must be set before
 * it runs.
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
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

@EpoxyModelClass(layout = R.layout.rv_item_sv_comment_child)
public abstract class SVCommentChildModel extends EpoxyModelWithHolder<SVCommentChildModel.Holder> {
    @EpoxyAttribute
    SVComment comment;
    @EpoxyAttribute
    SVComment parent;
    @EpoxyAttribute
    View.OnClickListener likeClickListener;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    View.OnClickListener userClickListener;
    @EpoxyAttribute
    View.OnLongClickListener longClickListener;

    @Override
    public void bind(@NonNull SVCommentChildModel.Holder holder) {
        super.bind(holder);
        // The comment attribute must be non-null, because every line below dereferences it.
        Glide.with(holder.ivAvatar).load(comment.portraitUri).into(holder.ivAvatar);
        holder.tvName.setText(comment.nickName);
        // With a reply target, the content is prefixed by that user's nickname. For example, reply
        // user "Ann" and content "hi" give "回复 Ann: hi". Otherwise the plain content is shown.
        if (comment.hasReplayUser()) {
            holder.tvContent.setText(String.format("回复 %s: %s", comment.replyUser.nickName, comment.comContent));
        } else {
            holder.tvContent.setText(comment.comContent);
        }
        holder.tvTime.setText(TimeUtil.getTimeString(comment.createTime));
        // The like state picks the selected or unselected drawable, and the count is shown as the
        // decimal text of likeNum.
        holder.ivLike.setImageResource(comment.isLike ? R.drawable.ic_sv_like_selected : R.drawable.ic_sv_like_unselect_comment);
        holder.tvLikeCount.setText(String.valueOf(comment.likeNum));
        // Name and avatar share one user listener. Since holders are reused across rows, a null
        // listener removes the handler left by a previously bound row.
        holder.tvName.setOnClickListener(userClickListener);
        holder.ivAvatar.setOnClickListener(userClickListener);
        holder.itemView.setOnClickListener(clickListener);
        holder.ivLike.setOnClickListener(likeClickListener);
        // A tap and a long press on the whole row go to separate listeners.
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

        /**
         * Only delegates to the base holder, which handles the view binding.
         */
        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
