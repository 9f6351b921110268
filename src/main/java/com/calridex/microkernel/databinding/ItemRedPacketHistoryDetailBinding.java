/*
 * Binds the item_red_packet_history_detail tree, whose root is a ConstraintLayout, to an
 * ImageView, four TextViews and rlRoot. rlRoot is the root view itself, cast rather than looked
 * up, so it always equals getRoot(). The inflate overloads create the tree and hand it to bind.
 * bind checks each remaining id in order and throws a NullPointerException naming the first
 * missing one.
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

public final class ItemRedPacketHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imPin;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRpNumber;

  @NonNull
  public final TextView tvTime;

  private ItemRedPacketHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imPin, @NonNull ConstraintLayout rlRoot, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvRpNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imPin = imPin;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvRpNumber = tvRpNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the new ConstraintLayout and not the parent. The
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_red_packet_history_detail, parent, false);
    // parent must be non-null here, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_pin;
      ImageView imPin = rootView.findViewById(id);
      if (imPin == null) {
        break missingId;
      }

      // rlRoot needs no null check because it is the root. The cast happens after im_pin is found,
      // so a root of another type throws a ClassCastException before tv_amount is searched.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rp_number;
      TextView tvRpNumber = rootView.findViewById(id);
      if (tvRpNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlRoot refer to the same ConstraintLayout.
      return new ItemRedPacketHistoryDetailBinding((ConstraintLayout) rootView, imPin, rlRoot,
          tvAmount, tvName, tvRpNumber, tvTime);
    }
    // The message names only the first failed lookup among im_pin, tv_amount, tv_name,
    // tv_rp_number and tv_time. For example, with tv_name and tv_time both absent, only tv_name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
