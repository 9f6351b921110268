/*
 * Shows one LiveViewerDetail as a row in an Epoxy list. It loads the avatar with Glide, shows a
 * display name and an optional signature line, and attaches the row's click listener.
 * FollowerModel$Holder_ViewBinding fills the Holder's view fields. Epoxy calls bind each time a
 * row view is reused for this model, so every view is set on every call.
 */
package com.calridex.microkernel.live.ui.main.follow.model;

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
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_follower)
public abstract class FollowerModel extends EpoxyModelWithHolder<FollowerModel.Holder> {
    /**
     * Must not be null when bind runs, because bind reads its fields without a check.
     */
    @EpoxyAttribute
    LiveViewerDetail user;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull FollowerModel.Holder holder) {
        super.bind(holder);

        // An empty avatar URL cancels any pending load and shows the default portrait.
        if (!TextUtils.isEmpty(user.avatar)) {
            // The placeholder shows while the image loads.
            Glide.with(holder.ivAvatar).load(user.avatar).placeholder(R.drawable.common_default_portrait).into(holder.ivAvatar);
        } else {
            // Clearing stops a load that an earlier model may have started on this recycled view,
            // so a late image cannot replace the default portrait.
            Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.drawable.common_default_portrait);
        }
        // nickName is preferred, and userName is used when nickName is null or empty; for example,
        // nickName "" and userName "amy" shows "amy".
        if (TextUtils.isEmpty(user.nickName)) {
            holder.tvUsername.setText(user.userName);
        } else {
            holder.tvUsername.setText(user.nickName);
        }

        // tvID shows the signature, not an id, and is hidden when the signature is null or empty.
        holder.tvID.setVisibility(TextUtils.isEmpty(user.signature) ? View.GONE : View.VISIBLE);
        holder.tvID.setText(user.signature);

        // A null listener also replaces the handler left by the row's previous model.
        holder.itemView.setOnClickListener(clickListener);

    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvUsername)
        TextView tvUsername;

        @BindView(R.id.tvID)
        TextView tvID;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
