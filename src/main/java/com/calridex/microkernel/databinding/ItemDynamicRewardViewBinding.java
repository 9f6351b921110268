/*
 * Binds a reward-list row: a ConstraintLayout root with a RoundImageView portrait, two ImageView
 * icons and three TextViews. inflate produces the view tree, and bind resolves the six children by
 * id in a fixed order. It returns one instance with every reference set, or throws for the first
 * id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

/**
 * 动态打赏列表
 */
public final class ItemDynamicRewardViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 礼物icon
   */
  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * 微币icon
   */
  @NonNull
  public final ImageView ivMicroCoinIcon;

  /**
   * 头像
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvMicroCoinAmount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemDynamicRewardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivMicroCoinIcon,
      @NonNull RoundImageView ivPortrait, @NonNull TextView tvMicroCoinAmount,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivMicroCoinIcon = ivMicroCoinIcon;
    this.ivPortrait = ivPortrait;
    this.tvMicroCoinAmount = tvMicroCoinAmount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView yields the new row as the root, whereas
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_dynamic_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicRewardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to the one throw after it; reaching the return
    // means all six lookups succeeded.
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = rootView.findViewById(id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_micro_coin_icon;
      ImageView ivMicroCoinIcon = rootView.findViewById(id);
      if (ivMicroCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_micro_coin_amount;
      TextView tvMicroCoinAmount = rootView.findViewById(id);
      if (tvMicroCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // When an id occurs more than once in the tree, findViewById yields the first match it
      // finds, and only that view is bound.
      return new ItemDynamicRewardViewBinding((ConstraintLayout) rootView, ivGiftIcon,
          ivMicroCoinIcon, ivPortrait, tvMicroCoinAmount, tvNickname, tvTime);
    }
    // Uses the root's Resources to name the id; for a missing time view the message ends in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
