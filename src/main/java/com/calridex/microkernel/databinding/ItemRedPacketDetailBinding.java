/*
 * Binds the item_red_packet_detail tree, whose root is a RelativeLayout, to typed fields for a
 * RoundedImageView, four TextViews and rlRoot. rlRoot is not looked up by id but taken as the root
 * itself, so rlRoot and getRoot() return the same view. The inflate overloads feed bind. bind
 * looks up the other views in order and throws a NullPointerException naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemRedPacketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRedPacketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAmount, @NonNull TextView tvBest, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvBest = tvBest;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation attaches nothing and sets no LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the new
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.item_red_packet_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // rlRoot reuses the root, so there is nothing to find or null-check. The cast runs right
      // after iv_header is found: a root of another type throws a ClassCastException here, before
      // tv_amount and the rest are searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = rootView.findViewById(id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlRoot are the same object, passed twice.
      return new ItemRedPacketDetailBinding((RelativeLayout) rootView, ivHeader, rlRoot, tvAmount,
          tvBest, tvName, tvTime);
    }
    // id never takes a value for rlRoot, so the message names one of iv_header, tv_amount,
    // tv_best, tv_name or tv_time, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
