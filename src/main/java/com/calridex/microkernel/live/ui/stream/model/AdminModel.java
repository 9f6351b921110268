/*
 * Describes one admin entry in a live stream list: an avatar, a nickname, a whole-row click
 * handler and an optional remove action. bind reads the LiveViewer in admin and copies its fields
 * onto the holder's views, loading the avatar with Glide.
 */
package com.calridex.microkernel.live.ui.stream.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_admin)
public abstract class AdminModel extends EpoxyModelWithHolder<AdminModel.Holder> {
    @EpoxyAttribute
    LiveViewer admin;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    boolean showRemoveBtn;
    @EpoxyAttribute
    View.OnClickListener removeClickListener;

    @Override
    public void bind(@NonNull AdminModel.Holder holder) {
        super.bind(holder);
        // admin must be set before binding, because a null admin fails here. Because the Glide
        // request targets the ImageView, it replaces any earlier load on that recycled view.
        Glide.with(holder.ivAvatar).load(admin.avatar).into(holder.ivAvatar);
        holder.tvUsername.setText(admin.nickName);
        holder.itemView.setOnClickListener(clickListener);
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without it share
        // one layout. The remove listener is attached either way.
        holder.tvRemove.setVisibility(showRemoveBtn ? View.VISIBLE : View.INVISIBLE);
        holder.tvRemove.setOnClickListener(removeClickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvRemove)
        TextView tvRemove;

        /**
         * Defers entirely to the base holder, which supplies the itemView that bind uses.
         */
        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }

}
