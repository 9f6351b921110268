/*
 * A holder-based Epoxy model for a search hit. Holder.bindView finds the avatar, name, id and
 * follow views on the inflated item. bind fills them from result and wires two listeners, one for
 * the follow button and one for the whole row. The button label comes from result.isAttention, so
 * a rebuild after that flag flips changes the text.
 */
package com.calridex.microkernel.live.ui.search.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;

/**
 * One live user found by the search: avatar, name, id and the follow button.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_search_result)
public abstract class SearchResultModel extends EpoxyModelWithHolder<SearchResultModel.Holder> {

    /**
     * bind dereferences it without a check, so it must be set before binding.
     */
    @EpoxyAttribute
    LiveUserSearchResult result;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    View.OnClickListener subClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // An empty or null avatar clears Glide's target, so a recycled row neither keeps the
        // previous user's picture nor receives a pending load.
        if (!TextUtils.isEmpty(result.avatar)) {
            Glide.with(holder.ivAvatar).load(result.avatar).into(holder.ivAvatar);
        } else {
            Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
        }
        // Falls back to userName when nickName is null or empty. For example, nickName "" with
        // userName "u100" shows "u100".
        holder.tvUsername.setText(TextUtils.isEmpty(result.nickName) ? result.userName : result.nickName);
        // Always the login name: userName "u100" gives "ID. u100", and a null userName prints "ID.
        // null".
        holder.tvID.setText(String.format("ID. %s", result.userName));
        holder.tvSub.setText(holder.tvSub.getResources().getString(result.isAttention ? R.string.live_followed : R.string.live_follow));
        // The follow button has its own listener, so a tap on it runs subClickListener and not the
        // row's clickListener.
        holder.tvSub.setOnClickListener(subClickListener);
        holder.content.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        ImageView ivAvatar;
        TextView tvUsername;
        TextView tvID;
        TextView tvSub;
        View content;

        @Override
        protected void bindView(@NonNull View itemView) {
            content = itemView;
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvID = itemView.findViewById(R.id.tvID);
            tvSub = itemView.findViewById(R.id.tvSub);
        }
    }
}
