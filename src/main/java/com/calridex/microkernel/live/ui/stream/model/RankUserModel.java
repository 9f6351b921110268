/*
 * Binds one ranked user row to its holder. The rank becomes a medal drawable or a number, Glide
 * loads the avatar, and the name, count, follow text and both click listeners are written on every
 * bind. Holders are reused across rows, so each branch overwrites or clears whatever an earlier
 * row left.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;

/**
 * One row of the 24h ranking: rank (the first three as medals), avatar, name, coins given and,
 * when shown, the follow button.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_ranking_user)
public abstract class RankUserModel extends EpoxyModelWithHolder<RankUserModel.Holder> {

    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    int rank;

    @EpoxyAttribute
    String username;

    /**
     * Shown as a plain integer in tvBRT.
     */
    @EpoxyAttribute
    int brt;

    @EpoxyAttribute
    boolean isSub;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    View.OnClickListener subBtnClickListener;

    @EpoxyAttribute
    boolean showSubBtn;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Clearing the text first leaves medal ranks with no number. Rank 2 ends with the second
        // medal icon and empty text, while rank 7, or 0, gets no icon and the text "7" or "0".
        holder.tvRank.setText("");
        if (rank == 1) {
            holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_1, 0, 0, 0);
        } else if (rank == 2) {
            holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_2, 0, 0, 0);
        } else if (rank == 3) {
            holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_3, 0, 0, 0);
        } else {
            holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvRank.setText(String.valueOf(rank));
        }
        // An empty or null avatar cancels any pending Glide load and empties the image, so a
        // recycled row shows no earlier user's picture.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(holder.ivAvatar).load(avatar).into(holder.ivAvatar);
        } else {
            Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
            holder.ivAvatar.setImageDrawable(null);
        }
        holder.tvName.setText(username);
        holder.tvBRT.setText(String.valueOf(brt));
        holder.tvSub.setVisibility(showSubBtn ? View.VISIBLE : View.GONE);
        // The follow text is picked from isSub even when the button is hidden.
        holder.tvSub.setText(holder.tvSub.getResources().getString(isSub ? R.string.live_followed : R.string.live_follow));
        holder.tvSub.setOnClickListener(subBtnClickListener);
        // content is the root item view, so clickListener is attached to the whole row.
        holder.content.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        TextView tvRank;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvBRT;
        TextView tvSub;
        View content;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Keeps the root view itself as content; the other five views are looked up by id
            // inside it.
            content = itemView;
            tvRank = itemView.findViewById(R.id.tvRank);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvBRT = itemView.findViewById(R.id.tvBRT);
            tvSub = itemView.findViewById(R.id.tvSub);
        }
    }
}
