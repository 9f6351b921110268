/*
 * Binds the views of a header row: a LinearLayout root holding two ImageViews, a RoundImageView
 * portrait and two TextViews. Both inflate overloads lead into bind. bind looks up each child by
 * id beneath the root. It then either returns one instance holding all six references or throws,
 * naming the first id it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

/**
 * 动态条目头部布局
 */
public final class ItemDynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  /**
   * 【更多】按钮
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * 头像
   */
  @NonNull
  public final RoundImageView ivPortrait;

  /**
   * 定位地址
   */
  @NonNull
  public final TextView tvLocation;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView tvNickname;

  private ItemDynamicHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull ImageView ivMore, @NonNull RoundImageView ivPortrait, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivMore = ivMore;
    this.ivPortrait = ivPortrait;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and the attaching happens
    // below. This keeps bind working on the inflated view itself, not on the parent that a true
    // flag would return.
    View root = inflater.inflate(R.layout.item_dynamic_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the id for which
    // findViewById returned null.
    int id;
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemDynamicHeaderBinding((LinearLayout) rootView, ivLiving, ivMore, ivPortrait,
          tvLocation, tvNickname);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing nickname
    // view is reported by a name ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
