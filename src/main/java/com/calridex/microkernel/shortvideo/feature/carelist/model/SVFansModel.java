/*
 * Renders one user row in a fans list. Bind copies the user's avatar, nickname, signature, follow
 * state, VIP status and pretty-ID flag, plus three optional click handlers, onto the row views
 * held by Holder. Each conditional style is written on both branches, so a recycled row keeps
 * nothing from the user it showed before. The follow-button text, color and background all come
 * from the same focus status, with code 3 checked before isFocus.
 */
package com.calridex.microkernel.shortvideo.feature.carelist.model;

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
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;

/**
 * The same layout id is returned by getDefaultLayout in SVFansModel_, so both must stay in step.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_view_history)
public abstract class SVFansModel extends EpoxyModelWithHolder<SVFansModel.Holder> {

    /**
     * Must be non-null when bound, and so must its focus status, since bind reads both without
     * checks.
     */
    @EpoxyAttribute ShortVideoUser user;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute View.OnClickListener subClickListener;
    /**
     * Optional: a null listener hides the remove icon entirely.
     */
    @EpoxyAttribute View.OnClickListener removeSubClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // An empty portrait URI skips the load and clears the avatar left by a recycled view.
        if (!TextUtils.isEmpty(user.getPortraitUri())) {
            Glide.with(holder.ivAvatar).load(user.getPortraitUri()).into(holder.ivAvatar);
        } else {
            Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
            holder.ivAvatar.setImageDrawable(null);
        }
        holder.tvUsername.setText(user.getNickName());
        holder.tvSignature.setVisibility(TextUtils.isEmpty(user.getSignature()) ? View.GONE : View.VISIBLE);
        // Text is still set when the view is hidden, so an empty signature clears any old text.
        holder.tvSignature.setText(user.getSignature());

        holder.itemView.setOnClickListener(clickListener);
        holder.tvSub.setOnClickListener(subClickListener);
        holder.tvSub.setText(user.getFocusStatus().getDesc());
        // Code 3 takes priority over isFocus: for example, code 3 with isFocus true still gives
        // colorPrimary, while any other code with isFocus true gives textColor333333 and with
        // isFocus false gives white.
        holder.tvSub.setTextColor(
            user.getFocusStatus().getCode() == 3 ? holder.tvSub.getResources().getColor(R.color.colorPrimary) :
                user.getFocusStatus().isFocus() ? holder.tvSub.getResources().getColor(R.color.textColor333333) :
                    holder.tvSub.getResources().getColor(R.color.white));

        // Background follows the same order as the text color, so each of the three states pairs
        // one color with one drawable.
        holder.tvSub.setBackgroundResource(user.getFocusStatus().getCode() == 3 ? R.drawable.bg_live_btn_fans_sub_alpha :
            user.getFocusStatus().isFocus() ? R.drawable.bg_live_btn_search_subed : R.drawable.bg_live_btn_search_sub);


        // Visibility tracks the listener so the icon never shows without a handler.
        holder.ivRemoveSub.setVisibility(removeSubClickListener == null ? View.GONE : View.VISIBLE);
        holder.ivRemoveSub.setOnClickListener(removeSubClickListener);

        // Only a vipStatus of exactly 1 counts as VIP; every other value, including 0 or 2, gets
        // the badge hidden and the normal name color.
        if(user.vipStatus == 1){
            holder.ivVipSign.setVisibility(View.VISIBLE);
            holder.tvUsername.setTextColor(holder.tvUsername.getResources().getColor(R.color.textColorVip));
        }else {
            holder.ivVipSign.setVisibility(View.GONE);
            holder.tvUsername.setTextColor(holder.tvUsername.getResources().getColor(R.color.textColor333333));
        }

        if (user.isPrettyChatID) {
            // The icon sits at the end of the name; the else branch removes it so a recycled row
            // loses an earlier user's icon.
            holder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_pretty_id_yes,0);
        }else {
            holder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0);
        }
    }

    /**
     * Its seven fields are filled by the view binding class by id and nulled again by its unbind.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvSignature)
        TextView tvSignature;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.ivIsLive)
        ImageView ivIsLive;
        @BindView(R.id.ivVipSign)
        ImageView ivVipSign;
        @BindView(R.id.ivRemoveSub)
        ImageView ivRemoveSub;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
