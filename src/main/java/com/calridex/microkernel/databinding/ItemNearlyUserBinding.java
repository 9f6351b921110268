/*
 * Ties the item_nearly_user layout, whose root is a FrameLayout, to seven child views. These are a
 * TextView held as btnSendMsg, three ImageViews, a RoundedImageView portrait, and distance and
 * nickname TextViews. inflate creates the tree and delegates to bind, and bind may also be called
 * on an existing root. Either way, a binding results only if all seven ids are present.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemNearlyUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  private ItemNearlyUserBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSendMsg,
      @NonNull ImageView ivGender, @NonNull ImageView ivLocation,
      @NonNull RoundedImageView ivPortrait, @NonNull ImageView ivVipSign,
      @NonNull TextView tvDistance, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.ivGender = ivGender;
    this.ivLocation = ivLocation;
    this.ivPortrait = ivPortrait;
    this.ivVipSign = ivVipSign;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearlyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearlyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. Attachment happens through
    // addView, so parent is only dereferenced when attachToParent is true and must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_nearly_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearlyUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so the first null breaks out with that id kept for the
    // error message.
    missingId: {
      id = R.id.btn_send_msg;
      TextView btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so it refers to the layout id
      // ivVipSign exactly as spelled.
      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type raises ClassCastException
      // even when every child was found.
      return new ItemNearlyUserBinding((FrameLayout) rootView, btnSendMsg, ivGender, ivLocation,
          ivPortrait, ivVipSign, tvDistance, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
