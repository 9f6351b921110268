/*
 * Binds the item_red_packet_detail_header tree, whose root is a RelativeLayout, to six typed child
 * views: a RoundedImageView, an ImageView and four TextViews. The inflate overloads create the
 * tree and pass it to bind. bind searches the six ids in field order and constructs the binding
 * only when all are present. The first absent id ends the search with a NullPointerException
 * carrying its resource name, so a layout change that drops or renames one of these ids fails as
 * soon as bind runs.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemRedPacketDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBless;

  @NonNull
  public final TextView tvRecAmount;

  @NonNull
  public final TextView tvRpNum;

  @NonNull
  public final TextView tvUsername;

  private ItemRedPacketDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivTop, @NonNull TextView tvBless,
      @NonNull TextView tvRecAmount, @NonNull TextView tvRpNum, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.tvBless = tvBless;
    this.tvRecAmount = tvRecAmount;
    this.tvRpNum = tvRpNum;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no LayoutParams from a parent until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated RelativeLayout itself, which
    // bind needs. Passing parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.item_red_packet_detail_header, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById also matches the root itself. If two views share an id, only one of them is
      // bound.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_bless;
      TextView tvBless = rootView.findViewById(id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tv_rec_amount;
      TextView tvRecAmount = rootView.findViewById(id);
      if (tvRecAmount == null) {
        break missingId;
      }

      id = R.id.tv_rp_num;
      TextView tvRpNum = rootView.findViewById(id);
      if (tvRpNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups pass. A top view that is not a
      // RelativeLayout throws a ClassCastException here.
      return new ItemRedPacketDetailHeaderBinding((RelativeLayout) rootView, ivAvatar, ivTop,
          tvBless, tvRecAmount, tvRpNum, tvUsername);
    }
    // For example, if tv_rec_amount and tv_username are both missing, the lookups stop at
    // tv_rec_amount, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
