/*
 * Binds the item_view_userinfo layout, a ConstraintLayout root whose ten children are two header
 * images, a right image, status, streaming and VIP images, name and status text, and a divider.
 * Inflate produces the root and hands it to bind. Bind looks up each child by id in field order
 * and builds the instance only when all ten are found. The first missing id stops binding with a
 * NullPointerException, so no instance ever holds a null view.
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
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ItemViewUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLeftHeader;

  @NonNull
  public final SelectableRoundedImageView ivRightHeader;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStreaming;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  /**
   * Only bind reaches this constructor, after all ten lookups succeeded, so every public field is
   * non-null.
   */
  private ItemViewUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLeftHeader, @NonNull SelectableRoundedImageView ivRightHeader,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivStatus, @NonNull ImageView ivStreaming,
      @NonNull ImageView ivVipAvatar, @NonNull ImageView ivVipSign, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivRightHeader = ivRightHeader;
    this.ivRightImage = ivRightImage;
    this.ivStatus = ivStatus;
    this.ivStreaming = ivStreaming;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipSign = ivVipSign;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, which bind needs, instead of the
    // parent. Attachment happens separately. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_view_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each break skips the remaining lookups. For example, if ivStreaming and tv_name are both
    // missing, only ivStreaming is reported.
    missingId: {
      id = R.id.iv_left_header;
      RoundImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_right_header;
      SelectableRoundedImageView ivRightHeader = rootView.findViewById(id);
      if (ivRightHeader == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStreaming;
      ImageView ivStreaming = rootView.findViewById(id);
      if (ivStreaming == null) {
        break missingId;
      }

      id = R.id.ivVipAvatar;
      ImageView ivVipAvatar = rootView.findViewById(id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemViewUserinfoBinding((ConstraintLayout) rootView, ivLeftHeader, ivRightHeader,
          ivRightImage, ivStatus, ivStreaming, ivVipAvatar, ivVipSign, tvName, tvStatus, vDivider);
    }
    // The id left from the failing step is turned into a package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
