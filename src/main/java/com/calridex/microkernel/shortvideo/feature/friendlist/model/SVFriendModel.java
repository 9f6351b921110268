/*
 * Describes one friend row. bind copies the avatar, name, signature, VIP and pretty-ID state of
 * user into the holder's views and attaches the two click listeners, and Holder carries the views
 * that SVFriendModel$Holder_ViewBinding looks up.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model;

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

@EpoxyModelClass(layout = R.layout.rv_item_sv_friend)
public abstract class SVFriendModel extends EpoxyModelWithHolder<SVFriendModel.Holder> {

  /**
   * Must be non-null by bind time, since bind reads it without a check.
   */
  @EpoxyAttribute ShortVideoUser user;
  @EpoxyAttribute View.OnClickListener clickListener;
  @EpoxyAttribute View.OnClickListener editClickListener;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    Glide.with(holder.ivAvatar).load(user.getPortraitUri()).into(holder.ivAvatar);
    holder.tvUsername.setText(user.getNickName());
    // A null or empty signature hides the line instead of leaving a blank gap.
    holder.tvSignature.setVisibility(TextUtils.isEmpty(user.getSignature()) ? View.GONE : View.VISIBLE);
    holder.tvSignature.setText(user.getSignature());
    holder.itemView.setOnClickListener(clickListener);
    holder.ivEdit.setOnClickListener(editClickListener);

    // Only vipStatus 1 counts as VIP. Each branch sets both the badge and the text colour so a
    // recycled holder keeps nothing from its previous row.
    if (user.vipStatus == 1) {
      holder.ivVipSign.setVisibility(View.VISIBLE);
      holder.tvUsername.setTextColor(holder.tvUsername.getResources().getColor(R.color.textColorVip));
    } else {
      holder.ivVipSign.setVisibility(View.GONE);
      holder.tvUsername.setTextColor(holder.tvUsername.getResources().getColor(R.color.textColor333333));
    }
    if (user.isPrettyChatID) {
      holder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pretty_id_yes, 0);
    } else {
      // Clears the end drawable for the same reason, so the pretty-ID icon never carries over to
      // another row.
      holder.tvUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  public static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.ivAvatar) ImageView ivAvatar;
    @BindView(R.id.tvUsername) TextView tvUsername;
    @BindView(R.id.tvSignature) TextView tvSignature;
    @BindView(R.id.ivEdit) ImageView ivEdit;
    @BindView(R.id.ivVipSign) ImageView ivVipSign;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
    }
  }
}
